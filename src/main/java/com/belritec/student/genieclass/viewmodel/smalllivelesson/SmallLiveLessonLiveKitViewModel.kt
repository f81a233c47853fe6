/*
 * Declares the contract for a view model that runs a small live lesson over a LiveKit room,
 * without any behaviour of its own. Screens read the LiveData state streams for stream status,
 * in-class quiz, chat and errors, and call the abstract operations, which implementations are
 * expected to reflect back into those streams. The nested data classes are the state values; their
 * defaults describe a lesson whose stream status is NotStarted, with no quiz and no error.
 */
package com.belritec.student.genieclass.viewmodel.smalllivelesson

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belritec.student.core.exception.ExceptionGB
import com.belritec.student.genieclass.retrofit.model.inclassquiz.AnswerInClassQuiz
import com.belritec.student.genieclass.retrofit.model.inclassquiz.CheckDuplicateAnswerItem
import com.belritec.student.genieclass.retrofit.model.livelesson.SmallLiveLessonStreamState
import com.belritec.student.genieclass.ui.model.chat.ChatMessage
import com.belritec.student.genieclass.ui.model.livekit.LiveKitInClassQuiz
import io.livekit.android.room.Room
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.participant.Participant

/**
 * Subclasses must implement every member; it extends ViewModel, so its instance follows the
 * lifecycle scope that owns it.
 */
abstract class SmallLiveLessonLiveKitViewModel : ViewModel() {
    // Config
    abstract var liveKitConfig: LiveKitConfig
    /**
     * Both configs are mutable properties, so an implementation may replace them whole with a copy
     * instead of posting through LiveData.
     */
    abstract var config: Config

    // LiveKit
    abstract val roomState: LiveData<Room>
    abstract fun setRoom(room: Room)

    // State
    abstract val uiState: LiveData<UiState>
    abstract val inClassQuizState: LiveData<InClassQuizState>
    abstract val chatMessageState: LiveData<ChatMessageState>
    abstract val errorState: LiveData<ErrorState>

    abstract fun resetup()
    /**
     * An override inherits this default of false, because Kotlin does not allow an overriding
     * function to redeclare default values.
     */
    abstract fun prepareTokenLiveStream(joinedClass: Boolean = false)
    abstract fun updateMainScreenParticipant(participant: Participant)
    abstract fun resetMainScreenParticipant()
    abstract fun clearErrorState()
    abstract fun updateUiState(state: SmallLiveLessonStreamState)

    // Call mic
    abstract fun setMicEnabled(enable: Boolean)

    // Attendance log
    abstract var attendanceLogInterval: LiveData<AttendanceLogInterval>
    abstract fun updateRoomStateToJoinClass()

    // In class quiz
    abstract fun classifyDataFromDataChannel(event: RoomEvent.DataReceived)
    abstract fun checkDuplicateAnswerQuiz(quizData: LiveKitInClassQuiz)
    abstract fun sendQuizAnswer(answer: ArrayList<Int>)
    abstract fun clearInClassQuizState()

    // Chat
    abstract fun requestSendMessage(content: String)
    abstract fun clearFailedMessage()

    // Livekit Network check
    abstract fun startTrackRTCStats()
    abstract fun submitIssueReport(issueDescription: String)

    data class UiState(
        var streamStatus: SmallLiveLessonStreamState = SmallLiveLessonStreamState.NotStarted
    )

    /**
     * A null mainScreenParticipant means no participant has been chosen for the main screen.
     */
    data class LiveKitConfig(
        val micRoomEnabled: Boolean = false,
        val mainScreenParticipant: Participant? = null,
        val mainScreenShowingShareScreen: Boolean = false,
    )

    data class Config(
        val userId: String = "",
        var levelId: String = "4",
        var subjectId: String = "3",
        var meetingId: String = "",
        var onlineLessonID: String = "",
        var className: String = "",
        var classDuration: String = "",
        var dateAndTime: Long = 0L,
        var hasPostQuiz: Boolean = false,
        val wsUrl: String = "",
        val token: String = "",
    )

    /**
     * Default expressions are evaluated per construction, so each instance built with defaults
     * gets its own new message list.
     */
    data class ChatMessageState(
        val isConnected: Boolean = false,
        val messagesData: ArrayList<ChatMessage> = ArrayList(),
        val didResetData: Boolean = false,
        val isMuted: Boolean = false
    )

    data class OlderChatMessage(
        val alreadyGetOlderMessages: Boolean = false,
        val temporaryMessages: ArrayList<ChatMessage> = ArrayList()
    )

    data class AttendanceLogInterval(
        val isTimerActive: Boolean = false,
        val lastTimeLog: Long? = null
    )

    /**
     * Its fields are var, so changing a value already held by LiveData does not notify observers
     * until it is set or posted again.
     */
    data class InClassQuizState(
        var quizData: LiveKitInClassQuiz? = null,
        var remainingTime: Long = 0L,
        var responseAnswerQuizData: AnswerInClassQuiz? = null,
        var responseAlreadyAnswered: CheckDuplicateAnswerItem? = null,
        var isTimerOn: Boolean = false,
        var isTimesUp: Boolean = false,
    )

    /**
     * sendMessageError is a nullable Boolean, so null is a third state alongside true and false.
     */
    data class ErrorState(
        var authError: Boolean = false,
        var sendMessageError: Boolean? = null,
        var inClassQuizError: ExceptionGB? = null,
        var inClassQuizDataError: LiveKitInClassQuiz? = null,
        var answerInClassQuizError: Boolean = false,
    )
}
