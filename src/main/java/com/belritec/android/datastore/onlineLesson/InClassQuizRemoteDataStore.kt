/*
 * Declares the remote in-class quiz operations. listenQuizData delivers quiz content, remaining
 * time and errors through the settable onQuizDataListener instead of returning them. Sending an
 * answer and checking for a duplicate answer are suspend calls that return their results directly.
 */
package com.belritec.android.datastore.onlineLesson

import com.belritec.android.model.genieclass.CheckDuplicateAnswerItem
import com.belritec.android.model.genieclass.InClassQuizZoom
import com.belritec.android.model.response.api.AnswerInClassQuiz

interface InClassQuizRemoteDataStore {

    interface OnQuizDataListener {
        fun onQuizDataChange(quizData: InClassQuizZoom)
        fun onQuizTimerChange(timeRemaining: Int)
        fun onErrorListener(exception: Exception)
    }
    fun listenQuizData(onlineLessonId: String)

    var onQuizDataListener: OnQuizDataListener?

    suspend fun sendQuizAnswer(onlineLessonID: String, questionID: String, answer: String, timeSpent: Int): AnswerInClassQuiz

    suspend fun checkDuplicateAnswerQuiz(onlineLessonId: String, questionId: String) : CheckDuplicateAnswerItem
}
