/*
 * Shows a question screen that switches between a shimmer placeholder, an error panel with a retry
 * link, and the inner question view, depending on the load state given to setup. The shimmer
 * starts as soon as the view is built. A Loading state starts it again. Any other state stops it
 * and shows either the error panel or the filled inner question view. Most public methods forward
 * straight to binding.questionView. setMathListener must be called before retry clicks can reach
 * anyone, because it stores the listener that the retry click uses.
 */
package com.belritec.student.geniesmart.presentation.question.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible

import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.core.view.template.FrameCalculateLayout
import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionEntity
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import com.belritec.student.geniesmart.databinding.LayoutGsmQuestionMainViewBinding
import com.belritec.student.geniesmart.presentation.question.listener.OnQuestionListener
import listener.MathListener

class MainQuestionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameCalculateLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child. Because this field
     * is declared above init, it is ready when init runs.
     */
    private val binding: LayoutGsmQuestionMainViewBinding =
        LayoutGsmQuestionMainViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    /**
     * This is null until setMathListener is called, so any retry taps before that do nothing.
     */
    private var mOnQuestionListener: OnQuestionListener? = null

    init {
        showShimmer()
        // The OR adds underline while keeping the text's existing paint flags.
        binding.tvRetry.paintFlags = binding.tvRetry.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.llRetry.setOnClickListener {
            mOnQuestionListener?.onRetryQuestion()
        }
    }

    private fun showShimmer() {
        val shimmerLayout = binding.shimmer.shimmerLayout
        shimmerLayout.startShimmer()
        shimmerLayout.isVisible = true
    }

    fun cancel() {
    }

    fun clearDictionary() {
        binding.questionView.clearDictionary()
    }

    fun getQuestionBitmap(): Bitmap? {
        return binding.questionView.getQuestionBitmap()
    }

    fun scrollToAnswer() {
        binding.questionView.scrollToAnswer()
    }

    fun selectFirstText() {
        binding.questionView.selectFirstText()
    }

    fun setMathListener(
        listener: MathListener?,
        onQuestionListener: OnQuestionListener?
    ) {
        // The same listener is kept here for retry clicks and is also passed to the inner question
        // view.
        this.mOnQuestionListener = onQuestionListener
        binding.questionView.setListener(listener, onQuestionListener)
    }

    fun setUnreadNotificationGA(unreadCount: Int){
        binding.questionView.setUnreadNotificationGA(unreadCount)
    }

    fun setup(
        subject: RealmSubject?,
        question: QuestionEntity?,
        worksheet: WorksheetEntity?,
        fullQuestions: List<QuestionEntity>?,
        state: Constant.QuestionLoadState,
        isHaveUnCompletedQuestion: Boolean,
        isSupportDictionary: Boolean,
        isAllowExplanation: Boolean,
        isShowHints: Boolean,
        unReadMsgWithTeacherChat :Int,
        isShowUpdatedTimeWs: Boolean,
        isAllowGenieAsk: Boolean,
        allowExpandExplainRecsys: Boolean
    ) {
        when (state) {
            // This only starts and shows the shimmer. The question view and error panel keep
            // whatever visibility they already had.
            Constant.QuestionLoadState.Loading -> showShimmer()
            else -> {
                // If question or worksheet is null in a non-Loading state, the method returns
                // before the shimmer is stopped. The placeholder keeps running, and even
                // FailedLoad then shows no error panel.
                if (question == null) return
                if (worksheet == null) return
                val shimmerLayout = binding.shimmer.shimmerLayout
                shimmerLayout.stopShimmer()
                shimmerLayout.isVisible = false
                // Only FailedLoad counts as an error. Every other non-Loading state is treated as
                // loaded.
                if (state == Constant.QuestionLoadState.FailedLoad) {
                    binding.questionView.isVisible = false
                    binding.llErrorQuestion.isVisible = true
                } else {
                    binding.llErrorQuestion.isVisible = false
                    with(binding.questionView) {
                        // Every argument except state is forwarded in the same order.
                        setup(
                            subject,
                            question,
                            worksheet,
                            fullQuestions,
                            isHaveUnCompletedQuestion,
                            isSupportDictionary,
                            isAllowExplanation,
                            isShowHints,
                            unReadMsgWithTeacherChat,
                            isShowUpdatedTimeWs,
                            isAllowGenieAsk,
                            allowExpandExplainRecsys
                        )
                        isVisible = true
                    }
                }
            }
        }
    }
}
