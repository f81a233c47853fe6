package com.belritec.student.genieclass.viewmodel.livelessonlivekit

import androidx.lifecycle.viewModelScope
import com.belritec.student.genieclass.repository.chat.ChatRepository
import com.belritec.student.genieclass.repository.class2smart.Class2SmartRepository
import com.belritec.student.genieclass.repository.inclassquiz.InClassQuizRepository
import com.belritec.student.genieclass.repository.tooltip.TooltipRepository
import com.belritec.student.genieclass.repository.trafficlight.TrafficLightRepository
import com.belritec.student.genieclass.widget.livelesson.TrafficLightWidget
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class LiveLessonLiveKitViewModelImpl : LiveLessonLiveKitViewModel() {

    // a flag to use firebase or live stream
    private var enabledFirebase = false
    private val inClassQuizRepo: InClassQuizRepository
    private val trafficLightRepo: TrafficLightRepository
    private val tooltipRepo: TooltipRepository
    private val class2SmartFirebaseRepo: Class2SmartRepository


    private var trackRtcStatsJob: Job? = null

    //region Live Kit Chat
    private val chatRepo: ChatRepository

    private val mUIState: MutableLiveData<UiState>
    private val mTrafficLightState: MutableLiveData<TrafficLightState>
    private val mAttendanceLogInterval: MutableLiveData<AttendanceLogInterval>
    private val mLiveKitChatMessageState: MutableLiveData<LiveKitChatMessageState>


    private val trafficLightListener: TrafficLightListener
    private val quizListener: QuizListener
    private val repoListener: RepoListener
    private val class2SmartFirebaseListener: Class2SmartFirebaseListener
    private val generalExceptionHandler: CoroutineExceptionHandler
    private val trafficLightAnswerExceptionHandler: CoroutineExceptionHandler


    override fun setTrafficLight(selectedState: TrafficLightWidget.TrafficLightButtonState) {
        // without firebase the rating goes through the live stream
        if (!enabledFirebase) {
            setTrafficLightRating(selectedState)
            return
        }
        viewModelScope.launch(trafficLightAnswerExceptionHandler) {
            // The selection is stored before sending, so the UI shows it even if the send fails;
            // failures go to trafficLightAnswerExceptionHandler.
            mTrafficLightState.value = mTrafficLightState.value?.copy(selectedState = selectedState)
            // An empty record id is sent when no traffic light data has arrived yet.
            val recordId = mTrafficLightState.value?.newTrafficLightData?.recordId ?: ""
            trafficLightRepo.sendTrafficLightAnswer(
                config.onlineLessonID,
                config.meetingId,
                recordId,
                selectedState,
            )
        }
    }

    override fun setup() {
        // Firebase is used only when the data channel can't be used, and config mirrors the flag
        // for code that reads it.
        enabledFirebase = !eligibleToUseDataChannel()
        config.enabledFirebase = enabledFirebase
        // firebase is used
        if (enabledFirebase) {
            // Repository listeners are registered only on the Firebase path; otherwise these
            // features go through the live stream.
            chatRepo.setOnChatRepoListener(repoListener)
            inClassQuizRepo.setOnInClassQuizRepoListener(quizListener)
            trafficLightRepo.setOnTrafficLightRepoListener(trafficLightListener)
            class2SmartFirebaseRepo.setOnLiveLessonClass2SmartStatusListener(class2SmartFirebaseListener)
        }

        prepareTokenLiveStream()

        if (!enabledFirebase) {
            // The first chat messages are requested only over the live stream.
            requestInitChatMessages()
        }


        // If no UI state has been set yet, copy yields null and the tooltip flags are not applied.
        mUIState.value = mUIState.value?.copy(
            showFullScreenTooltip = tooltipRepo.isNeedFullscreenTooltip(),
            showDragDropTooltip = tooltipRepo.isNeedDragDropTooltip(),
        )
    }

    override fun startTimerAttendanceLogInterval() {
        viewModelScope.launch {
            // The check and set both run on the main thread, so repeated calls never start a
            // second timer loop.
            if (mAttendanceLogInterval.value?.isTimerActive == true) {
                return@launch
            }
            mAttendanceLogInterval.value = mAttendanceLogInterval.value?.copy(isTimerActive = true)
            updateTimerAttendanceLogInterval()
        }
    }

    override fun startTrackRTCStats() {
        viewModelScope.launch(Dispatchers.Default) {
            // Cancel any earlier collector first so only one stats collection runs at a time.
            trackRtcStatsJob?.cancel()
            trackRtcStatsJob = null

            // The collector is a child of this launch on Dispatchers.Default, and its errors go to
            // generalExceptionHandler.
            trackRtcStatsJob = launch(generalExceptionHandler) {
                collectRtcStats(room = room)
            }
            trackRtcStatsJob?.start()
        }
    }

    override fun updateChatInputUi(showing: Boolean) {
        // Chat input state is tracked only on the live stream path.
        if (enabledFirebase)
            return

        // An unchanged value is skipped to avoid a redundant LiveData emission.
        if (mLiveKitChatMessageState.value?.isConnected == showing) {
            return
        }
        mLiveKitChatMessageState.value = mLiveKitChatMessageState.value?.copy(isConnected = showing)
    }

    override fun updateMuteUnMuteChat(muted: Boolean) {
        val state = mLiveKitChatMessageState.value
        mLiveKitChatMessageState.value = state?.copy(isMuteChat = muted)
    }

    override fun updateUiState(state: LiveLessonRoomState) {
        // Repeated states are ignored so observers aren't re-notified, but OnGoing is always
        // re-applied, which shows the welcome dialog again.
        if (currentState == state && state != LiveLessonRoomState.OnGoing) {
            return
        }

        when (state) {
            LiveLessonRoomState.NotStarted -> {
                mUIState.value = mUIState.value?.copy(
                    roomState = state,
                    isWelcomeDialogVisible = false,
                    isEndedDialogVisible = false,
                    isWaitingUiVisible = true,
                    proceedRefresh = false,
                    isMultipleDeviceJoinedPopUpVisible = false,
                )
            }

            LiveLessonRoomState.OnGoing -> {
                mUIState.value = mUIState.value?.copy(
                    roomState = state,
                    isWelcomeDialogVisible = true,
                    isEndedDialogVisible = false,
                    isWaitingUiVisible = false,
                    proceedRefresh = false,
                    isMultipleDeviceJoinedPopUpVisible = false,
                )
            }
            // While connecting, only roomState changes; every visibility flag keeps its previous
            // value.
            LiveLessonRoomState.ConnectingToRoom -> {
                mUIState.value = mUIState.value?.copy(
                    roomState = state,
                    isWaitingUiVisible = mUIState.value?.isWaitingUiVisible ?: false,
                    isWelcomeDialogVisible = mUIState.value?.isWelcomeDialogVisible ?: false,
                    isEndedDialogVisible = mUIState.value?.isEndedDialogVisible ?: false,
                    proceedRefresh = mUIState.value?.proceedRefresh ?: false,
                    isMultipleDeviceJoinedPopUpVisible = mUIState.value?.isMultipleDeviceJoinedPopUpVisible ?: false,
                )
            }

            LiveLessonRoomState.Finished -> {
                mUIState.value = mUIState.value?.copy(
                    roomState = state,
                    isWelcomeDialogVisible = false,
                    isEndedDialogVisible = true,
                    isWaitingUiVisible = false,
                    proceedRefresh = false,
                    isMultipleDeviceJoinedPopUpVisible = false,
                )
            }
            // RefreshRoom and DuplicateDevices leave roomState unchanged, so currentState still
            // reports the last real room state.
            LiveLessonRoomState.RefreshRoom -> {
                mUIState.value = mUIState.value?.copy(
                    isWelcomeDialogVisible = false,
                    isEndedDialogVisible = false,
                    isWaitingUiVisible = false,
                    proceedRefresh = true,
                    isMultipleDeviceJoinedPopUpVisible = false,
                )
            }
            LiveLessonRoomState.DuplicateDevices -> {
                mUIState.value = mUIState.value?.copy(
                    isWelcomeDialogVisible = false,
                    isEndedDialogVisible = false,
                    isWaitingUiVisible = false,
                    proceedRefresh = false,
                    isMultipleDeviceJoinedPopUpVisible = true,
                )
            }
            LiveLessonRoomState.SyncWithLatestUiState -> {
                // With no current room state there is nothing to sync to, so the call does
                // nothing.
                val currentState = currentState ?: return
                // When the lesson is ongoing, syncing clears every overlay, including the welcome
                // dialog, rather than re-showing it as OnGoing would.
                if (currentState == LiveLessonRoomState.OnGoing) {
                    mUIState.value = mUIState.value?.copy(
                        isWelcomeDialogVisible = false,
                        isEndedDialogVisible = false,
                        isWaitingUiVisible = false,
                        proceedRefresh = false,
                        isMultipleDeviceJoinedPopUpVisible = false,
                    )
                    return
                }

                // re-apply the current room state to the UI
                updateUiState(currentState)
            }
        }
    }


}
