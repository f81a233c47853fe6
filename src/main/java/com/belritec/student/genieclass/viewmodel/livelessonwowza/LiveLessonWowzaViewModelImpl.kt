/*
 * Drives the student screen of a live lesson: chat, in-class quizzes, traffic-light ratings,
 * spotlight messages, stream status, attendance logging and worksheet generation, each exposed
 * through its own LiveData state. Repositories report events through listener objects that init
 * registers, and those listeners and the request methods turn repository results into copies of
 * the state data classes. Quiz and traffic-light questions are checked against the server for an
 * earlier answer or rating, then drive one-second countdowns that clear their state five seconds
 * after reaching zero. A private Pusher channel feeds quiz status events, and onCleared tears down
 * the chat connection, the Pusher client and the attendance loop. Most work runs in
 * viewModelScope, and failures become flags in the shared error state instead of being thrown.
 */
package com.belritec.student.genieclass.viewmodel.livelessonwowza

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.student.core.exception.ExceptionGB
import com.belritec.student.core.exception.InfluenceQuestionException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.core.network.server.MainServerApi
import com.belritec.student.core.repository.smart2class.Smart2ClassRepository
import com.belritec.student.core.util.ApiKeyUtil
import com.belritec.student.genieclass.di.GenieClassDaggerWrapper
import com.belritec.student.genieclass.repository.chat.ChatRepository
import com.belritec.student.genieclass.repository.class2smart.Class2SmartRepository
import com.belritec.student.genieclass.repository.inclassquiz.InClassQuizRepository
import com.belritec.student.genieclass.repository.log.LogRepository
import com.belritec.student.genieclass.repository.spotlight.SpotlightRepository
import com.belritec.student.genieclass.repository.tooltip.TooltipRepository
import com.belritec.student.genieclass.repository.trafficlight.TrafficLightRatingDefaults
import com.belritec.student.genieclass.repository.trafficlight.TrafficLightRepository
import com.belritec.student.genieclass.retrofit.model.chat.ChatMessageResponse
import com.belritec.student.genieclass.retrofit.model.chat.convertChatMsgResponseToChatMsg
import com.belritec.student.genieclass.retrofit.model.trafficlight.TrafficLightDataResponse
import com.belritec.student.genieclass.ui.model.class2smart.Class2SmartData
import com.belritec.student.genieclass.ui.model.inclassquiz.InClassQuiz
import com.belritec.student.genieclass.widget.livelesson.TrafficLightWidget
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.PrivateChannel
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.util.HttpAuthorizer
import com.pusher.client.util.UrlEncodedConnectionFactory
import com.sdk.growthbook.GrowthBookSDK
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Owns all mutable state behind the read-only LiveData overrides. Every state change is made by
 * copying the current value with copy(), so a null value stays null and leaves later updates
 * without effect. levelId is used only to seed config, while onlineLessonID and meetingId in
 * config must be set before the listener and request methods run, since each of them passes
 * config.onlineLessonID to its repository.
 */
class LiveLessonWowzaViewModelImpl(
    internal val chatRepo: ChatRepository,
    private val logAttendanceRepo: LogRepository,
    private val inClassQuizRepo: InClassQuizRepository,
    private val trafficLightRepo: TrafficLightRepository,
    private val tooltipRepo: TooltipRepository,
    private val spotlightRepo: SpotlightRepository,
    private val class2SmartRepo: Smart2ClassRepository,
    private val class2SmartFirebaseRepo: Class2SmartRepository,
    private val growthBook: GrowthBookSDK,
    private val app: Application,
    private val uid: String,
    internal val userId: String,
    levelId: String,
    internal val defaultDispatcher: CoroutineDispatcher
) : LiveLessonWowzaViewModel() {

    companion object {
        /**
         * The period passed to the repository with each interval log: 5 * 60 * 1000 = 300000 ms.
         */
        const val DURATION_ATTENDANCE_LOG_INTERVAL = 5 * 60 * 1000L // 5 minutes
        /**
         * The wait between interval logs, 100 ms shorter than DURATION_ATTENDANCE_LOG_INTERVAL
         * (300000 - 299900 = 100).
         */
        const val DELAY_DURATION_ATTENDANCE_LOG_INTERVAL = 299900L
        const val GC_ERROR_DUPLICATE_ANSWER = "011-04"
        private val cluster = "ap1"
    }

    /**
     * Reads the GrowthBook feature on every call, so a flag change takes effect on the next status
     * event without recreating the view model.
     */
    private fun isClassToSmartEnabled() =
        growthBook.feature("student_l1_gc_class2smart").on

    @SuppressLint("StaticFieldLeak")
    private lateinit var pusher: Pusher
    private var pusherChannel: PrivateChannel? = null

    /**
     * Milliseconds left on the quiz countdown; updateTimeRemaining reads and lowers it on each
     * tick, and updateQuizRemainingTime may overwrite it.
     */
    private var milisRemainingTimer: Long = 0
    /**
     * Milliseconds left on the traffic-light countdown, read and lowered on each tick of
     * updateTLTimeRemaining.
     */
    private var milisTLRemainingTimer: Long = 0
    /**
     * The coroutine running the quiz countdown, kept so that clearInClassQuizState can cancel it.
     */
    private var timerJob: Job? = null

    override var config: LiveLessonWowzaViewModel.Config = LiveLessonWowzaViewModel.Config(levelId = levelId)
    override var class2SmartConfig: LiveLessonWowzaViewModel.Class2SmartConfig =
        LiveLessonWowzaViewModel.Class2SmartConfig()

    private val mUIState = MutableLiveData(LiveLessonWowzaViewModel.UiState())
    override val uiState: LiveData<LiveLessonWowzaViewModel.UiState> = mUIState

    internal val mChatMessageState =
        MutableLiveData(LiveLessonWowzaViewModel.ChatMessageState())
    override val chatMessageState: LiveData<LiveLessonWowzaViewModel.ChatMessageState> =
        mChatMessageState

    private val mInClassQuizState =
        MutableLiveData(LiveLessonWowzaViewModel.InClassQuizState())
    override val inClassQuizState: LiveData<LiveLessonWowzaViewModel.InClassQuizState> =
        mInClassQuizState
    private val mTrafficLightState =
        MutableLiveData(LiveLessonWowzaViewModel.TrafficLightState())
    override val trafficLightState: LiveData<LiveLessonWowzaViewModel.TrafficLightState> =
        mTrafficLightState

    private val mSpotlightState =
        MutableLiveData(LiveLessonWowzaViewModel.SpotlightMsgState())
    override val spotlightState: LiveData<LiveLessonWowzaViewModel.SpotlightMsgState> =
        mSpotlightState
    private val mErrorState = MutableLiveData(LiveLessonWowzaViewModel.ErrorState())
    override val errorState: LiveData<LiveLessonWowzaViewModel.ErrorState> = mErrorState
    private val mAttendanceLogInterval =
        MutableLiveData(LiveLessonWowzaViewModel.AttendanceLogInterval())
    override var attendanceLogInterval: LiveData<LiveLessonWowzaViewModel.AttendanceLogInterval> =
        mAttendanceLogInterval
    private val mUiClass2SmartState =
        MutableLiveData(LiveLessonWowzaViewModel.UiClass2SmartState())
    override val uiClass2SmartState: LiveData<LiveLessonWowzaViewModel.UiClass2SmartState> =
        mUiClass2SmartState

    /**
     * Bound to the "pre-post-quiz" event of the private channel. Pusher calls onEvent off the main
     * thread, so the event is handed to applyPostQuizStatus inside viewModelScope.
     */
    private val pusherActionPostQuizStatus =
        object : PrivateChannelEventListener {
            override fun onEvent(event: PusherEvent?) {
                Timber.d("")

                viewModelScope.launch {
                    applyPostQuizStatus(event)
                }
            }

            override fun onAuthenticationFailure(message: String?, e: Exception?) {}
            override fun onSubscriptionSucceeded(channelName: String?) {}

        }

    /**
     * Receives quiz updates from InClassQuizRepository and decides whether a question is shown,
     * replaced by its stored answer, or cleared.
     */
    val quizListener: InClassQuizRepository.OnInClassQuizRepoListener =
        object : InClassQuizRepository.OnInClassQuizRepoListener {
            override fun onErrorInClassQuizListener(exception: Exception) {
                mErrorState.value = mErrorState.value?.copy(inClassQuizError = true)
            }

            // The repository reports seconds; they are converted to milliseconds, e.g. 12 becomes
            // 12000.
            override fun onQuizTimerChange(timeRemaining: Int) {
                updateQuizRemainingTime(timeRemaining * 1000L)
            }

            // A question is taken up only when nothing is shown and no answer result is pending. A
            // blank questionId is ignored in that case. While a quiz or an answer result is on
            // screen, a non-empty id is ignored and only an empty id clears the state. For
            // example, after sendQuizAnswer stores a response, a new question waits until an empty
            // update clears the old one.
            override fun onQuestionDataUpdated(quizData: InClassQuiz) {
                if (mInClassQuizState.value?.quizData == null && mInClassQuizState.value?.responseAnswerQuizData == null) {
                    if (quizData.questionId.isNotEmpty()) {
                        checkDuplicateAnswerQuiz(quizData)
                        connectInClassQuizHasAnsweredListener()
                    }
                    return
                }

                if (quizData.questionId.isEmpty()) {
                    clearInClassQuizState()
                }
            }

            // Runs the duplicate check again for the shown question, so an answer stored elsewhere
            // moves the state to responseAlreadyAnswered.
            override fun onQuestionHasAnswered() {
                mInClassQuizState.value?.quizData?.let { quizData ->
                    checkDuplicateAnswerQuiz(quizData)
                }
            }
        }

    /**
     * Same pattern as the quiz listener: a new record is taken up only while no traffic light is
     * shown, and an empty recordId clears a shown one.
     */
    val trafficLightListener: TrafficLightRepository.OnTrafficLightRepoListener =
        object : TrafficLightRepository.OnTrafficLightRepoListener {
            override fun onErrorTrafficLightListener(exception: Exception) {
                mErrorState.value = mErrorState.value?.copy(trafficLightError = true)
            }

            override fun onNewTrafficLightDataAdded(newData: TrafficLightDataResponse) {
                if (mTrafficLightState.value?.newTrafficLightData == null) {
                    if (newData.recordId.isEmpty()) return
                    getTrafficLightAttempt(newData)
                } else if (newData.recordId.isEmpty()) {
                    clearTrafficLightState()
                }
            }

        }
    /**
     * Maps chat service events onto chatMessageState and the chat-related error flags; every
     * connect or disconnect also resets sendMessageError to null.
     */
    val repoListener: ChatRepository.OnChatRepoListener = object : ChatRepository.OnChatRepoListener {
        override fun onConnected() {
            mChatMessageState.value = mChatMessageState.value?.copy(isConnected = true)
            mErrorState.value =
                mErrorState.value?.copy(sendMessageError = null, chatServiceError = false)
        }

        override fun onDisconnected() {
            mChatMessageState.value = mChatMessageState.value?.copy(isConnected = false)
            mErrorState.value =
                mErrorState.value?.copy(sendMessageError = null, chatServiceError = true)
        }

        override fun onFirstMessageLoaded() {
            viewModelScope.launch {
                loadFirstMessages()
            }
        }

        override fun onMuteStatusChanged(status: Boolean) {
            mChatMessageState.value = mChatMessageState.value?.copy(isMuted = status)
        }

        // Appends to the existing list instance and then publishes a copy that refers to it; a
        // null state starts a fresh list.
        override fun onNewMessage(newMessage: ChatMessageResponse) {
            val messagesData = mChatMessageState.value?.messagesData ?: ArrayList()
            messagesData.add(newMessage.convertChatMsgResponseToChatMsg(userId))

            mChatMessageState.value = mChatMessageState.value?.copy(messagesData = messagesData)
        }

        override fun onRoomInfoUpdated() {}

        override fun onServiceError(e: Exception) {
            mChatMessageState.value = mChatMessageState.value?.copy(isConnected = false)
            mErrorState.value =
                mErrorState.value?.copy(sendMessageError = null, chatServiceError = true)
        }

        override fun onStreamStatusChanged(status: Int?) {
            // Only an actual change reaches updateUiState, so repeated reports of the same status
            // do not reopen the welcome or ended dialog.
            if (status != mUIState.value?.streamStatus) {
                updateUiState(status)
            }
        }
    }

    val class2SmartFirebaseListener: Class2SmartRepository.OnLiveLessonClass2SmartStatusListener =
        object : Class2SmartRepository.OnLiveLessonClass2SmartStatusListener {
            override fun onError(e: Exception) {
                Timber.e("")
            }

            // With the feature off, status changes are dropped and isClass2SmartPopUpEligible
            // keeps its last value.
            override fun onStatusChanged(isOn: Boolean) {
                if(!isClassToSmartEnabled()) return
                class2SmartConfig = class2SmartConfig.copy(
                    isClass2SmartPopUpEligible = isOn
                )
            }

        }

    /**
     * Registers the listener objects on their repositories; without this no repository callback
     * reaches the state. The tooltip flags are read once here from the tooltip repository.
     */
    init {
        chatRepo.onChatRepoListener = repoListener
        inClassQuizRepo.onInClassQuizRepoListener = quizListener
        trafficLightRepo.onTrafficLightRepoListener = trafficLightListener
        class2SmartFirebaseRepo.onLiveLessonClass2SmartStatusListener = class2SmartFirebaseListener
        mUIState.value = mUIState.value?.copy(
            isFullscreenTooltip = tooltipRepo.isNeedFullscreenTooltip(),
            isDragDropTooltip = tooltipRepo.isNeedDragDropTooltip()
        )
    }


    /**
     * Resets only the result flags; the last generated data stays in the state.
     */
    override fun clearClass2SmartState() {
        viewModelScope.launch {
            mUiClass2SmartState.value = mUiClass2SmartState.value?.copy(
                isFinishLoading = false,
                isSucceed = false,
                isGeneralError = null,
                isRecsysError = false
            )
        }
    }

    /**
     * Stores the time of this log before calling the repository, so logAttendance can later send
     * it as the last interval time. Nothing is logged when userId is empty.
     */
    private fun attendanceLogInterval() {
        viewModelScope.launch {
            try {
                if (userId.isEmpty()) return@launch
                mAttendanceLogInterval.value =
                    mAttendanceLogInterval.value?.copy(lastTimeLog = System.currentTimeMillis())
                logAttendanceRepo.attendanceLogInterval(
                    DURATION_ATTENDANCE_LOG_INTERVAL,
                    config.onlineLessonID
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * On success sendMessageError becomes false and on any failure true; null, set elsewhere,
     * means no result to show.
     */
    private suspend fun sendMessage(content: String) {
        try {
            chatRepo.sendMessage(content)
            mErrorState.value = mErrorState.value?.copy(sendMessageError = false)
        } catch (e: Exception) {
            mErrorState.value = mErrorState.value?.copy(sendMessageError = true)
        }
    }


    /**
     * Unlike startTimer there is no guard for a running countdown, so a second call starts another
     * countdown that shares milisTLRemainingTimer.
     */
    private fun startTLTimer(timeRemaining: Long) {
        viewModelScope.launch {
            mTrafficLightState.value = mTrafficLightState.value?.copy(isTimerOn = true)
            milisTLRemainingTimer = timeRemaining
            updateTLTimeRemaining()
        }
    }

    /**
     * A second call while the quiz timer is on returns at once. The launched job is stored so
     * clearInClassQuizState can cancel it.
     */
    private fun startTimer(timeRemaining: Long) {
        viewModelScope.launch {
            if (mInClassQuizState.value?.isTimerOn == true) return@launch
            timerJob = coroutineContext[Job]

            mInClassQuizState.value = mInClassQuizState.value?.copy(isTimerOn = true)
            milisRemainingTimer = timeRemaining
            updateTimeRemaining()
        }
    }

    /**
     * Only shortens a running countdown: it is ignored when the timer is off, when the time is up,
     * or when the new value is not below the shown remainingTime. For example, with 20000 shown,
     * 15000 is accepted and 25000 is ignored.
     */
    private fun updateQuizRemainingTime(value: Long) {
        viewModelScope.launch {
            if (mInClassQuizState.value?.isTimerOn == false) return@launch

            if (value >= (mInClassQuizState.value?.remainingTime ?: 0L)) return@launch

            if (mInClassQuizState.value?.isTimesUp == true) return@launch

            milisRemainingTimer = value
        }
    }

    // Counts down once per second until the time is up, then clears the state after 5 seconds
    private suspend fun updateTLTimeRemaining() {
        // Each tick publishes the value, then subtracts 1000. With 2500 ms the ticks show 2500,
        // 1500 and 500, then -500 sets isTimesUp, and the state is cleared 5 seconds later.
        withContext(Dispatchers.Main) {
            if (mTrafficLightState.value?.isTimerOn == false) return@withContext

            mTrafficLightState.value = mTrafficLightState.value?.copy(remainingTime = milisTLRemainingTimer)
            // Reaching zero or below ends the countdown; the last published remainingTime may be
            // negative.
            if (milisTLRemainingTimer <= 0) {
                mTrafficLightState.value =
                    mTrafficLightState.value?.copy(isTimerOn = false, isTimesUp = true)
                delay(5000L)
                clearTrafficLightState()
                return@withContext
            }
            milisTLRemainingTimer -= 1000
            delay(1000L)
            updateTLTimeRemaining()
        }
    }

    // Counts down once per second until the time is up, then clears the state after 5 seconds
    private suspend fun updateTimeRemaining() {
        // The loop reads milisRemainingTimer on every tick, so updateQuizRemainingTime can shorten
        // a running countdown. clearInClassQuizState cancels the loop.
        withContext(Dispatchers.Main) {
            // Turning isTimerOn off elsewhere stops the countdown at the next tick.
            if (mInClassQuizState.value?.isTimerOn == false) return@withContext

            mInClassQuizState.value = mInClassQuizState.value?.copy(remainingTime = milisRemainingTimer)
            // With 3000 ms the ticks show 3000, 2000, 1000 and 0; at 0 the time is up, and the
            // quiz is cleared 5 seconds later.
            if (milisRemainingTimer <= 0) {
                mInClassQuizState.value =
                    mInClassQuizState.value?.copy(isTimerOn = false, isTimesUp = true)
                delay(5000L)
                clearInClassQuizState()
                return@withContext
            }
            milisRemainingTimer -= 1000
            delay(1000L)
            updateTimeRemaining()
        }
    }

    /**
     * Waits first, then checks isTimerActive, so a stop requested during the wait prevents the
     * next log. attendanceLogInterval launches its own coroutine on viewModelScope, so the
     * LiveData write does not happen on the IO dispatcher.
     */
    private suspend fun updateTimerAttendanceLogInterval() {
        withContext(Dispatchers.IO) {
            delay(DELAY_DURATION_ATTENDANCE_LOG_INTERVAL)
            if (mAttendanceLogInterval.value?.isTimerActive == false) return@withContext
            attendanceLogInterval()
            updateTimerAttendanceLogInterval()

        }
    }

    private fun updateUiState(status: Int?) {
        // 0 means the stream is stopped, and 1 means it is live with the welcome message. Any
        // other value, including null, shows the waiting UI.
        when (status) {
            0 -> {
                mUIState.value = mUIState.value?.copy(
                    streamStatus = status, isWelcomeDialogVisible = false,
                    isEndedDialogVisible = true, isWaitingUiVisible = false
                )
            }

            1 -> {
                mUIState.value = mUIState.value?.copy(
                    streamStatus = status, isWelcomeDialogVisible = true,
                    isEndedDialogVisible = false, isWaitingUiVisible = false
                )
            }

            else -> {
                mUIState.value = mUIState.value?.copy(
                    streamStatus = status, isWelcomeDialogVisible = false,
                    isEndedDialogVisible = false, isWaitingUiVisible = true
                )
            }
        }

    }

    /**
     * Asks the repository whether this question was already answered in the lesson. A null result
     * or a negative remaining time leaves the state unchanged. When both correct and bubbleAmount
     * are null the question is shown as unanswered; otherwise it is shown with the earlier answer
     * and the has-answered listener is removed. In both cases the countdown starts with
     * quizData.remainingTime in milliseconds, e.g. 20 seconds becomes 20000.
     */
    override fun checkDuplicateAnswerQuiz(quizData: InClassQuiz) {
        viewModelScope.launch {
            try {
                val checkDuplicateAnswerItem =
                    inClassQuizRepo.checkDuplicateAnswerQuiz(
                        config.onlineLessonID,
                        quizData.questionId
                    ) ?: return@launch
                val remainingTime = quizData.remainingTime * 1000L
                if (remainingTime < 0L) return@launch
                if (checkDuplicateAnswerItem.correct == null && checkDuplicateAnswerItem.bubbleAmount == null) {
                    mInClassQuizState.value = mInClassQuizState.value?.copy(
                        quizData = quizData,
                        responseAnswerQuizData = null,
                        responseAlreadyAnswered = null
                    )
                } else {
                    mInClassQuizState.value = mInClassQuizState.value?.copy(
                        quizData = quizData,
                        responseAlreadyAnswered = checkDuplicateAnswerItem
                    )
                    removeInClassQuizHasAnsweredListener()
                }
                startTimer(remainingTime)
            } catch (e: Exception) {
                mErrorState.value = mErrorState.value?.copy(inClassQuizError = true)
            }
        }
    }

    override fun clearFailedMessage() {
        mErrorState.value = mErrorState.value?.copy(
            sendMessageError = null,
            loadMoreMessageError = false
        )
    }

    /**
     * Cancelling timerJob stops the countdown even during its 5-second delay.
     */
    override fun clearInClassQuizState() {
        timerJob?.cancel()
        timerJob = null
        mErrorState.value = mErrorState.value?.copy(inClassQuizError = false, errorSendQuizAnswer = false)
        // The state is reset to its empty values, and the running countdown is cancelled.
        mInClassQuizState.value = mInClassQuizState.value?.copy(
            quizData = null,
            remainingTime = 0L,
            responseAnswerQuizData = null,
            responseAlreadyAnswered = null,
            isTimerOn = false,
            isTimesUp = false
        )
    }

    /**
     * remainingTime is reset to -1, unlike the quiz state, which resets to 0.
     */
    override fun clearTrafficLightState() {
        mErrorState.value =
            mErrorState.value?.copy(trafficLightError = false, errorSendTrafficLightResponse = false)
        mTrafficLightState.value = mTrafficLightState.value?.copy(
            newTrafficLightData = null,
            selectedLightState = null,
            remainingTime = -1L,
            isTimerOn = false,
            isTimesUp = false
        )
    }


    /**
     * Lets the repository report through onQuestionHasAnswered when the current question gets an
     * answer.
     */
    override fun connectInClassQuizHasAnsweredListener() {
        viewModelScope.launch {
            try {
                inClassQuizRepo.connectQuizHasAnsweredListener(config.onlineLessonID)
            } catch (e: Exception) {
                mErrorState.value = mErrorState.value?.copy(inClassQuizError = true)
            }
        }
    }

    override fun connectInClassQuizListener() {
        viewModelScope.launch {
            try {
                inClassQuizRepo.connectQuizListener(config.onlineLessonID)
            } catch (e: Exception) {
                mErrorState.value = mErrorState.value?.copy(inClassQuizError = true)
            }
        }
    }

    /**
     * Replaces any earlier spotlight listener before starting to listen, so only the latest one
     * receives messages.
     */
    override fun connectSpotlightListener() {
        spotlightRepo.listener = object : SpotlightRepository.SpotlightRepoAction {
            override fun onError() {
                Timber.e("")
            }

            override fun onClearSpotlight() {
                mSpotlightState.value = mSpotlightState.value?.copy(showing = false)
            }

            // Builds a fresh state instead of copying, so no field of the previous spotlight
            // survives.
            override fun onNewSpotlight(name: String, content: String, contentType: String) {
                mSpotlightState.value = LiveLessonWowzaViewModel.SpotlightMsgState(
                    name = name,
                    content = content,
                    contentType = contentType,
                    showing = true
                )
            }

        }
        spotlightRepo.listenSpotlightMessage(config.onlineLessonID)
    }

    override fun connectTrafficLightListener() {
        viewModelScope.launch {
            try {
                trafficLightRepo.connectTrafficLightListener(config.onlineLessonID)
            } catch (e: Exception) {
                mErrorState.value = mErrorState.value?.copy(trafficLightError = true)
            }
        }
    }

    /**
     * Stores the choice in the tooltip repository so init reads it on the next screen, and hides
     * the tooltip now.
     */
    override fun dismissTooltipDragDrop() {
        tooltipRepo.setNeedDragDropTooltip(false)
        mUIState.value = mUIState.value?.copy(isDragDropTooltip = false)
    }

    override fun dismissTooltipFullscreen() {
        tooltipRepo.setNeedFullscreenTooltip(false)
        mUIState.value = mUIState.value?.copy(isFullscreenTooltip = false)
    }

    override fun dismissWelcomeMsg() {
        mUIState.value = mUIState.value?.copy(isWelcomeDialogVisible = false)
    }

    /**
     * Loads the record's latest rating and the server time. The remaining time is startTime + 1000
     * * duration - currentTimestamp: with startTime 1000000, duration 30 and currentTimestamp
     * 1010000 it is 20000, which starts the countdown. A negative result or a null response shows
     * nothing.
     */
    override fun getTrafficLightAttempt(trafficLightData: TrafficLightDataResponse) {
        viewModelScope.launch {
            try {
                val timestampResponse =
                    trafficLightRepo.fetchDataAndLatestRating(
                        config.onlineLessonID,
                        trafficLightData.recordId
                    ) ?: return@launch
                val remainingTime =
                    (trafficLightData.startTime + 1000 * trafficLightData.duration) - timestampResponse.currentTimestamp.toLong()
                if (remainingTime < 0) return@launch
                // The stored rating is matched by value to a button state; an unknown rating
                // leaves no button selected.
                val latestRating =
                    TrafficLightWidget.TrafficLightButtonState.values()
                        .firstOrNull { it.value == timestampResponse.rating }
                mTrafficLightState.value = mTrafficLightState.value?.copy(
                    newTrafficLightData = trafficLightData,
                    selectedLightState = latestRating
                )
                startTLTimer(remainingTime)
            } catch (e: Exception) {
                e.printStackTrace()
                mErrorState.value = mErrorState.value?.copy(trafficLightError = true)
            }
        }
    }

    /**
     * Skipped when userId is empty or startTime is not positive. Stops the interval loop before
     * logging and passes the last interval time, which may be null if no interval log ran.
     */
    override fun logAttendance(startTime: Long, endTime: Long) {
        viewModelScope.launch {
            try {
                if (userId.isEmpty() || startTime <= 0) return@launch
                mAttendanceLogInterval.value = mAttendanceLogInterval.value?.copy(
                    isTimerActive = false
                )
                logAttendanceRepo.logAttendance(
                    startTime,
                    endTime,
                    mAttendanceLogInterval.value?.lastTimeLog,
                    config.onlineLessonID
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * The tracker type is sent as its enum ordinal, so reordering TrackerType changes the values
     * sent.
     */
    override fun logScreenActivityTrack(trackerType: LiveLessonWowzaViewModel.TrackerType) {
        viewModelScope.launch {
            try {
                logAttendanceRepo.logLiveLessonScreenActivityTrack(
                    config.onlineLessonID,
                    trackerType.ordinal
                )
            } catch (e: Exception) {
                Timber.e("")
            }
        }
    }

    /**
     * Stops the attendance loop, detaches and disconnects chat, removes the Class2Smart listener,
     * and unbinds and disconnects Pusher only if it was created.
     */
    override fun onCleared() {
        mAttendanceLogInterval.value = mAttendanceLogInterval.value?.copy(
            isTimerActive = false, lastTimeLog = null
        )
        chatRepo.onChatRepoListener = null
        chatRepo.disconnectChatService()
        class2SmartFirebaseRepo.removeListener()
        if (::pusher.isInitialized) {
            pusherChannel?.unbind("pre-post-quiz", pusherActionPostQuizStatus)
            pusher.disconnect()
        }
        super.onCleared()
    }

    /**
     * Failures are only logged and do not change the error state.
     */
    override fun removeInClassQuizHasAnsweredListener() {
        viewModelScope.launch {
            try {
                inClassQuizRepo.removeQuizHasAnsweredListener(config.onlineLessonID)
            } catch (e: Exception) {
                Timber.e("")
            }
        }
    }

    override fun requestClass2SmartConnectListener() {
        viewModelScope.launch {
            try {
                class2SmartFirebaseRepo.listenC2SPopUpVisibility(config.onlineLessonID)
            } catch (e: Exception) {
                Timber.e("")
            }
        }
    }

    /**
     * When the service is already connected or connecting, no new connection is made; it waits
     * 1500 ms and flags an error if still not connected. Otherwise it connects and checks after
     * 1000 ms. A thrown exception goes through repoListener.onServiceError, giving the same state
     * as a service error from the repository.
     */
    override fun requestConnectChatService() {
        viewModelScope.launch {
            if (chatRepo.serviceStatus == ChatRepository.ServiceStatus.CONNECTED || chatRepo.serviceStatus == ChatRepository.ServiceStatus.CONNECTING) {
                delay(1500L)
                if (!chatRepo.getConnectedStatus()) {
                    mErrorState.value = mErrorState.value?.copy(chatServiceError = true)
                    mChatMessageState.value = mChatMessageState.value?.copy(isConnected = false)
                }
                return@launch
            }
            try {
                chatRepo.connectChatService(config.onlineLessonID)
                delay(1000L)
                if (!chatRepo.getConnectedStatus()) {
                    mErrorState.value = mErrorState.value?.copy(chatServiceError = true)
                    mChatMessageState.value = mChatMessageState.value?.copy(isConnected = false)
                }
            } catch (e: Exception) {
                repoListener.onServiceError(e)
            }
        }
    }

    /**
     * Generates a worksheet and publishes the result with the generated id; a null response gives
     * id "0", and a non-numeric onlineLessonId is sent as 0.
     */
    override fun requestGenerateWsClass2Smart(data: Class2SmartData) {
        viewModelScope.launch {
            try {
                val generated = class2SmartRepo.generateSmart2Class(
                    subjectId = data.subjectIds,
                    worksheetName = data.worksheetName,
                    lessonTopicIds = data.lessonTopicIds,
                    lessonKnowledgeIds = data.lessonKnowledgeIds,
                    generateMode = data.generateMode,
                    onlineLessonId = data.onlineLessonId.toIntOrNull() ?: 0,
                    timeLimit = data.timeLimit
                )

                val dataWithWsId = data.copy(generatedWsId = (generated?.worksheetId ?: 0).toString())

                mUiClass2SmartState.value = mUiClass2SmartState.value?.copy(
                    isFinishLoading = true,
                    isSucceed = true,
                    isGeneralError = null,
                    data = dataWithWsId
                )
            } catch (e: ProcessApiResponseException) {
                Timber.e("")
                val causeId = e.realException is InfluenceQuestionException
                mUiClass2SmartState.value = mUiClass2SmartState.value?.copy(
                    isFinishLoading = true,
                    isSucceed = false,
                    isGeneralError = if (causeId) null else e,
                    isRecsysError = causeId,
                    data = if (causeId) data else null
                )
            } catch (e: ExceptionGB) {
                Timber.e("")
                mUiClass2SmartState.value =
                    mUiClass2SmartState.value?.copy(
                        isFinishLoading = true,
                        isSucceed = false,
                        isGeneralError = e,
                        isRecsysError = false,
                        data = null
                    )
            } catch (e: Exception) {
                Timber.e("")
            }
        }
    }

    /**
     * Older messages are put at the front of the list. A page with fewer than 30 messages marks
     * the end, e.g. 12 or a null page sets isMaxPagination to true.
     */
    override fun requestLoadMoreMessage() {
        viewModelScope.launch {
            try {
                val moreMessages = chatRepo.loadMoreMessage()
                val messagesData = mChatMessageState.value?.messagesData ?: ArrayList()

                messagesData.addAll(
                    0,
                    moreMessages?.convertChatMsgResponseToChatMsg(userId) ?: arrayListOf()
                )
                mChatMessageState.value = mChatMessageState.value?.copy(
                    messagesData = messagesData,
                    isMaxPagination = (moreMessages?.size ?: 0) < 30
                )
            } catch (e: Exception) {
                mErrorState.value =
                    mErrorState.value?.copy(sendMessageError = null, loadMoreMessageError = true)
            }
        }
    }

    override fun requestSendMessage(content: String) {
        viewModelScope.launch {
            sendMessage(content)
        }
    }

    /**
     * The selection is shown before the rating is saved and stays if saving fails; only
     * errorSendTrafficLightResponse reports the failure. A missing record sends an empty recordId.
     */
    override fun saveTrafficLightAttempt(selectedState: TrafficLightWidget.TrafficLightButtonState) {
        viewModelScope.launch {
            try {
                mTrafficLightState.value = mTrafficLightState.value?.copy(selectedLightState = selectedState)
                // setToFirebase keeps its default
                trafficLightRepo.setRating(
                    config.onlineLessonID, config.meetingId,
                    mTrafficLightState.value?.newTrafficLightData?.recordId ?: "", selectedState
                )
            } catch (e: Exception) {
                mErrorState.value = mErrorState.value?.copy(errorSendTrafficLightResponse = true)
            }
        }
    }

    /**
     * Passes list answers to sendAnswer inside viewModelScope.
     */
    override fun sendQuizAnswer(answer: ArrayList<Int>) {
        viewModelScope.launch {
            sendAnswer(answer)
        }
    }

    /**
     * Returns at once if the loop already runs, so repeated calls do not start parallel logging
     * loops.
     */
    override fun startTimerAttendanceLogInterval() {
        viewModelScope.launch {
            if (mAttendanceLogInterval.value?.isTimerActive == true) return@launch
            mAttendanceLogInterval.value =
                mAttendanceLogInterval.value?.copy(isTimerActive = true)
            updateTimerAttendanceLogInterval()
        }
    }

    @SuppressLint("CheckResult")
    override fun subsribePusherChannel() {
        try {
            //region config pusher
            val pusherOptions = PusherOptions().apply {
                setCluster(cluster)
            }
            val dataToBePassed = UrlEncodedConnectionFactory(hashMapOf("student_id" to userId))
            val authorizer = HttpAuthorizer(
                MainServerApi().getBaseUrl(app, GenieClassDaggerWrapper.debugMode) +
                        "online_lesson/pusher_auth/", dataToBePassed
            ).apply {
                setHeaders(hashMapOf("api-key" to ApiKeyUtil.getGbApiKey(), "UID" to uid))
            }
            pusherOptions.setAuthorizer(authorizer)
            if (::pusher.isInitialized) pusher.disconnect()
            pusher = Pusher(ApiKeyUtil.getPusherKey(), pusherOptions)
            pusher.connect()
            //endregion

            //region subscribe pusher channel
            pusherChannel =
                pusher.subscribePrivate("private-channel-${config.onlineLessonID}")
                    .also {
                        it.bind("pre-post-quiz", pusherActionPostQuizStatus)
                    }
            //endregion
        } catch (e: Exception) {
            Timber.e("")
        }
    }

    /**
     * Uses the same channel name as subsribePusherChannel. If the client was never created, the
     * access throws and the catch logs it.
     */
    override fun unsubscribePusherChannel() {
        viewModelScope.launch {
            try {
            pusher.unsubscribe("private-channel-${config.onlineLessonID}")
            }catch (ex: Exception){
                Timber.e("")
            }
        }
    }

    /**
     * Time spent is duration * 1000 minus the shown remaining time: a 30-second quiz with 12000 ms
     * left sends 18000. After success the question is replaced by the answer result, and the
     * has-answered state is updated. The countdown is not stopped here and keeps running until
     * time is up or the state is cleared.
     */
    override fun sendQuizAnswer(answer: String) {
        viewModelScope.launch {
            try {
                val questionId = mInClassQuizState.value?.quizData?.questionId ?: ""
                val timeRemaining = mInClassQuizState.value?.remainingTime?.toInt() ?: 0
                val timeSpent =
                    (mInClassQuizState.value?.quizData?.duration?.toInt() ?: 0) * 1000 - timeRemaining
                val responseAnswer = inClassQuizRepo.sendQuizAnswer(
                    config.onlineLessonID,
                    questionId,
                    answer,
                    timeSpent
                )
                mInClassQuizState.value = mInClassQuizState.value?.copy(
                    quizData = null,
                    responseAnswerQuizData = responseAnswer,
                    responseAlreadyAnswered = null
                )
                removeInClassQuizHasAnsweredListener()
                inClassQuizRepo.updateInClassQuizHasAnswered(config.onlineLessonID)
            } catch (e: Exception) {
                mErrorState.value = mErrorState.value?.copy(errorSendQuizAnswer = true)
            }
        }
    }
}
