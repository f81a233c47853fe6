package com.belritec.student.genieclass.viewmodel.livelessonlivekit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.student.genieclass.repository.chat.ChatRepository
import com.belritec.student.genieclass.repository.class2smart.Class2SmartRepository
import com.belritec.student.genieclass.repository.log.LogRepository
import com.belritec.student.genieclass.repository.tooltip.TooltipRepository
import com.belritec.student.genieclass.repository.trafficlight.TrafficLightRepository
import com.belritec.student.genieclass.retrofit.model.trafficlight.TrafficLightDataResponse
import com.belritec.student.genieclass.ui.model.inclassquiz.InClassQuiz
import com.belritec.student.genieclass.ui.model.inclassquiz.InClassQuizModel
import com.belritec.student.genieclass.ui.model.livekit.LiveKitInClassQuiz
import com.belritec.student.genieclass.widget.livelesson.TrafficLightWidget
import io.livekit.android.room.Room.State as c_2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LiveLessonLiveKitViewModelImpl : LiveLessonLiveKitViewModel() {

    internal var enabledFirebase: Boolean = false
    internal var isLeavingClass: Boolean = false

    internal lateinit var userId: String

    private lateinit var logAttendanceRepo: LogRepository
    private lateinit var trafficLightRepo: TrafficLightRepository
    private lateinit var tooltipRepo: TooltipRepository
    private lateinit var class2SmartFirebaseRepo: Class2SmartRepository
    internal lateinit var chatRepo: ChatRepository

    private var milisRemainingTimer: Long = 0L
    private var trackRtcStatsJob: Job? = null

    private lateinit var mUIState: MutableLiveData<UiState?>
    internal lateinit var mRoomState: MutableLiveData<c_2?>

    private lateinit var mInClassQuizState: MutableLiveData<InClassQuizState?>
    private lateinit var mTrafficLightState: MutableLiveData<LiveLessonLiveKitViewModel.TrafficLightState?>
    internal lateinit var mErrorState: MutableLiveData<ErrorState?>

    private lateinit var mAttendanceLogInterval: MutableLiveData<AttendanceLogInterval?>

    private lateinit var mLiveKitInClassQuizState: MutableLiveData<LiveKitInClassQuizState?>
    private lateinit var mLiveKitTrafficLightState: MutableLiveData<LiveKitTrafficLightState?>

    private lateinit var generalExceptionHandler: CoroutineExceptionHandler
    private lateinit var trafficLightAnswerExceptionHandler: CoroutineExceptionHandler

    /**
     * Each state is copied only when it already exists; a null state stays null. The local timer
     * is zeroed too.
     */
    override fun clearInClassQuizState() {
        mErrorState.value = mErrorState.value?.copy(
            inClassQuiz = null,
            liveKitInClassQuiz = null,
            byPassSendEventToLiveWhiteboard = false
        )
        mLiveKitInClassQuizState.value = mLiveKitInClassQuizState.value?.copy(
            liveKitInClassQuiz = null,
            milisRemaining = 0,
            quizId = null,
            quizChoice = null,
            byPassSendEventToLiveWhiteboard = false,
            isClearInClassQuiz = false
        )
        mInClassQuizState.value = mInClassQuizState.value?.copy(
            inClassQuiz = null,
            milisRemaining = 0,
            quizId = null,
            quizChoice = null,
            byPassSendEventToLiveWhiteboard = false,
            isClearInClassQuiz = false
        )

        milisRemainingTimer = 0L
    }

    override fun clearTrafficLightState() {
        // Clearing the traffic light also resets this error state flag.
        mErrorState.value = mErrorState.value?.copy(
            isClearInClassQuiz = false
        )
        // The Firebase and LiveKit traffic light states are reset alike, each with -1 remaining
        // seconds.
        mTrafficLightState.value = mTrafficLightState.value?.copy(
            trafficLight = null,
            trafficLightChoice = null,
            remainingToAnswerLiveTrafficLightInSec = -1,
            isUserSelectedTL = false,
            onStartOneTimeTrafficLightTimer = false
        )
        mLiveKitTrafficLightState.value = mLiveKitTrafficLightState.value?.copy(
            liveKitTrafficLight = null,
            trafficLightChoice = null,
            remainingToAnswerLiveTrafficLightInSec = -1,
            isUserSelectedTL = false,
            onStartOneTimeTrafficLightTimer = false
        )
    }

    override fun dismissMultipleDeviceJoinedPopUp(isRefresh: Boolean) {
        viewModelScope.launch {
            this@LiveLessonLiveKitViewModelImpl.runDismissMultipleDeviceJoinedPopUp(
                isRefresh, this@LiveLessonLiveKitViewModelImpl
            )
        }
    }

    override fun dismissTooltipDragDrop() {
        // The flag is stored through the repository as well as in the UI state.
        tooltipRepo.setNeedDragDropTooltip(false)

        mUIState.value = mUIState.value?.copy(needDragDropTooltip = false)
    }

    override fun dismissTooltipFullscreen() {
        tooltipRepo.setNeedFullscreenTooltip(false)

        mUIState.value = mUIState.value?.copy(needFullscreenTooltip = false)
    }

    override fun dismissWelcomeMsg() {
        mUIState.value = mUIState.value?.copy(isFirstJoinClass = false)
    }

    override fun fetchTrafficLight(trafficLightData: TrafficLightDataResponse) {
        // Failures in the fetch or the state update go to the traffic light handler, not the
        // general one.
        viewModelScope.launch(trafficLightAnswerExceptionHandler) {
            val currentTimeStamp =
                trafficLightRepo.fetchDataAndLatestRating(config.onlineLessonID, trafficLightData.recordId)
            // Duration is scaled by 1000 to match the millisecond start time and server timestamp.
            // Example: start 10000, duration 30, now 25000 gives 15000 left.
            val leftMilis =
                trafficLightData.startTime + trafficLightData.duration * 1000 - (currentTimeStamp.currentTimestamp.toLong())
            // A negative value means the answer window has closed, so the state and timer stay
            // untouched; exactly zero still proceeds.
            if (leftMilis < 0) return@launch

            // first button state whose value matches the latest rating
            var trafficLightState: TrafficLightWidget.TrafficLightButtonState? = null
            // No early exit: the null check keeps the first match, and if no value equals the
            // rating the choice stays null.
            TrafficLightWidget.TrafficLightButtonState.values().forEach {
                if (trafficLightState == null && it.value == currentTimeStamp.rating) trafficLightState = it
            }

            mTrafficLightState.value = mTrafficLightState.value?.copy(
                trafficLight = trafficLightData,
                trafficLightChoice = trafficLightState
            )

            startTLTimer(leftMilis)
        }
    }

    override fun logAttendance(startTime: Long, endTime: Long) {
        viewModelScope.launch(generalExceptionHandler) {
            // Logs only with a non-empty user id and a positive start time; otherwise the interval
            // flag is left as it was.
            if (userId.isNotEmpty() && startTime > 0) {
                // This copy changes only the flag, so lastTimeLog read below still holds the
                // previous log time.
                mAttendanceLogInterval.value = mAttendanceLogInterval.value?.copy(
                    onRunAttendanceLogInterval = false
                )

                logAttendanceRepo.logAttendance(
                    startAttendanceTimeStamp = startTime,
                    endAttendanceTimeStamp = endTime,
                    lastAttendanceScreenActivityTracker = mAttendanceLogInterval.value?.lastTimeLog,
                    onlineLessonId = config.onlineLessonID
                )
            }
        }
    }

    override fun logScreenActivityTrack(trackerType: TrackerType) {
        viewModelScope.launch(generalExceptionHandler) {
            logAttendanceRepo.logLiveLessonScreenActivityTrack(
                config.onlineLessonID,
                trackerType.ordinal
            )
        }
    }

    override fun onCleared() {
        isLeavingClass = true
        // The stats job is cancelled before the room is touched below.
        trackRtcStatsJob?.cancel()
        trackRtcStatsJob = null

        mRoomState.value?.c()
        mRoomState.value?.g.close()

        // lastTimeLog is dropped with the flag so no later log reuses it.
        mAttendanceLogInterval.value = mAttendanceLogInterval.value?.copy(
            onRunAttendanceLogInterval = false,
            lastTimeLog = null
        )

        // The listener is detached before disconnecting, so the repository no longer calls back
        // into this view model.
        chatRepo.setOnChatRepoListener(null)
        chatRepo.disconnectChatService()
        // The Firebase listener is removed only in Firebase mode.
        if (enabledFirebase) {
            class2SmartFirebaseRepo.removeListener()
        }

        super.onCleared()
    }

    override fun reCheckDuplicateAnswerQuiz(quizData: InClassQuizModel?) {

        // Firebase mode accepts only InClassQuiz and LiveKit mode only LiveKitInClassQuiz; null or
        // a mismatched type does nothing.
        if (enabledFirebase && quizData is InClassQuiz) {
            checkDuplicateAnswerQuiz(quizData)
        } else if (!enabledFirebase && quizData is LiveKitInClassQuiz) {
            checkDuplicateAnswerQuiz(quizData)
        }
    }
}
