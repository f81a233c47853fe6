/*
 * Wraps the remote in-class quiz store so the rest of the app sees quiz data, errors and timer
 * ticks through one repository listener. At construction it registers a private relay on the
 * remote store. The relay forwards each event to whatever onInClassQuizRepoListener holds at that
 * moment. Each suspend method moves to the IO dispatcher and checks connectivity, throwing
 * NoInternetException when offline, before delegating to the remote store.
 */
package com.belritec.android.repository.onlineLesson

import com.belritec.android.datastore.onlineLesson.InClassQuizRemoteDataStore
import com.belritec.android.model.genieclass.CheckDuplicateAnswerItem
import com.belritec.android.model.genieclass.InClassQuizZoom
import com.belritec.android.model.response.api.AnswerInClassQuiz
import com.belritec.student.core.exception.NoInternetException
import com.belritec.student.core.util.ConnectionUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InClassQuizRepositoryImpl(
    private val inClassQuizRemote: InClassQuizRemoteDataStore,
    private val connectionUtil: ConnectionUtil,
) : InClassQuizRepository {

    /**
     * Read on every event rather than captured once, so reassigning it redirects later events, and
     * any event arriving while it is null is dropped.
     */
    override var onInClassQuizRepoListener: InClassQuizRepository.OnInClassQuizRepoListener? = null

    // Forwards remote quiz events to the current repository listener
    private val listener = object : InClassQuizRemoteDataStore.OnQuizDataListener {
        override fun onQuizDataChange(quizData: InClassQuizZoom) {
            onInClassQuizRepoListener?.onQuestionDataUpdated(quizData)
        }

        override fun onErrorListener(exception: Exception) {
            onInClassQuizRepoListener?.onErrorInClassQuizListener(exception)
        }

        override fun onQuizTimerChange(timeRemaining: Int) {
            onInClassQuizRepoListener?.onQuizTimerChange(timeRemaining)
        }

    }

    init {
        // Assigned in init so the relay is wired before any method, including connectQuizListener,
        // can ask the remote store for events.
        inClassQuizRemote.onQuizDataListener = listener
    }

    override suspend fun checkDuplicateAnswerQuiz(
        onlineLessonId: String,
        questionId: String
    ): CheckDuplicateAnswerItem = withContext(Dispatchers.IO) {
        // The check runs before the remote call, so when offline the remote store is never touched
        // and the caller gets NoInternetException.
        if (!connectionUtil.isInternetConnected()) throw NoInternetException()
        inClassQuizRemote.checkDuplicateAnswerQuiz(onlineLessonId, questionId)
    }

    override suspend fun connectQuizListener(onlineLessonId: String) {
        withContext(Dispatchers.IO) {
            if (!connectionUtil.isInternetConnected()) throw NoInternetException()
            // If the connectivity check throws, listening for this lesson is never started.
            inClassQuizRemote.listenQuizData(onlineLessonId)
        }
    }

    override suspend fun sendQuizAnswer(
        onlineLessonID: String,
        questionID: String,
        answer: String,
        timeSpent: Int
    ): AnswerInClassQuiz = withContext(Dispatchers.IO) {
        if (!connectionUtil.isInternetConnected()) throw NoInternetException()
        // Arguments are passed through unchanged, including timeSpent, with no validation or unit
        // conversion here.
        inClassQuizRemote.sendQuizAnswer(onlineLessonID, questionID, answer, timeSpent)
    }
}
