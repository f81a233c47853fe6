package com.belritec.student.genieclass.viewmodel.livelessonlivekit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.student.core.exception.ExceptionGB
import com.belritec.student.genieclass.model.chat.LiveKitChat
import com.belritec.student.genieclass.repository.chat.LiveKitChatRepository
import com.belritec.student.genieclass.repository.inclassquiz.InClassQuizRepository
import com.belritec.student.genieclass.repository.log.LogRepository
import com.belritec.student.genieclass.retrofit.model.inclassquiz.CheckDuplicateAnswerItem
import com.belritec.student.genieclass.retrofit.model.livelesson.CurrentEventAction
import com.belritec.student.genieclass.retrofit.model.livelesson.MetadataEvent
import com.belritec.student.genieclass.ui.model.chat.ChatMessage
import com.belritec.student.genieclass.ui.model.inclassquiz.InClassQuiz
import com.belritec.student.genieclass.ui.model.livekit.LiveKitChatMessage
import com.belritec.student.genieclass.ui.model.livekit.LiveKitInClassQuiz
import com.belritec.student.genieclass.ui.model.livekit.LiveKitInClassQuizAction
import com.belritec.student.genieclass.ui.model.livekit.LiveKitSpotlight
import com.belritec.student.genieclass.ui.model.livekit.LiveKitSpotlightAction
import com.belritec.student.genieclass.ui.model.livekit.LiveKitTrafficLight
import com.belritec.student.genieclass.ui.model.livekit.LiveKitTrafficLightAction
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.logging.a

class LiveLessonLiveKitViewModelImpl : LiveLessonLiveKitViewModel() {

    internal lateinit var userId: String
    private lateinit var liveKitChatRepo: LiveKitChatRepository
    private lateinit var inClassQuizRepo: InClassQuizRepository
    private lateinit var logAttendanceRepo: LogRepository

    private lateinit var mInClassQuizState: MutableLiveData<InClassQuizState>
    internal lateinit var mErrorState: MutableLiveData<ErrorState>

    private var milisRemainingTimer = 0L
    private lateinit var mAttendanceLogInterval: MutableLiveData<AttendanceLogInterval>
    private lateinit var attendanceLogInterval: LiveData<AttendanceLogInterval> // To observe

    private lateinit var mOlderChatMessage: OlderChatMessage
    private lateinit var mLiveKitChatMessageState: MutableLiveData<LiveKitChatMessageState>

    private lateinit var mLiveKitInClassQuizState: MutableLiveData<LiveKitInClassQuizState>

    private lateinit var mLiveKitTrafficLightState: MutableLiveData<LiveKitTrafficLightState>

    private lateinit var mLiveKitSpotlightState: MutableLiveData<SpotlightMsgState>

    private lateinit var generalExceptionHandler: CoroutineExceptionHandler

    internal fun addNewChat(chatData: LiveKitChatMessage) {
        viewModelScope.launch(generalExceptionHandler) {
            val isTeacher: Boolean = liveKitChatRepo.isUserTeacher(chatData.sender)
            // Every sender who is not a teacher is tagged Moderator.
            chatData.chatType = if (isTeacher) {
                LiveKitChat.ChatType.Teacher
            } else {
                LiveKitChat.ChatType.Moderator
            }

            val chat: ChatMessage = chatData.convertToChatMessage()
            val isGetOlderMessages: Boolean = mOlderChatMessage.alreadyGetOlderMessages
            val temporaryMessages: ArrayList<ChatMessage> =
                mOlderChatMessage.temporaryMessages

            // Until older messages are loaded, new chats wait in temporaryMessages. Once loaded,
            // the buffer is flushed before the new chat so arrival order is kept.
            if (isGetOlderMessages) { // can get newest chat message
                val messagesState = mLiveKitChatMessageState.value?.messagesData ?: ArrayList()
                if (temporaryMessages.isNotEmpty()) {
                    messagesState.addAll(temporaryMessages)
                    // The buffer is reset after flushing so the same messages are not added again
                    // on the next chat.
                    mOlderChatMessage = mOlderChatMessage.copy(
                        temporaryMessages = ArrayList()
                    )
                }
                messagesState.add(chat)
                // If the chat state holds no value, copy yields null and the new message is not
                // published.
                mLiveKitChatMessageState.value =
                    mLiveKitChatMessageState.value?.copy(messagesData = messagesState)
            } else { // just can get older message
                temporaryMessages.add(chat)
                mOlderChatMessage = mOlderChatMessage.copy(
                    temporaryMessages = temporaryMessages
                )
            }
        }
    }

    // Stamps the current time and logs attendance for the lesson with a 5-minute interval
    private fun attendanceLogInterval() {
        viewModelScope.launch(generalExceptionHandler) {
            if (userId.isEmpty()) {
                return@launch
            }
            val milisTime = System.currentTimeMillis()
            // The timestamp is set before the log call, so it is updated even if that call fails.
            mAttendanceLogInterval.value = mAttendanceLogInterval.value?.copy(
                timestamp = milisTime
            )
            logAttendanceRepo.attendanceLogInterval(
                300000L,
                config.onlineLessonID
            )
        }
    }

    private fun checkDuplicateAnswerQuiz(quizData: InClassQuiz) {
        viewModelScope.launch() {
            try {
                val responseAnswerQuiz: CheckDuplicateAnswerItem = inClassQuizRepo.checkDuplicateAnswerQuiz(
                    config.onlineLessonID,
                    quizData.questionId
                )
                // remainingTime is in seconds; 30 becomes 30000 ms. A negative value leaves the
                // quiz state untouched and starts no timer.
                val timeMils = quizData.remainingTime * 1000L
                if (timeMils < 0L) {
                    return@launch
                }
                // A non-null correct or bubbleAmount means the server already holds an answer for
                // this question, so the stored result is shown instead of a fresh quiz.
                val hasAnswered =
                    responseAnswerQuiz.correct != null || responseAnswerQuiz.bubbleAmount != null
                if (hasAnswered) { // user already answer this quiz
                    mInClassQuizState.value =
                        mInClassQuizState.value?.copy(quizData = quizData, checkDuplicateAnswer = responseAnswerQuiz)
                    removeInClassQuizHasAnsweredListener()
                } else {
                    // Clears the answer and duplicate check so nothing from a previous quiz
                    // carries over.
                    mInClassQuizState.value =
                        mInClassQuizState.value?.copy(
                            quizData = quizData,
                            answer = null,
                            checkDuplicateAnswer = null
                        )
                }
                // The timer runs in both branches, so an answered quiz still counts down.
                startTimer(timeMils)
            } catch (gb: ExceptionGB) {
                mErrorState.value = mErrorState.value?.copy(
                    exception = gb,
                    quizData = quizData
                )
            } catch (e: Exception) {
                a.c()
            }
        }
    }


    internal fun checkInClassQuiz(quizData: LiveKitInClassQuiz) {
        if (quizData.action == LiveKitInClassQuizAction.StartQuiz.value) {
            // A start is ignored while a quiz or its answer result is already held, so repeated
            // start events do not restart the quiz.
            if (mLiveKitInClassQuizState.value?.quizData == null
                && mLiveKitInClassQuizState.value?.responseAnswerQuizData == null
                && quizData.questionId.isNotEmpty()
            ) {
                checkDuplicateAnswerQuiz(quizData)
            }
        } else {
            // A non-start action clears the quiz only while one is active, not timed out and more
            // than 1000 ms remain. With 800 ms left, the timer is left to finish.
            val isTimesUp = (mLiveKitInClassQuizState.value?.quizData == null
                    && mLiveKitInClassQuizState.value?.responseAnswerQuizData == null)
                    || mLiveKitInClassQuizState.value?.isTimesUp == true
                    || milisRemainingTimer <= 1000L
            if (isTimesUp) {
                return
            }
            clearInClassQuizState()
        }
    }

    private fun checkOnGoingEvent(data: MetadataEvent) {
        // Events are acted on only while the room is OnGoing. Null event payloads and other
        // actions are ignored.
        if (data.status != LiveLessonRoomState.OnGoing.value) {
            return
        }

        when (data.currentEventAction) {
            CurrentEventAction.QUIZ -> {
                data.quizEvent?.let { checkInClassQuiz(it) }
            }
            CurrentEventAction.TRAFFIC_LIGHT -> {
                data.trafficLightEvent?.let { checkTrafficLight(it) }
            }
            CurrentEventAction.SPOTLIGHT -> {
                data.spotlightEvent?.let { checkSpotlight(it) }
            }
            else -> {}
        }
    }

    internal fun checkSpotlight(data: LiveKitSpotlight) { // show / clear
        // Actions other than Show and Clear are ignored.
        if (data.action == LiveKitSpotlightAction.Show.value) {
            setUpNewSpotlight(data)
        } else if (data.action == LiveKitSpotlightAction.Clear.value) {
            clearSpotlight()
        }
    }

    internal fun checkTrafficLight(data: LiveKitTrafficLight) {
        val trafficLightData: LiveKitTrafficLight? = mLiveKitTrafficLightState.value?.newTrafficLightData
        if (data.action == LiveKitTrafficLightAction.Start.value) {
            // New trafficLight must hide the current trafficLight
            if (trafficLightData == null) { // get new traffic light rating data
                fetchDataTrafficLightRating(data)
            } else {
                // The shown traffic light is reset before the new one is fetched. With none shown,
                // the fetch runs directly.
                clearTrafficLightState()
                fetchDataTrafficLightRating(data)
            }
        } else if (data.action == LiveKitTrafficLightAction.End.value) {
            stopTrafficLight(data)
        }
    }

    private fun clearSpotlight() {
        // Only isShown changes. The other spotlight fields are kept.
        mLiveKitSpotlightState.value = mLiveKitSpotlightState.value?.copy(
            isShown = false
        )
    }
}
