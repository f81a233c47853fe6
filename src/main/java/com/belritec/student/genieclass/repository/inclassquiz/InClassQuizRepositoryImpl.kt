/*
 * Puts the remote quiz data store and the LiveKit data store behind the repository interface. Each
 * call checks connectivity, then runs on the IO dispatcher. Quiz events from the data store go
 * through a private listener object to whatever repository listener is set when the event arrives.
 * That listener is attached in init, so events flow from construction on. Events that arrive while
 * no repository listener is set are dropped.
 */
package com.belritec.student.genieclass.repository.inclassquiz

import com.belritec.student.core.exception.NoInternetException
import com.belritec.student.core.util.ConnectionUtil
import com.belritec.student.genieclass.datastore.inclassquiz.InClassQuizRemoteDataStore
import com.belritec.student.genieclass.datastore.livekit.LiveLessonLiveKitRemoteDataStore
import com.belritec.student.genieclass.retrofit.model.inclassquiz.AnswerInClassQuiz
import com.belritec.student.genieclass.retrofit.model.inclassquiz.CheckDuplicateAnswerItem
import com.belritec.student.genieclass.ui.model.inclassquiz.InClassQuiz
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InClassQuizRepositoryImpl(
    private val inClassQuizRemote: InClassQuizRemoteDataStore,
    private val liveKitRemote: LiveLessonLiveKitRemoteDataStore,
    private val connectionUtil: ConnectionUtil
) : InClassQuizRepository {

    /**
     * Read at each callback rather than captured, so replacing or clearing it takes effect for the
     * next event.
     */
    override var onInClassQuizRepoListener: InClassQuizRepository.OnInClassQuizRepoListener? =
        null

    /**
     * Forwards each data-store callback under the repository's names: onQuizDataChange becomes
     * onQuestionDataUpdated and onErrorListener becomes onErrorInClassQuizListener.
     */
    private val listener = object : InClassQuizRemoteDataStore.OnQuizDataListener {
        override fun onErrorListener(exception: Exception) {
            onInClassQuizRepoListener?.onErrorInClassQuizListener(exception)
        }

        override fun onQuizTimerChange(timeRemaining: Int) {
            onInClassQuizRepoListener?.onQuizTimerChange(timeRemaining)
        }

        override fun onQuestionHasAnswered() {
            onInClassQuizRepoListener?.onQuestionHasAnswered()
        }


        override fun onQuizDataChange(quizData: InClassQuiz) {
            onInClassQuizRepoListener?.onQuestionDataUpdated(quizData)
        }
    }

    init {
        // Done in init so no data-store event can arrive before forwarding is wired up.
        inClassQuizRemote.onQuizDataListener = listener
    }

    /**
     * Runs inside every withContext block, so NoInternetException leaves the suspend call before
     * any remote call is made.
     */
    private fun checkInternet() {
        if(!connectionUtil.isInternetConnected()) throw NoInternetException()
    }

    override suspend fun connectQuizListener(onlineLessonId: String) =
        withContext(Dispatchers.IO) {
            checkInternet()
            inClassQuizRemote.listenQuizData(onlineLessonId)
        }

    override suspend fun connectQuizHasAnsweredListener(onlineLessonId: String) =
        withContext(Dispatchers.IO) {
            checkInternet()
            inClassQuizRemote.listenQuizHasAnsweredData(onlineLessonId)
        }

    override suspend fun sendQuizAnswer(
        onlineLessonID: String,
        questionID: String,
        answer: String,
        timeSpent: Int
    ): AnswerInClassQuiz? = withContext(Dispatchers.IO) {
        // A null result from the data store is returned to the caller unchanged.
        checkInternet()
        inClassQuizRemote.sendQuizAnswer(onlineLessonID, questionID, answer, timeSpent)
    }

    override suspend fun checkDuplicateAnswerQuiz(
        onlineLessonId: String,
        questionId: String
    ): CheckDuplicateAnswerItem? = withContext(Dispatchers.IO) {
        checkInternet()
        inClassQuizRemote.checkDuplicateAnswerQuiz(onlineLessonId, questionId)
    }

    override suspend fun sendQuizAnswerLiveKit(
        onlineLessonID: String,
        meetingRoomId: String,
        questionID: String,
        answer: String,
        timeSpent: Int
    ): AnswerInClassQuiz? = withContext(Dispatchers.IO) {
        // If the LiveKit trigger throws, the answer is never submitted to the quiz backend,
        // because the two steps run one after the other.
        checkInternet()
        // Notify the LiveKit room first, then submit the answer to the quiz backend.
        liveKitRemote.triggerLiveKitEventToUpdateUserAnswerQuiz(
            onlineLessonID,
            meetingRoomId,
            questionID,
            answer
        )
        // Only this call's result is returned; the LiveKit trigger's result is not used.
        inClassQuizRemote.sendQuizAnswer(onlineLessonID, questionID, answer, timeSpent)
    }

    override suspend fun updateInClassQuizHasAnswered(onlineLessonId: String) =
        withContext(Dispatchers.IO) {
            checkInternet()
            inClassQuizRemote.updateInClassQuizHasAnswered(onlineLessonId)
        }

    override suspend fun removeQuizHasAnsweredListener(onlineLessonId: String) =
        withContext(Dispatchers.IO) {
            // Even removal needs a connection: when offline it throws and the has-answered
            // listener stays attached.
            checkInternet()
            inClassQuizRemote.removeQuizHasAnsweredListener(onlineLessonId)
        }
}
