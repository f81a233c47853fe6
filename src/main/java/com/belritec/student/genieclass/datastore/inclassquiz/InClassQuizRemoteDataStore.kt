/*
 * Declares the remote side of the in-class quiz: suspending requests that check for and send a
 * student's answer, and calls that start or stop realtime watching of a lesson. Watched changes
 * are pushed to whatever OnQuizDataListener is held in onQuizDataListener.
 */
package com.belritec.student.genieclass.datastore.inclassquiz

import com.belritec.student.genieclass.retrofit.model.inclassquiz.AnswerInClassQuiz
import com.belritec.student.genieclass.retrofit.model.inclassquiz.CheckDuplicateAnswerItem
import com.belritec.student.genieclass.ui.model.inclassquiz.InClassQuiz
import com.google.firebase.database.ValueEventListener

interface InClassQuizRemoteDataStore {
    suspend fun checkDuplicateAnswerQuiz(
        onlineLessonId: String,
        questionId: String,
    ): CheckDuplicateAnswerItem?

    suspend fun sendQuizAnswer(
        onlineLessonID: String,
        questionID: String,
        answer: String,
        timeSpent: Int,
    ): AnswerInClassQuiz?

    fun listenQuizData(onlineLessonId: String)
    fun listenQuizHasAnsweredData(onlineLessonId: String)
    suspend fun updateInClassQuizHasAnswered(onlineLessonId: String)
    /**
     * Meant to pair with listenQuizHasAnsweredData for the same lesson id, undoing that watch.
     */
    fun removeQuizHasAnsweredListener(onlineLessonId: String)

    /**
     * Callbacks for quiz content, countdown value, errors and the answered signal; the shown
     * implementation calls them from database events.
     */
    interface OnQuizDataListener {
        fun onQuizDataChange(quizData: InClassQuiz)
        fun onQuizTimerChange(timeRemaining: Int)
        fun onErrorListener(exception: Exception)
        fun onQuestionHasAnswered()
    }

    var onQuizDataListener: OnQuizDataListener?
    var quizHasAnsweredListener: ValueEventListener
}
