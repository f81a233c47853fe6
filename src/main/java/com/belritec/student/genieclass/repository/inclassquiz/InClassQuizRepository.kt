/*
 * Defines the contract for in-class quiz data keyed by online lesson ID. Pushed events (question
 * data, timer changes, answered notices, errors) reach whichever listener is set, while suspending
 * calls send answers and check for duplicates, returning nullable results.
 */
package com.belritec.student.genieclass.repository.inclassquiz

import com.belritec.student.genieclass.retrofit.model.inclassquiz.AnswerInClassQuiz
import com.belritec.student.genieclass.retrofit.model.inclassquiz.CheckDuplicateAnswerItem
import com.belritec.student.genieclass.ui.model.inclassquiz.InClassQuiz

interface InClassQuizRepository {

    interface OnInClassQuizRepoListener {
        fun onQuestionDataUpdated(quizData: InClassQuiz)

        fun onQuizTimerChange(timeRemaining: Int)

        fun onQuestionHasAnswered()

        fun onErrorInClassQuizListener(exception: Exception)

    }

    /**
     * Nullable, so callers may leave it unset or clear it.
     */
    var onInClassQuizRepoListener: OnInClassQuizRepoListener?

    suspend fun connectQuizListener(onlineLessonId: String)

    /**
     * Result is nullable, so callers must handle a missing response.
     */
    suspend fun sendQuizAnswer(
        onlineLessonID: String,
        questionID: String,
        answer: String,
        timeSpent: Int
    ): AnswerInClassQuiz?

    suspend fun sendQuizAnswerLiveKit(
        onlineLessonID: String,
        meetingRoomId: String,
        questionID: String,
        answer: String,
        timeSpent: Int
    ): AnswerInClassQuiz?

    suspend fun connectQuizHasAnsweredListener(onlineLessonId: String)

    /**
     * Counterpart of connectQuizHasAnsweredListener, keyed by the same lesson ID.
     */
    suspend fun removeQuizHasAnsweredListener(onlineLessonId: String)

    suspend fun updateInClassQuizHasAnswered(onlineLessonId: String)

    suspend fun checkDuplicateAnswerQuiz(
        onlineLessonId: String,
        questionId: String,
    ): CheckDuplicateAnswerItem?

}
