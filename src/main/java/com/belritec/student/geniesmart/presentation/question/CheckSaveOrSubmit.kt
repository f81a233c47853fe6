/*
 * Saves or submits a student's answer and then refreshes the question screen's live state.
 * Unsubmitted drafts that are empty or equal to the stored answer go only through
 * saveTemporaryAnswer and return early. Everything else goes through saveAndSubmitAnswer. A submit
 * then marks the question finished, re-syncs it from the repository and flags only the selected
 * position for redraw with answers shown. A plain save reloads local questions with answers
 * hidden. Any exception clears the loading flag and stores the exception in the submit state.
 */
package com.belritec.student.geniesmart.presentation.question

import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionEntity
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import kotlinx.coroutines.delay

internal suspend fun QuestionViewModelImpl.checkSaveOrSubmit(
    answer: String,
    isSubmit: Boolean,
    question: QuestionEntity,
    worksheet: WorksheetEntity
) {
    try {
        // An empty draft is still stored as an empty temporary answer along with the answer time,
        // so clearing the field is persisted.
        if (answer.isEmpty() && !isSubmit) {
            questionRepo.saveTemporaryAnswer(
                mStudentId,
                config.worksheetId,
                question,
                mLocalAnswerTime,
                ""
            )
            return
        }

        // The answer is non-empty here, so a null stored answer never matches.
        if (question.answer?.answer == answer && !isSubmit) {
            questionRepo.saveTemporaryAnswer(
                mStudentId,
                config.worksheetId,
                question,
                mLocalAnswerTime,
                answer
            )
            return
        }

        if (isSubmit) mLiveSubmitAnswer.value = QuestionViewModel.StateSubmitAnswer(isLoading = true)

        questionRepo.saveAndSubmitAnswer(
            mStudentId,
            config.worksheetId,
            question,
            isSubmit,
            answer,
            mLocalAnswerTime
        )

        if (isSubmit) {
            mQuestionState[question.lowerPartId] = Constant.QuestionLoadState.FinishLoad

            if (worksheet.isHasTimer) updateTimeRemainingTimedWS()
            delay(200)
            // Re-sync only the submitted question and refresh its position
            val questions = questionRepo.getAndSyncQuestions(
                mStudentId,
                config.worksheetId,
                arrayListOf(question.partId),
                true
            )
            val content = mLiveContent.value
            content?.let {
                it.questions = questions
                it.stateQuestions = mQuestionState
                it.isShowAnswer = true
                it.isFirstLoad = false
                // A one-element range such as 3..3 limits the redraw to the current item.
                it.updatedPositions = IntRange(mSelectedPosition, mSelectedPosition)
            }
            mLiveContent.value = content
            mLiveSubmitAnswer.value = mLiveSubmitAnswer.value?.copy(isLoading = false)
        } else {
            mLiveContent.value?.let {
                it.questions = (
                    questionRepo.getLocalQuestions(
                        mStudentId,
                        config.worksheetId
                    )
                )

                it.isFirstLoad = false
                it.isShowAnswer = false
                it.updatedPositions = IntRange.EMPTY
            }
            // Reassigning the same object notifies observers of the in-place changes.
            mLiveContent.value = mLiveContent.value
        }
    } catch (e: Exception) {
        // If no submit state was set yet, the safe copy leaves it null and the error is not
        // surfaced.
        mLiveSubmitAnswer.value = mLiveSubmitAnswer.value?.copy(isLoading = false, exception = e)
    }
}
