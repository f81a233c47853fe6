package com.belritec.student.genieclass.viewmodel.livelessonlivekit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.student.core.exception.ExceptionGB
import com.belritec.student.core.exception.InfluenceQuestionException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.core.repository.smart2class.Smart2ClassRepository
import com.belritec.student.genieclass.repository.chat.ChatRepository
import com.belritec.student.genieclass.repository.inclassquiz.InClassQuizRepository
import com.belritec.student.genieclass.retrofit.model.chat.convertChatMsgResponseToChatMsg
import com.belritec.student.genieclass.ui.model.class2smart.Class2SmartData
import io.livekit.android.room.Room
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.logging.Logger2

class LiveLessonLiveKitViewModelImpl : LiveLessonLiveKitViewModel() {

    private lateinit var inClassQuizRepo: InClassQuizRepository
    private lateinit var class2SmartRepo: Smart2ClassRepository
    private lateinit var chatRepo: ChatRepository

    private lateinit var userId: String

    private val mRoomState: MutableLiveData<Room> = MutableLiveData()

    private val mChatMessageState: MutableLiveData<ChatMessageState> = MutableLiveData()

    private val mLiveKitChatMessageState: MutableLiveData<LiveKitChatMessageState> = MutableLiveData()

    private val mLiveKitInClassQuizState: MutableLiveData<LiveKitInClassQuizState> = MutableLiveData()

    private val mUiClass2SmartState: MutableLiveData<UiClass2SmartState> = MutableLiveData()

    private lateinit var mOlderChatMessage: OlderChatMessage

    override fun resetup() {
        clearErrorState()
        clearTrafficLightState()
        clearSpotlight()
        clearInClassQuizState()
        prepareTokenLiveStream()
        // Without Firebase, the LiveKit chat state and paging marker are reset before the first
        // messages and the lesson metadata are requested.
        if (!enabledFirebase) {
            mLiveKitChatMessageState.value = LiveKitChatMessageState()
            mOlderChatMessage = OlderChatMessage()
            requestInitChatMessages(true)
            getLatestLiveLessonMetadata()
        }
    }

    override fun sendQuizAnswer(answer: java.util.ArrayList<Int>) {
        viewModelScope.launch {
            sendQuizAnswerInternal(answer, this@LiveLessonLiveKitViewModelImpl)
        }
    }

    override fun sendQuizAnswerLiveKit(answer: String) {
        viewModelScope.launch(inClassQuizAnswerExceptionHandler) {
            // With no quiz loaded the answer is still sent, with an empty question id and a
            // remaining time of 0.
            val questionId = mLiveKitInClassQuizState.value?.quizData?.questionId.orEmpty()
            val remainingTime = (mLiveKitInClassQuizState.value?.remainingTime?.toInt() ?: 0)
            // Duration is multiplied by 1000 before remainingTime is subtracted, so with duration
            // 30 and remainingTime 12000 the value sent is 30000 - 12000 = 18000.
            val duration = (mLiveKitInClassQuizState.value?.quizData?.duration ?: 0) * 1000
            val quizReport = inClassQuizRepo.sendQuizAnswerLiveKit(
                config.onlineLessonID,
                config.meetingId,
                questionId,
                answer,
                duration - remainingTime
            )
            // Clears the first and fourth fields, stores the report and keeps the rest
            mLiveKitInClassQuizState.value = mLiveKitInClassQuizState.value?.let {
                it.copy(null, it.remainingTime, quizReport, null)
            }
        }
    }

    /**
     * Chooses the chat path for sending, loading and resetup, and defaults to LiveKit.
     */
    var enabledFirebase: Boolean = false

    private lateinit var generalExceptionHandler: CoroutineExceptionHandler

    private lateinit var sendChatExceptionHandler: CoroutineExceptionHandler

    private lateinit var inClassQuizAnswerExceptionHandler: CoroutineExceptionHandler

    override fun requestGenerateWsClass2Smart(data: Class2SmartData) {
        viewModelScope.launch {
            try {
                // An online lesson id that is not numeric is sent as 0.
                val resData = class2SmartRepo.generateSmart2Class(
                    data.subjectIds,
                    data.worksheetName,
                    data.lessonTopicIds,
                    data.lessonKnowledgeIds,
                    data.generateMode,
                    data.onlineLessonId.toIntOrNull() ?: 0,
                    data.timeLimit
                )
                // A response without a worksheet id yields the worksheet id "0".
                val dataParam = data.copy(worksheetId = (resData.worksheetId ?: 0).toString())
                // If the state was never set, copy runs on null and nothing is published.
                mUiClass2SmartState.value = mUiClass2SmartState.value?.copy(
                    isShowPopupWarningGenerateClass2Smart = true,
                    isTokenValid = true,
                    error = null,
                    dataParam = dataParam
                )
            } catch (pae: ProcessApiResponseException) {
                Logger2.log()
                // An influence-question failure shows the popup without an error and keeps the
                // original request data as dataParam.
                val isInfluenceQuestionException = pae.realException is InfluenceQuestionException
                mUiClass2SmartState.value = mUiClass2SmartState.value?.copy(
                    isShowPopupWarningGenerateClass2Smart = true,
                    isTokenValid = false,
                    error = if (isInfluenceQuestionException) null else pae,
                    isInfluenceQuestionException = isInfluenceQuestionException,
                    dataParam = if (isInfluenceQuestionException) data else null
                )
            } catch (gb: ExceptionGB) {
                Logger2.log()
                mUiClass2SmartState.value = mUiClass2SmartState.value?.copy(
                    isShowPopupWarningGenerateClass2Smart = true,
                    isTokenValid = false,
                    error = gb,
                    isInfluenceQuestionException = false,
                    dataParam = null
                )
            } catch (e: Exception) {
                // Any other exception is only logged, so the state and popup stay unchanged.
                Logger2.log()
            }
        }
    }

    override fun requestLoadMoreMessage() {
        // Loading older messages only applies in Firebase mode.
        if (!enabledFirebase) return
        viewModelScope.launch(generalExceptionHandler) {
            val response = chatRepo.loadMoreMessage()
            // The existing list is changed in place, with older messages inserted at index 0 so
            // they come before the newer ones.
            val messages = mChatMessageState.value?.messagesData ?: arrayListOf()
            messages.addAll(0, response.convertChatMsgResponseToChatMsg(userId))
            // Fewer than 30 older messages means the start of the thread was reached
            mChatMessageState.value = mChatMessageState.value?.copy(
                messagesData = messages,
                isAtTheTopThread = response.size < 30
            )
        }
    }

    override fun requestSendMessage(content: String) {
        viewModelScope.launch(sendChatExceptionHandler) {
            if (enabledFirebase)
                sendMessage(content)
            else
                sendMessageLiveKit(content)
        }
    }

    override fun setRoom(room: Room) {
        // postValue publishes the room on the main thread, replacing any earlier room.
        viewModelScope.launch { mRoomState.postValue(room) }
    }

}
