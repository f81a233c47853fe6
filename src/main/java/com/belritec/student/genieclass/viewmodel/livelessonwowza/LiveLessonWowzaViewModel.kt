/*
 * Declares the abstract view model contract for the Wowza live lesson screen, leaving every
 * behaviour to a subclass. The screen observes LiveData streams for the UI, chat, errors,
 * spotlight, attendance timer, in-class quiz, traffic light and Class2Smart panels. It also calls
 * the listed commands to connect listeners, send chat messages and answers, and log attendance or
 * screen actions. The nested data classes define the shape and default values of each state those
 * streams carry.
 */
package com.belritec.student.genieclass.viewmodel.livelessonwowza

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belritec.student.core.exception.ExceptionGB
import com.belritec.student.genieclass.retrofit.model.SocketInfo
import com.belritec.student.genieclass.retrofit.model.WebRTCType
import com.belritec.student.genieclass.retrofit.model.inclassquiz.AnswerInClassQuiz
import com.belritec.student.genieclass.retrofit.model.inclassquiz.CheckDuplicateAnswerItem
import com.belritec.student.genieclass.retrofit.model.trafficlight.TrafficLightDataResponse
import com.belritec.student.genieclass.ui.model.chat.ChatMessage
import com.belritec.student.genieclass.ui.model.class2smart.Class2SmartData
import com.belritec.student.genieclass.ui.model.inclassquiz.InClassQuiz
import com.belritec.student.genieclass.widget.cards.RecordedLessonCardWidget
import com.belritec.student.genieclass.widget.livelesson.TrafficLightWidget
import java.util.ArrayList

/**
 * As an abstract ViewModel it has no constructor arguments of its own, so a concrete subclass must
 * supply every stream and command below.
 */
abstract class LiveLessonWowzaViewModel : ViewModel() {
    abstract val uiState: LiveData<UiState>
    abstract val chatMessageState: LiveData<ChatMessageState>
    abstract val errorState: LiveData<ErrorState>
    abstract val spotlightState: LiveData<SpotlightMsgState>
    /**
     * Unlike the val streams, this is declared var, so an override must be mutable and the
     * LiveData object itself can be replaced.
     */
    abstract var attendanceLogInterval: LiveData<AttendanceLogInterval>
    /**
     * Config and class2SmartConfig are plain vars rather than LiveData, so changing them notifies
     * no observer.
     */
    abstract var config: Config
    abstract val inClassQuizState: LiveData<InClassQuizState>
    abstract val trafficLightState: LiveData<TrafficLightState>
    abstract val uiClass2SmartState: LiveData<UiClass2SmartState>
    abstract var class2SmartConfig: Class2SmartConfig

    abstract fun requestConnectChatService()

    abstract fun subsribePusherChannel()

    abstract fun connectSpotlightListener()

    abstract fun connectInClassQuizListener()

    abstract fun connectInClassQuizHasAnsweredListener()

    abstract fun connectTrafficLightListener()

    abstract fun startTimerAttendanceLogInterval()

    abstract fun checkDuplicateAnswerQuiz(quizData: InClassQuiz)

    abstract fun requestSendMessage(content: String)

    abstract fun logAttendance(startTime: Long, endTime: Long)

    abstract fun unsubscribePusherChannel()

    abstract fun removeInClassQuizHasAnsweredListener()

    /**
     * The two overloads differ only in argument type, so the compiler picks one from the caller's
     * type: a String here, or a list of Ints below.
     */
    abstract fun sendQuizAnswer(answer: String)

    abstract fun sendQuizAnswer(answer: ArrayList<Int>)

    abstract fun clearInClassQuizState()

    abstract fun clearFailedMessage()

    abstract fun dismissWelcomeMsg()

    abstract fun requestLoadMoreMessage()

    abstract fun getTrafficLightAttempt(trafficLightData: TrafficLightDataResponse)

    abstract fun saveTrafficLightAttempt(selectedState: TrafficLightWidget.TrafficLightButtonState)

    abstract fun clearTrafficLightState()

    abstract fun logScreenActivityTrack(trackerType: TrackerType)

    abstract fun dismissTooltipFullscreen()

    abstract fun dismissTooltipDragDrop()

    abstract fun clearClass2SmartState()

    abstract fun requestGenerateWsClass2Smart(data: Class2SmartData)

    abstract fun requestClass2SmartConnectListener()

    /**
     * A default instance shows the waiting UI, hides every dialog and tooltip, and leaves
     * streamStatus null.
     */
    data class UiState(var streamStatus: Int? = null,
                       var isWelcomeDialogVisible: Boolean = false,
                       var isEndedDialogVisible: Boolean = false,
                       var isWaitingUiVisible: Boolean = true,
                       var isFullscreenTooltip: Boolean = false,
                       var isDragDropTooltip: Boolean = false)

    /**
     * Only sendMessageError is a nullable Boolean, giving it a third state (null) besides true and
     * false. Every other flag defaults to false.
     */
    data class ErrorState(var sendMessageError: Boolean? = null,
                          var chatServiceError: Boolean = false,
                          var loadMoreMessageError: Boolean = false,
                          var inClassQuizError: Boolean = false,
                          var errorSendQuizAnswer: Boolean = false,
                          var trafficLightError: Boolean = false,
                          var errorSendTrafficLightResponse: Boolean = false,
    )

    /**
     * The default list is created anew for each instance that omits it. However, copy() is
     * shallow, so a copied state shares the same messagesData list.
     */
    data class ChatMessageState(var isConnected: Boolean = false,
                                var messagesData: ArrayList<ChatMessage> = ArrayList(),
                                var isMaxPagination: Boolean = false,
                                var isMuted: Boolean = false)

    /**
     * A default instance is hidden, with empty name and content and a contentType of "text".
     */
    data class SpotlightMsgState(
        var name: String = "",
        var content: String = "",
        var contentType: String = "text",
        var showing: Boolean = false
    )

    /**
     * Both fields are val, so an update has to build a new instance, for example with
     * copy(isTimerActive = true).
     */
    data class AttendanceLogInterval(
        val isTimerActive: Boolean = false,
        val lastTimeLog: Long? = null
    )

    /**
     * Only userId is val, so it is fixed when the Config is built. The other fields can be
     * reassigned later on the same instance.
     */
    data class Config(
        val userId: String = "",
        var levelId: String = "",
        var subjectId: String = "",
        var meetingId: String = "",
        var onlineLessonID: String = "",
        var className: String = "",
        var classDuration: String = "",
        var dateAndTime: Long = 0,
        var hasPostQuiz: Boolean = false,
        var rtcInfo: WebRTCType = WebRTCType(),
        var usedSocketInfo: SocketInfo = SocketInfo(),
        var usedStreamName: String = ""
    )

    /**
     * Starts with no quiz, no responses, zero remaining time and both timer flags off.
     */
    data class InClassQuizState(
        var quizData: InClassQuiz? = null,
        var remainingTime: Long = 0,
        var responseAnswerQuizData: AnswerInClassQuiz? = null,
        var responseAlreadyAnswered: CheckDuplicateAnswerItem? = null,
        var isTimerOn: Boolean = false,
        var isTimesUp: Boolean = false
    )

    /**
     * Here remainingTime starts at -1 rather than the 0 used by InClassQuizState.
     */
    data class TrafficLightState(
        var newTrafficLightData: TrafficLightDataResponse? = null,
        var selectedLightState: TrafficLightWidget.TrafficLightButtonState? = null,
        var remainingTime: Long = -1,
        var isTimerOn: Boolean = false,
        var isTimesUp: Boolean = false
    )

    /**
     * All fields are val. isGeneralError holds an ExceptionGB, not a Boolean, and is null when
     * there is none.
     */
    data class UiClass2SmartState(
        val isFinishLoading: Boolean = false,
        val isSucceed: Boolean = false,
        val isGeneralError: ExceptionGB? = null,
        val isRecsysError: Boolean = false,
        val data: Class2SmartData? = null
    )

    /**
     * createWsButtonState starts as WsButtonState.None, with no data and the pop-up not eligible.
     */
    data class Class2SmartConfig(
        var createWsButtonState: RecordedLessonCardWidget.WsButtonState = RecordedLessonCardWidget.WsButtonState.None,
        var class2SmartData: Class2SmartData? = null,
        var isClass2SmartPopUpEligible: Boolean = false
    )

    /**
     * These are the values passed to logScreenActivityTrack: NONE plus five screen actions.
     */
    enum class TrackerType {
        NONE, ENTER_FULLSCREEN, EXIT_FULLSCREEN, HIDE_CHAT, SHOW_CHAT, ZOOM_SCREEN
    }
}
