/*
 * Declares the contract for an online lesson's chat screen. Subclasses expose chat, connection,
 * mute and in-class quiz data as read-only LiveData, and take requests through the abstract
 * functions. The nested data classes bundle the lesson settings, quiz progress and error flags
 * that those streams and the config carry.
 */
package com.belritec.android.viewmodel.onlineLesson

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belritec.android.model.ChatMessage
import com.belritec.android.model.genieclass.InClassQuizZoom
import com.belritec.android.model.response.api.AnswerInClassQuiz

abstract class ChatOLViewModel : ViewModel() {

    /**
     * Pairs a page of older messages with whether loading it succeeded, so one emission carries
     * both.
     */
    data class ResponseGetMoreMessage(
        val data: ArrayList<ChatMessage>,
        val success: Boolean
    )

    /**
     * Every field is mutable, with defaults of empty strings, zero and false. A Config can
     * therefore be built before any lesson value is known and filled in later.
     */
    data class Config(
        var levelId: String = "",
        var subjectId: String = "",
        var meetingId: String = "",
        var onlineLessonID: String = "",
        var className: String = "",
        var classDuration: String = "",
        var dateAndTime: Long = 0,
        var hasPostQuiz: Boolean = false
    )

    /**
     * quizData and responseAnswerQuizData are null until set. isTimerOn and isTimesUp are separate
     * flags, so both can be false at once.
     */
    data class InClassQuizState(
        var quizData: InClassQuizZoom? = null,
        var remainingTime: Long = 0,
        var userAnswer: String = "",
        var responseAnswerQuizData: AnswerInClassQuiz? = null,
        var isTimerOn: Boolean = false,
        var isTimesUp: Boolean = false
    )

    /**
     * Holds two independent flags, one for the in-class quiz and one for sending a quiz answer,
     * and both start false.
     */
    data class ErrorState(
        var inClassQuizError: Boolean = false,
        var errorSendQuizAnswer: Boolean = false
    )

    abstract val liveDataGetMessage: LiveData<ArrayList<ChatMessage>>
    abstract val liveDataNewMessage: LiveData<ChatMessage>
    abstract val liveDataGetMoreMessage: LiveData<ResponseGetMoreMessage>
    abstract val liveDataMaxPagination: LiveData<Boolean>
    abstract val liveDataIsMuted: LiveData<Boolean>
    abstract val liveDataMessageError: LiveData<ArrayList<String>>
    /**
     * The type is nullable, so observers may receive null as well as a status code.
     */
    abstract val liveDataStreamStatus: LiveData<Int?>
    abstract val liveDataConnected: LiveData<Boolean>
    abstract val liveDataChatServiceError: LiveData<Boolean>
    abstract val inClassQuizState: LiveData<InClassQuizState>
    abstract val errorState: LiveData<ErrorState>

    /**
     * This is a plain var rather than LiveData, so changes to it are not pushed to observers.
     */
    abstract var config: Config

    abstract fun requestLoadMoreMessage()
    abstract fun requestSendMessage(content: String)
    abstract fun requestResendFailedMessage()
    abstract fun checkDuplicateAnswerQuiz(quizData: InClassQuizZoom)
    abstract fun sendQuizAnswer(answer: String)
    abstract fun connectInClassQuizListener()
    abstract fun clearInClassQuizState()
    abstract fun clearFailedMessage()
    abstract fun logAttendance(
        classDuration: String,
        startTime: Long,
        endTime: Long,
        olId: String,
        studentId: String
    )
    /**
     * This function suspends, so it must be called from a coroutine.
     */
    abstract suspend fun isLessonNeedRating(onlineLessonId: String): Boolean
    abstract fun requestConnectChatService(onlineLessonId: String)
}
