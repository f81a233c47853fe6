/*
 * Declares the in-class quiz contract for an online lesson: connectQuizListener takes the lesson
 * ID, and question updates, remaining time and errors reach a single assignable listener. Answers
 * with their time spent are submitted, and earlier answers checked for duplicates, through suspend
 * calls.
 */
package com.belritec.android.repository.onlineLesson

import com.belritec.android.model.genieclass.CheckDuplicateAnswerItem
import com.belritec.android.model.genieclass.InClassQuizZoom
import com.belritec.android.model.response.api.AnswerInClassQuiz

interface InClassQuizRepository {
    interface OnInClassQuizRepoListener {
        fun onQuestionDataUpdated(quizData: InClassQuizZoom)

        fun onQuizTimerChange(timeRemaining: Int)

        fun onErrorInClassQuizListener(exception: Exception)
    }

    var onInClassQuizRepoListener: OnInClassQuizRepoListener?

    suspend fun connectQuizListener(onlineLessonId: String)

    suspend fun sendQuizAnswer(
        onlineLessonID: String,
        questionID: String,
        answer: String,
        timeSpent: Int
    ): AnswerInClassQuiz

    suspend fun checkDuplicateAnswerQuiz(onlineLessonId: String, questionId: String) : CheckDuplicateAnswerItem
}
