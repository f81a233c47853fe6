/*
 * Connects the online-lesson chat and in-class quiz repositories to LiveData that the UI observes.
 * The init block registers two listener objects. Their callbacks, together with the request
 * methods, write chat messages, connection state, failed sends and quiz state into these holders.
 * A quiz runs in a fixed order: a non-empty question from the quiz listener goes to
 * checkDuplicateAnswerQuiz, which computes the time left and calls startTimer. The countdown in
 * updateTimeRemaining then ticks down to zero, and clearInClassQuizState resets it. Every LiveData
 * write happens inside viewModelScope or in a listener callback, and the
 * withContext(Dispatchers.Main) in the countdown keeps those writes on the main thread.
 */
package com.belritec.android.viewmodel.onlineLesson

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.android.model.ChatMessage
import com.belritec.android.model.genieclass.InClassQuizZoom
import com.belritec.android.repository.onlineLesson.ChatOlRepository
import com.belritec.android.repository.onlineLesson.GCFeedbackRepository
import com.belritec.android.repository.onlineLesson.GCLogAttendanceRepository
import com.belritec.android.repository.onlineLesson.InClassQuizRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ChatOLViewModelImpl(
    internal val chatRepo: ChatOlRepository,
    private val logAttendanceRepo: GCLogAttendanceRepository,
    private val gcRepo: GCFeedbackRepository,
    private val inClassQuizRepo: InClassQuizRepository,
    internal val defaultDispatcher: CoroutineDispatcher,
) : ChatOLViewModel() {
    /**
     * Quiz calls read onlineLessonID from this when they run, not when the ViewModel is created.
     */
    override var config: Config = Config()
    /**
     * Countdown value in milliseconds. startTimer seeds it, updateQuizRemainingTime corrects it
     * from server ticks, and every countdown tick subtracts 1000 from it.
     */
    private var milisRemainingTimer = 0L
    /**
     * The coroutine that runs the countdown. It is kept so clearInClassQuizState can cancel a tick
     * that is waiting in delay.
     */
    private var timerJob: Job? = null
    /**
     * When true, sendMessage waits 500 ms and then throws, so the content ends up in the
     * failed-message list.
     */
    var makeFailedSend = false

    private val mInClassQuizState = MutableLiveData(InClassQuizState())
    private val mErrorState = MutableLiveData(ErrorState())
    private val mLiveDataConnected: MutableLiveData<Boolean> =
        MutableLiveData(false)
    internal val mLiveDataGetMessage: MutableLiveData<ArrayList<ChatMessage>> =
        MutableLiveData()
    private val mLiveDataGetMoreMessage: MutableLiveData<ResponseGetMoreMessage> =
        MutableLiveData()
    private val mLiveDataNewMessage: MutableLiveData<ChatMessage> =
        MutableLiveData(null)
    /**
     * Contents of messages whose send threw. The list is changed in place and then assigned back
     * to itself, because only assigning to value notifies observers.
     */
    private val mLiveDataMessageError: MutableLiveData<ArrayList<String>> =
        MutableLiveData(arrayListOf())
    private val mLiveDataChatServiceError: MutableLiveData<Boolean> =
        MutableLiveData(false)
    private val mLiveDataMaxPagination: MutableLiveData<Boolean> =
        MutableLiveData(false)

    private val mLiveDataIsMuted = MutableLiveData(false)

    private val mLiveDataStreamStatus: MutableLiveData<Int?> =
        MutableLiveData()

    override val inClassQuizState: LiveData<InClassQuizState> = mInClassQuizState
    override val errorState: LiveData<ErrorState> = mErrorState
    override val liveDataConnected: LiveData<Boolean> = mLiveDataConnected
    override val liveDataGetMessage: LiveData<ArrayList<ChatMessage>> = mLiveDataGetMessage
    override val liveDataNewMessage: LiveData<ChatMessage> = mLiveDataNewMessage
    override val liveDataMessageError: LiveData<ArrayList<String>> = mLiveDataMessageError
    override val liveDataChatServiceError: LiveData<Boolean> = mLiveDataChatServiceError
    override val liveDataGetMoreMessage: LiveData<ResponseGetMoreMessage> = mLiveDataGetMoreMessage
    override val liveDataMaxPagination: LiveData<Boolean> = mLiveDataMaxPagination
    override val liveDataIsMuted: LiveData<Boolean> = mLiveDataIsMuted
    override val liveDataStreamStatus: LiveData<Int?> = mLiveDataStreamStatus
    /**
     * Receives chat repository callbacks and turns each one into a LiveData update. Connection
     * loss and service errors both set connected to false and the service-error flag to true.
     */
    val repoListener: ChatOlRepository.OnChatRepoListener = object : ChatOlRepository.OnChatRepoListener {
        override fun onFirstMessageLoaded() {
            viewModelScope.launch {
                val listMessage = withContext(defaultDispatcher) {
                    // apply returns the same list, so the repository's own message list is sorted
                    // newest-first in place, off the main thread on defaultDispatcher.
                    val sortedMessage = chatRepo.messages.apply {
                        sortByDescending { it.timestamp }
                    }
                    sortedMessage
                }
                // This assignment runs after withContext returns, so it is back on the
                // viewModelScope dispatcher, where setting value is allowed.
                mLiveDataGetMessage.value = listMessage
            }
        }

        override fun onConnected() {
            mLiveDataConnected.value = true
            mLiveDataChatServiceError.value = false
        }

        override fun onDisconnected() {
            mLiveDataConnected.value = false
            mLiveDataChatServiceError.value = true
        }

        override fun onServiceError(e: Exception) {
            mLiveDataConnected.value = false
            mLiveDataChatServiceError.value = true
        }

        override fun onMuteStatusChanged(status: Boolean) {
            mLiveDataIsMuted.value = status
        }

        override fun onNewMessage(newMessage: ChatMessage) {
            mLiveDataNewMessage.value = newMessage
        }

        override fun onRoomInfoUpdated() {
        }

        override fun onStreamStatusChanged(status: Int?) {
            mLiveDataStreamStatus.value = status
        }
    }
    val quizListener: InClassQuizRepository.OnInClassQuizRepoListener = object : InClassQuizRepository.OnInClassQuizRepoListener {
        override fun onErrorInClassQuizListener(exception: Exception) {
            mErrorState.value = mErrorState.value?.copy(inClassQuizError = true)
        }

        // While a quiz is shown or answered, only an empty questionId ends it, and a different
        // non-empty question is ignored. With no quiz active, a non-empty id is checked against
        // the server first.
        override fun onQuestionDataUpdated(quizData: InClassQuizZoom) {
            if (mInClassQuizState.value?.quizData != null
                || mInClassQuizState.value?.responseAnswerQuizData != null
            ) {
                if (quizData.questionId.isEmpty()) {
                    clearInClassQuizState()
                }
            } else {
                if (quizData.questionId.isNotEmpty()) checkDuplicateAnswerQuiz(quizData)
            }
        }

        override fun onQuizTimerChange(timeRemaining: Int) {
            // The repository reports seconds. For example, 12 becomes 12000 ms, which matches the
            // countdown's unit.
            updateQuizRemainingTime(timeRemaining * 1000L)
        }
    }

    init {
        // The listeners are registered here, so callbacks can arrive as soon as construction
        // finishes.
        chatRepo.onChatRepoListener = repoListener
        inClassQuizRepo.onInClassQuizRepoListener = quizListener
    }

    /**
     * Any exception, including the simulated one, adds the content to the failed list instead of
     * reaching the caller.
     */
    internal suspend fun sendMessage(content: String) {
        try {
            // simulates a failed send
            if (makeFailedSend) {
                delay(500)
                Timber.d("sendMessage")
                throw RuntimeException("Make Failed Called")
            }
            chatRepo.sendMessage(content)
        } catch (e: Exception) {
            mLiveDataMessageError.value?.add(content)
            mLiveDataMessageError.value = mLiveDataMessageError.value
        }
    }

    /**
     * Checking and setting isTimerOn on the main dispatcher means a second call, made while a
     * countdown runs, returns at once instead of starting a second loop. The coroutine stores its
     * own Job so clearing the quiz can cancel it.
     */
    private fun startTimer(timeRemaining: Long) {
        viewModelScope.launch {
            if (mInClassQuizState.value?.isTimerOn == true
            ) return@launch
            timerJob = coroutineContext[Job]
            mInClassQuizState.value = mInClassQuizState.value?.copy(isTimerOn = true)
            milisRemainingTimer = timeRemaining
            updateTimeRemaining()
        }
    }

    /**
     * A server tick is accepted only while the timer is on, before time is up, and when it is
     * strictly lower than the shown time. For example, with 20000 shown, 18000 replaces the
     * countdown value and 25000 is ignored.
     */
    private fun updateQuizRemainingTime(remainingTime: Long) {
        viewModelScope.launch {
            if (mInClassQuizState.value?.isTimerOn == false
                || remainingTime >= (mInClassQuizState.value?.remainingTime
                    ?: 0L) || mInClassQuizState.value?.isTimesUp == true
            ) return@launch
            milisRemainingTimer = remainingTime
        }
    }

    /**
     * Ticks once per second by calling itself until the remaining time reaches zero or below.
     * Starting at 2500 ms, it shows 2500, 1500, 500 and then -500, which marks time up on the
     * fourth tick. Clearing the quiz state cancels the loop.
     */
    private suspend fun updateTimeRemaining() {
        withContext(Dispatchers.Main) {
            if (mInClassQuizState.value?.isTimerOn == false
            ) return@withContext
            // The value is published before the zero check, so a final value of zero or below is
            // shown before time-up is set.
            mInClassQuizState.value = mInClassQuizState.value?.copy(remainingTime = milisRemainingTimer)
            if (milisRemainingTimer <= 0) {
                // times up
                mInClassQuizState.value = mInClassQuizState.value?.copy(isTimerOn = false, isTimesUp = true)
                // when time's up wait 5 seconds then clear inclass quiz lv data
                delay(5000)
                clearInClassQuizState()
                return@withContext
            }
            milisRemainingTimer -= 1000
            delay(1000)
            // Each tick calls itself inside the timerJob coroutine, so cancelling that job during
            // either delay stops the loop.
            updateTimeRemaining()
        }
    }

    /**
     * Sets up a quiz only when it has time left and the server check does not report both a
     * correct flag and a bubble amount. Any failure sets inClassQuizError.
     */
    override fun checkDuplicateAnswerQuiz(quizData: InClassQuizZoom) {
        viewModelScope.launch {
            try {
                val checkResult = inClassQuizRepo.checkDuplicateAnswerQuiz(
                    config.onlineLessonID,
                    quizData.questionId
                )
                // duration is in seconds and is turned into ms to match startTime and the server's
                // currentTimestamp. For example, start 100000, duration 30 and current 110000 give
                // 20000 ms left, while a negative result shows nothing.
                val diff = (quizData.startTime)
                    .plus((quizData.duration.toLong().times(1000))) - checkResult.currentTimestamp
                if (diff >= 0) {
                    if (checkResult.correct != null && checkResult.bubbleAmount != null)
                        return@launch
                    mInClassQuizState.value = mInClassQuizState.value?.copy(
                        quizData = quizData,
                        responseAnswerQuizData = null
                    )
                    startTimer(diff)
                }
            } catch (e: Exception) {
                mErrorState.value = mErrorState.value?.copy(inClassQuizError = true)
            }
        }
    }

    override fun clearFailedMessage() {
        // The list is cleared in place and then reassigned so observers see that it is empty.
        mLiveDataMessageError.value?.clear()
        mLiveDataMessageError.value = mLiveDataMessageError.value
    }

    override fun clearInClassQuizState() {
        // The job is cancelled first, so a pending tick or the five-second time-up wait cannot
        // write quiz state after the reset. userAnswer is not part of this copy and keeps its
        // value.
        timerJob?.cancel()
        timerJob = null
        mErrorState.value = mErrorState.value?.copy(inClassQuizError = false,errorSendQuizAnswer = false)
        mInClassQuizState.value =
            mInClassQuizState.value?.copy(
                isTimerOn = false,
                isTimesUp = false,
                remainingTime = 0L,
                quizData = null,
                responseAnswerQuizData = null
            )
    }

    override fun connectInClassQuizListener() {
        viewModelScope.launch {
            try {
                // Failures here only set the quiz error flag. No retry is made.
                inClassQuizRepo.connectQuizListener(config.onlineLessonID)
            } catch (e: Exception) {
                mErrorState.value = mErrorState.value?.copy(inClassQuizError = true)
            }
        }
    }

    override suspend fun isLessonNeedRating(onlineLessonId: String): Boolean {
        // Any failure is logged and treated as no rating needed.
        return try {
            gcRepo.checkNeedRatingWhenJoinLesson(onlineLessonId)
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }

    override fun logAttendance(
        classDuration: String,
        startTime: Long,
        endTime: Long,
        olId: String,
        studentId: String
    ) {
        // Failures are only printed, and the caller gets no signal.
        viewModelScope.launch {
            try {
                logAttendanceRepo.logAttendance(
                    startTime,
                    endTime,
                    olId,
                    studentId
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCleared() {
        // The listener is removed before the service is disconnected, so later repository
        // callbacks no longer write into this ViewModel's LiveData.
        chatRepo.onChatRepoListener = null
        chatRepo.disconnectChatService()
        super.onCleared()
    }

    override fun requestConnectChatService(onlineLessonId: String) {
        viewModelScope.launch {
            // When a connection is already connected or in progress, no second connect is made.
            // After 1.5 s, an unconfirmed connection is reported as a service error.
            if (chatRepo.serviceStatus == ChatOlRepository.ServiceStatus.CONNECTED
                || chatRepo.serviceStatus == ChatOlRepository.ServiceStatus.CONNECTING
            ) {
                delay(1500)
                if (chatRepo.connectedStatus) return@launch

                mLiveDataChatServiceError.value = true
                mLiveDataConnected.value = false
                return@launch
            }

            try {
                chatRepo.connectChatService(onlineLessonId)

                // The connect call is followed by a fixed 1 s wait before connectedStatus is read.
                // If it is still false, an error is shown.
                delay(1000)

                if (chatRepo.connectedStatus) return@launch

                mLiveDataChatServiceError.value = true
                mLiveDataConnected.value = false
            } catch (e: Exception) {
                // Exceptions from connecting use the same path as a repository service error.
                repoListener.onServiceError(e)
            }
        }
    }

    override fun requestLoadMoreMessage() {
        viewModelScope.launch {
            try {
                val result = chatRepo.loadMoreMessage()
                withContext(defaultDispatcher) {
                    // The loaded page is sorted newest-first on defaultDispatcher before it is
                    // published.
                    result.sortByDescending { it.timestamp }
                }
                // A page of fewer than 30 messages marks the end of the history. For example, 12
                // results set max pagination to true.
                mLiveDataMaxPagination.value = result.size < 30
                mLiveDataGetMoreMessage.value = ResponseGetMoreMessage(result, true)
            } catch (e: Exception) {
                // On failure, an empty list with the success flag false lets the UI stop its
                // loading state.
                mLiveDataGetMoreMessage.value =
                    ResponseGetMoreMessage(ArrayList<ChatMessage>(), false)
            }
        }
    }

    override fun requestResendFailedMessage() {
        val failedMessages = mLiveDataMessageError.value ?: return

        // The failed list is copied before it is cleared, so messages that fail again are added
        // back to the now-empty list without being resent in this loop. For example, from a and b,
        // if a fails again the list becomes a.
        val copyOfFailedMessages = arrayListOf<String>()
        copyOfFailedMessages.addAll(failedMessages)
        mLiveDataMessageError.value?.clear()
        mLiveDataMessageError.value = mLiveDataMessageError.value
        viewModelScope.launch {
            // Messages are resent one at a time, in their original order, inside a single
            // coroutine.
            for (message in copyOfFailedMessages) {
                sendMessage(message)
            }
        }
    }

    override fun requestSendMessage(content: String) {
        // Each send gets its own coroutine, so two quick sends are not guaranteed to finish in
        // order.
        viewModelScope.launch {
            sendMessage(content)
        }
    }

    override fun sendQuizAnswer(
        answer: String
    ) {
        viewModelScope.launch {
            try {
                // The last argument is the elapsed time in ms, which is duration times 1000 minus
                // the remaining time. For example, 30 s with 12000 ms left gives 18000. When there
                // is no quiz data, an empty question id and 0 are sent.
                val result = inClassQuizRepo.sendQuizAnswer(
                    config.onlineLessonID,
                    mInClassQuizState.value?.quizData?.questionId ?: "",
                    answer,
                    ((mInClassQuizState.value?.quizData?.duration?.toInt()
                        ?: 0) * 1000) - (mInClassQuizState.value?.remainingTime?.toInt()
                        ?: 0)
                )

                // Storing the response keeps onQuestionDataUpdated treating the quiz as active
                // until an empty questionId arrives.
                mInClassQuizState.value = mInClassQuizState.value?.copy(
                    responseAnswerQuizData = result,
                    userAnswer = answer
                )
            } catch (e: Exception) {
                // Only the answer error flag is set here. The quiz data and the timer are left
                // running.
                mErrorState.value = mErrorState.value?.copy(errorSendQuizAnswer = true)
            }
        }
    }

}
