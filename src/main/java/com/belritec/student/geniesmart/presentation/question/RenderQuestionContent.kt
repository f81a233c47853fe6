/*
 * Applies one content state to the question screen. A loading state only refreshes the pager and
 * returns. Otherwise it updates the header, the error panel, the dialogs, the pager and the answer
 * form in order. A first load also jumps to the start page and may start the timer. It suspends
 * only for the hint tooltip delay, so it must run in a coroutine.
 */
package com.belritec.student.geniesmart.presentation.question

import android.view.View
import com.belritec.student.core.util.getGbUserErrorMessage
import kotlinx.coroutines.delay

/**
 * Render question content
 */
suspend fun QuestionActivity.renderQuestionContent(it: QuestionViewModel.StateContent) {
    if (it.isShowLoading) {
        // While loading, the pager gets an empty linkedMapOf() instead of stateQuestions, so no
        // per-question state is shown yet.
        pagerAdapter.setContent(questionVM.config.realmSubject,
                it.isSupportDictionary,
                it.isAllowExplanation(),
                it.isShowHint,
                it.worksheet,
                it.questions, linkedMapOf(), it.fullQuestions,
                it.updatedPositions,
                (questionVM.liveContent.value)?.expandExplainRecsysQuestions,
                it.isShowLoading,
                questionVM.config.realmSubject?.isHaveGenieAsk ?: true)
        return
    }
    // The label is left unchanged while the worksheet is loading, and a null worksheet name clears
    // it to an empty string.
    if (!it.isLoadingWorksheet) {
        binding.headerView.setLabel(it.worksheet?.name ?: "")
    }

    if (it.getMainException() != null) {
        binding.emptyLayout.visibility = View.VISIBLE
        binding.tvErrorMessage.text = it.getMainException()?.getGbUserErrorMessage(this)
    } else {
        binding.emptyLayout.visibility = View.GONE
    }
    // With null or empty questions nothing below runs, so the pager, dialogs and answer form keep
    // their earlier content.
    if (it.questions.isNullOrEmpty()) return

    binding.swipeRefresh.isRefreshing = false
    mQuestionDialog?.setContent(it.questions, it.worksheet?.isForceMarking ?: true)
    binding.answerForm.checkShowHint(it.isShowHint)
    pagerAdapter.setContent(questionVM.config.realmSubject,
            it.isSupportDictionary,
            it.isAllowExplanation(),
            it.isShowHint,
            it.worksheet,
            it.questions,
            it.stateQuestions,
            it.fullQuestions,
            it.updatedPositions,
            (questionVM.liveContent.value)?.expandExplainRecsysQuestions,
            it.isShowLoading,
            questionVM.config.realmSubject?.isHaveGenieAsk ?: true)
    checkEventListener()

    // Select the first position on first load
    if (it.isFirstLoad == true) {
        // The pager jumps to firstPosition with smooth scrolling off.
        setSelectedPosition(it.firstPosition)
        binding.viewpager.setCurrentItem(it.firstPosition, false)
        mWorksheet?.takeIf { worksheet -> worksheet.isHasTimer }?.let { worksheet ->
            showTimerFirstTime(worksheet)
        }
    }

    //Show Answer form
    if (it.isShowAnswer == true) showAnswerForm()
    if (it.worksheet != null && it.questions != null) {
        mCompletionDialog?.setup(it.worksheet!!, it.questions!!)
    }

    // Show Hint tooltip
    if (it.isShowHint && it.isShowAnswer == true) {
        delay(700L)
        // The flag is checked again after the 700 ms wait because it may change while the
        // coroutine is suspended.
        if (!mIsNeedShowTooltip) return
        binding.answerForm.setAnimationHint(true)
        binding.introView.setupPosition(binding.answerForm.getBtnHint())
    }
}
