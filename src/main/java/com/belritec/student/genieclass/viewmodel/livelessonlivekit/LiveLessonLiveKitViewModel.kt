/*
 * Defines the abstract contract for a live-lesson screen's view model that works with a LiveKit
 * room. Nested data classes hold each feature's state: traffic light, chat, in-class quiz,
 * spotlight, Class2Smart, errors and overall UI. Subclasses publish each through an abstract
 * LiveData. Most features come in two parallel forms, a LiveKit-prefixed one carrying LiveKit
 * payload types and a plain one carrying response or UI model types. The UI observes these streams
 * and drives the model through the abstract actions.
 */
package com.belritec.student.genieclass.viewmodel.livelessonlivekit

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.belritec.student.core.exception.ExceptionGB
import com.belritec.student.genieclass.retrofit.model.SocketInfo
import com.belritec.student.genieclass.retrofit.model.inclassquiz.AnswerInClassQuiz
import com.belritec.student.genieclass.retrofit.model.inclassquiz.CheckDuplicateAnswerItem
import com.belritec.student.genieclass.retrofit.model.trafficlight.TrafficLightDataResponse
import com.belritec.student.genieclass.ui.model.chat.ChatMessage
import com.belritec.student.genieclass.ui.model.class2smart.Class2SmartData
import com.belritec.student.genieclass.ui.model.inclassquiz.InClassQuiz
import com.belritec.student.genieclass.ui.model.inclassquiz.InClassQuizModel
import com.belritec.student.genieclass.ui.model.livekit.LiveKitInClassQuiz
import com.belritec.student.genieclass.ui.model.livekit.LiveKitTrafficLight
import com.belritec.student.genieclass.widget.cards.RecordedLessonCardWidget
import com.belritec.student.genieclass.widget.livelesson.TrafficLightWidget

import io.livekit.android.room.Room

import java.util.ArrayList

import io.livekit.android.events.RoomEvent

import io.livekit.android.room.participant.ConnectionQuality

/**
 * Nothing here is implemented, so what each action does is left to the subclass.
 */
abstract class LiveLessonLiveKitViewModel : ViewModel() {
    /**
     * userId, wsUrl and token are val and fixed once built, while the other fields are var and can
     * be changed on the shared instance. levelId and subjectId default to non-empty values, unlike
     * the other string fields.
     */
    data class Config(
        val userId: String = "",
        var levelId: String = "4",
        var classLevelId: String = "",
        var subjectId: String = "3",
        var subjectIds: String = "",
        var meetingId: String = "",
        var onlineLessonID: String = "",
        //for info online lesson
        var className: String = "",
        var classDuration: String = "",
        var dateAndTime: Long = 0L,
        var hasPostQuiz: Boolean = false,
        val wsUrl: String = "",
        val token: String = "",
        var usedSocketInfo: SocketInfo = SocketInfo(),
        var usedStreamName: String = "",
        var enabledFirebase: Boolean = true
    )

    /**
     * Declared var, so a subclass may swap the whole Config as well as change its fields.
     */
    abstract var config: Config

    /**
     * remainingTime starts at -1L, not the 0L used by the quiz states, so a fresh traffic-light
     * state and one at zero remaining time hold different values.
     */
    data class LiveKitTrafficLightState(
        var newTrafficLightData: LiveKitTrafficLight? = null,
        var selectedLightState: TrafficLightWidget.TrafficLightButtonState? = null,
        var remainingTime: Long = -1L,
        var isTimerOn: Boolean = false,
        var isTimesUp: Boolean = false
    )

    abstract val liveKitTrafficLightState: LiveData<LiveKitTrafficLightState>

    /**
     * Has the same fields as LiveKitTrafficLightState, but its payload is
     * TrafficLightDataResponse, the type that fetchTrafficLight accepts.
     */
    data class TrafficLightState(
        var newTrafficLightData: TrafficLightDataResponse? = null,
        var selectedLightState: TrafficLightWidget.TrafficLightButtonState? = null,
        var remainingTime: Long = -1L,
        var isTimerOn: Boolean = false,
        var isTimesUp: Boolean = false
    )

    abstract val trafficLightState: LiveData<TrafficLightState>

    /**
     * Every field is val, so a change needs copy(). The list inside messagesData can still be
     * mutated in place. Unlike ChatMessageState, it has didResetData and has no isMaxPagination.
     */
    data class LiveKitChatMessageState(
        val isConnected: Boolean = false,
        val didResetData: Boolean = false,
        val messagesData: ArrayList<ChatMessage> = arrayListOf(),
        val isMuted: Boolean = false
    )

    abstract val liveKitChatMessageState: LiveData<LiveKitChatMessageState>

    /**
     * Mirrors InClassQuizState, but quizData is a LiveKitInClassQuiz. It pairs with
     * sendQuizAnswerLiveKit, which takes only a String answer.
     */
    data class LiveKitInClassQuizState(
        var quizData: LiveKitInClassQuiz? = null,
        var remainingTime: Long = 0L,
        var responseAnswerQuizData: AnswerInClassQuiz? = null,
        var responseAlreadyAnswered: CheckDuplicateAnswerItem? = null,
        var isTimerOn: Boolean = false,
        var isTimesUp: Boolean = false,
    )

    abstract val liveKitInClassQuizState: LiveData<LiveKitInClassQuizState>

    /**
     * Both timestamps default to 0 until a subclass records real times.
     */
    data class LogConfig(
        val startJoinTime: Long = 0,
        val lastSentZoomScreenTrack: Long = 0
    )

    abstract var logConfig: LogConfig

    /**
     * The button state starts at None and there is no Class2SmartData, so the pop-up is ineligible
     * by default.
     */
    data class Class2SmartConfig(
        var createWsButtonState: RecordedLessonCardWidget.WsButtonState = RecordedLessonCardWidget.WsButtonState.None,
        var class2SmartData: Class2SmartData? = null,
        var isClass2SmartPopUpEligible: Boolean = false,
    )

    abstract var class2SmartConfig: Class2SmartConfig

    /**
     * Starts at EXCELLENT quality with both start times at 0.
     */
    data class PingNetworkConfig(
        val currConnectionQuality: ConnectionQuality = ConnectionQuality.EXCELLENT,
        val weakQualityStartTime: Long = 0,
        val betterQualityStartTime: Long = 0
    )

    abstract var pingConfig: PingNetworkConfig

    /**
     * setRoom hands in the Room that this stream exposes.
     */
    abstract val roomState: LiveData<Room>

    /**
     * Its fields are var, unlike LiveKitChatMessageState. isMaxPagination is the flag that sits
     * beside requestLoadMoreMessage.
     */
    data class ChatMessageState(
        var isConnected: Boolean = false,
        var messagesData: ArrayList<ChatMessage> = arrayListOf(),
        var isMaxPagination: Boolean = false,
        var isMuted: Boolean = false
    )

    abstract val chatMessageState: LiveData<ChatMessageState>

    /**
     * contentType defaults to "text" and showing to false. Both spotlightState and
     * liveKitSpotlightState use this one type.
     */
    data class SpotlightMsgState(
        var name: String = "",
        var content: String = "",
        var contentType: String = "text",
        var showing: Boolean = false
    )

    abstract val spotlightState: LiveData<SpotlightMsgState>

    abstract val liveKitSpotlightState: LiveData<SpotlightMsgState>

    /**
     * No member of this class exposes or takes this type.
     */
    data class OlderChatMessage(
        val alreadyGetOlderMessages: Boolean = false,
        val temporaryMessages: ArrayList<ChatMessage> = arrayListOf(),
    )

    /**
     * lastTimeLog stays null until a log time is stored, so null and 0 are distinct.
     */
    data class AttendanceLogInterval(
        val isTimerActive: Boolean = false,
        val lastTimeLog: Long? = null
    )

    /**
     * This is the only LiveData declared var, so a subclass may replace the LiveData object
     * itself, not just post values to it.
     */
    abstract var attendanceLogInterval: LiveData<AttendanceLogInterval>

    data class InClassQuizState(
        var quizData: InClassQuiz? = null,
        var remainingTime: Long = 0L,
        var responseAnswerQuizData: AnswerInClassQuiz? = null,
        var responseAlreadyAnswered: CheckDuplicateAnswerItem? = null,
        var isTimerOn: Boolean = false,
        var isTimesUp: Boolean = false,
    )

    abstract val inClassQuizState: LiveData<InClassQuizState>

    /**
     * sendMessageError is nullable, giving three states: null, true and false. The quiz errors
     * carry objects rather than flags: an ExceptionGB, and an InClassQuizModel of the same type
     * that reCheckDuplicateAnswerQuiz accepts.
     */
    data class ErrorState(
        var authError: Boolean = false,
        var sendMessageError: Boolean? = null,
        var chatServiceError: Boolean = false,
        var inClassQuizError: ExceptionGB? = null,
        var inClassQuizDataErrorData: InClassQuizModel? = null,
        var answerInClassQuizError: Boolean = false,
        var trafficLightError: Boolean = false,
        var showRoomDoesntExistState: Boolean = false,
        var showServiceInternalError: Boolean = false,
        var showFirebaseError: Boolean = false
    )

    abstract val errorState: LiveData<ErrorState>

    /**
     * These are the values that logScreenActivityTrack accepts.
     */
    enum class TrackerType {
        NONE,
        ENTER_FULLSCREEN,
        EXIT_FULLSCREEN,
        HIDE_CHAT,
        SHOW_CHAT,
        ZOOM_SCREEN
    }

    /**
     * isGeneralError holds an ExceptionGB, not a Boolean, and null means no general error.
     */
    data class UiClass2SmartState(
        val isFinishLoading: Boolean = false,
        val isSucceed: Boolean = false,
        val isGeneralError: ExceptionGB? = null,
        val isRecsysError: Boolean = false,
        val data: Class2SmartData? = null
    )

    abstract val uiClass2SmartState: LiveData<UiClass2SmartState>

    abstract fun setup()

    abstract fun resetup()

    abstract fun startTimerAttendanceLogInterval()

    abstract fun setTrafficLight(selectedState: TrafficLightWidget.TrafficLightButtonState)

    /**
     * In Kotlin, overrides cannot redeclare default values, so every implementation gets isRefresh
     * = false when the caller omits it.
     */
    abstract fun checkDuplicateDeviceJoinedLiveLesson(isRefresh: Boolean = false)

    abstract fun fetchTrafficLight(trafficLightData: TrafficLightDataResponse)

    abstract fun requestSendMessage(content: String)

    /**
     * Overloaded with the ArrayList<Int> version below. The compiler picks one by argument type: a
     * String answer comes here, a list of indices goes there.
     */
    abstract fun sendQuizAnswer(answer: String)

    abstract fun sendQuizAnswer(answer: java.util.ArrayList<Int>)

    abstract fun sendQuizAnswerLiveKit(answer: String)

    abstract fun requestLoadMoreMessage()

    /**
     * A call with no argument passes null.
     */
    abstract fun reCheckDuplicateAnswerQuiz(quizData: InClassQuizModel? = null)

    abstract fun updateMuteUnMuteChat(muted: Boolean)

    abstract fun clearErrorState()

    abstract fun clearFailedMessage()

    abstract fun clearTrafficLightState()

    abstract fun clearInClassQuizState()

    abstract fun startTrackRTCStats()

    abstract fun logAttendance(startTime: Long, endTime: Long)

    /**
     * Shares the isRefresh = false default rule of checkDuplicateDeviceJoinedLiveLesson.
     */
    abstract fun dismissMultipleDeviceJoinedPopUp(isRefresh: Boolean = false)

    /**
     * Only NotStarted, OnGoing and Finished have distinct values ("NOT_STARTED", "STARTED",
     * "ENDED"). The other four share one value, so a lookup by value alone cannot tell them apart.
     */
    enum class LiveLessonRoomState(val value: String) {
        ConnectingToRoom(""),
        NotStarted("NOT_STARTED"),
        OnGoing("STARTED"),
        Finished("ENDED"),
        RefreshRoom(""),
        DuplicateDevices(""),
        SyncWithLatestUiState("")
    }

    /**
     * Starts as NotStarted with the waiting UI visible, and every dialog, pop-up and tooltip
     * hidden.
     */
    data class UiState(
        var streamState: LiveLessonRoomState = LiveLessonRoomState.NotStarted,
        var isWelcomeDialogVisible: Boolean = false,
        var isEndedDialogVisible: Boolean = false,
        var isWaitingUiVisible: Boolean = true,
        var proceedRefresh: Boolean = false,
        var isMultipleDeviceJoinedPopUpVisible: Boolean = false,
        var isFullscreenTooltip: Boolean = false,
        var isDragDropTooltip: Boolean = false
    )

    abstract val uiState: LiveData<UiState>

    /**
     * Receives raw LiveKit data-channel events. Sorting them by kind is left to the subclass.
     */
    abstract fun classifyDataFromDataChannel(event: RoomEvent.DataReceived)

    abstract fun setRoom(room: Room)

    /**
     * Takes one of the LiveLessonRoomState entries above; how it maps into UiState is up to the
     * subclass.
     */
    abstract fun updateUiState(state: LiveLessonRoomState)

    abstract fun dismissWelcomeMsg()

    abstract fun updateChatInputUi(showing: Boolean)

    abstract fun dismissTooltipFullscreen()

    abstract fun dismissTooltipDragDrop()

    abstract fun requestGenerateWsClass2Smart(data: Class2SmartData)

    abstract fun clearClass2SmartState()

    /**
     * The trackerType is one of the TrackerType entries, NONE included.
     */
    abstract fun logScreenActivityTrack(trackerType: TrackerType)
}
