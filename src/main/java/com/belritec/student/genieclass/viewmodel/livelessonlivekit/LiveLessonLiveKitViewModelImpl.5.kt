package com.belritec.student.genieclass.viewmodel.livelessonlivekit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.student.genieclass.model.chat.convertToChatMessage
import com.belritec.student.genieclass.repository.chat.ChatRepository
import com.belritec.student.genieclass.repository.chat.LiveKitChatRepository
import com.belritec.student.genieclass.repository.trafficlight.TrafficLightRepository
import com.belritec.student.genieclass.ui.model.chat.ChatMessage
import com.belritec.student.genieclass.ui.model.chat.TextMessage
import com.belritec.student.genieclass.ui.model.livekit.LiveKitSpotlight
import com.belritec.student.genieclass.widget.livelesson.TrafficLightWidget
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class LiveLessonLiveKitViewModelImpl(
    private val trafficLightRepo: TrafficLightRepository,
    private val liveKitChatRepo: LiveKitChatRepository,
    private val chatRepo: ChatRepository
) : LiveLessonLiveKitViewModel() {

    // region data

    private val mTrafficLightState = MutableLiveData<TrafficLightState>()
    private val mErrorState = MutableLiveData<ErrorState>()
    /**
     * Must be assigned before requestInitChatMessages runs; otherwise the access throws inside the
     * coroutine and the empty handler swallows it.
     */
    private lateinit var mOlderChatMessage: OlderChatMessage
    private val mLiveKitChatMessageState = MutableLiveData<LiveKitChatMessageState>()
    private val mLiveKitTrafficLightState = MutableLiveData<LiveKitTrafficLightState>()
    private val mLiveKitSpotlightState = MutableLiveData<SpotlightMsgState>()

    internal var enabledFirebase = false

    // endregion data

    // region external helper class, or service
    private val generalExceptionHandler = CoroutineExceptionHandler { _, _ -> }
    /**
     * Both handlers ignore exceptions, so a failed rating call sets no error state.
     */
    private val trafficLightAnswerExceptionHandler = CoroutineExceptionHandler { _, _ -> }
    // endregion external helper class, or service



    // region private methods and helpers


    private fun requestInitChatMessages(needResetUiChatData: Boolean = false) {
        viewModelScope.launch(generalExceptionHandler) {
            // History is fetched at most once; later calls return here, so a reset request after
            // the first load is dropped too.
            if (mOlderChatMessage.alreadyGetOlderMessages) {
                return@launch
            }
            val olderMessages = liveKitChatRepo.getAllOlderMessages(onlineLessonID = config.onlineLessonID)
            val chatMessages = ArrayList<ChatMessage>()
            chatMessages.addAll(convertToChatMessage(olderMessages))
            val temporaryMessages = mOlderChatMessage.temporaryMessages
            if (temporaryMessages.isNotEmpty()) {
                // Buffered messages go after the fetched history, so they show as the newest
                // entries.
                chatMessages.addAll(temporaryMessages)
            }
            // If the chat state was never set, the safe call leaves it null and the merged list is
            // discarded.
            mLiveKitChatMessageState.value = mLiveKitChatMessageState.value?.copy(
                messagesData = chatMessages, resetUiChatData = needResetUiChatData
            )
            // Clearing the buffer together with setting the flag keeps buffered messages from
            // being appended a second time.
            mOlderChatMessage = mOlderChatMessage.copy(alreadyGetOlderMessages = true, temporaryMessages = arrayListOf())
        }
    }

    private suspend fun sendMessage(content: String) {
        chatRepo.sendMessage(content)
        mErrorState.value = mErrorState.value?.copy(hasError = false)
    }

    private suspend fun sendMessageLiveKit(content: String) {
        val message = TextMessage()
        message.senderName = "You"
        message.timeMarker = convertTimeChat(System.currentTimeMillis())
        message.content = content
        // The local copy is added only after the send returns; if it throws, nothing is added and
        // the error flag stays.
        liveKitChatRepo.sendMessage(onlineLessonID = config.onlineLessonID, meetingId = config.meetingId, text = content)
        val messageData = mLiveKitChatMessageState.value?.messagesData ?: ArrayList()
        // This adds to the list already held by the current state before a new state is emitted.
        messageData.add(message)
        mLiveKitChatMessageState.value = mLiveKitChatMessageState.value?.copy(messagesData = messageData)
        mErrorState.value = mErrorState.value?.copy(hasError = false)
    }




    private fun setTrafficLightRating(selectedState: TrafficLightWidget.TrafficLightButtonState) {
        viewModelScope.launch(trafficLightAnswerExceptionHandler) {
            // The choice is stored before the network call, so it stays even if the call fails.
            mLiveKitTrafficLightState.value = mLiveKitTrafficLightState.value?.copy(selectedLightState = selectedState)
            val sessionId = mLiveKitTrafficLightState.value?.newTrafficLightData?.sessionId ?: ""
            trafficLightRepo.setRating(
                onlineLessonID = config.onlineLessonID,
                meetingId = config.meetingId,
                sessionId = sessionId,
                selectedState = selectedState,
                isLiveKit = false)
        }
    }

    private fun setUnansweredTrafficLightRating() {
        val selectedState = mLiveKitTrafficLightState.value?.selectedLightState
        // A rating the user already picked is never overwritten by an unanswered report.
        if (selectedState != null) return // already set
        viewModelScope.launch(trafficLightAnswerExceptionHandler) {
            val sessionId = mLiveKitTrafficLightState.value?.newTrafficLightData?.sessionId ?: ""
            trafficLightRepo.setUnansweredRating(
                onlineLessonID = config.onlineLessonID,
                meetingId = config.meetingId,
                sessionId = sessionId
            )
        }
    }


    private fun setUpNewSpotlight(data: LiveKitSpotlight) {
        mLiveKitSpotlightState.value = SpotlightMsgState(
            userName = data.name,
            message = data.content,
            msgType = data.contentType,
            needUpdateUi = true
        )
    }




    private fun startTLTimer(timeRemaining: Long) {
        viewModelScope.launch {
            // The flag picks which state and timer updater drive the countdown.
            if (enabledFirebase) {
                mTrafficLightState.value = mTrafficLightState.value?.copy(isLoading = true)
                milisTLRemainingTimer = timeRemaining
                updateTLTimeRemaining()
            } else {
                mLiveKitTrafficLightState.value = mLiveKitTrafficLightState.value?.copy(isLoading = true)
                milisTLRemainingTimer = timeRemaining
                updateTLTimeRemainingLiveKit()
            }
        }

    }

    /**
     * Milliseconds left, shared by both timer paths.
     */
    private var milisTLRemainingTimer: Long = 0

    // endregion private methods


}
