/*
 * Drives a small live lesson over LiveKit by keeping the room, stream status, chat, errors,
 * in-class quiz and attendance interval as LiveData for the screen. prepareTokenLiveStream stores
 * a room token in config. updateRoomStateToJoinClass moves the status to Admitted, reads the
 * latest lesson metadata for a running quiz and loads older chat. Chats that arrive before the
 * older ones have loaded are held in _olderChatMessage and merged in afterwards. A quiz is checked
 * for an earlier answer, then counted down by startTimer and updateTimeRemaining until
 * clearInClassQuizState cancels it.
 */
package com.belritec.student.genieclass.viewmodel.smalllivelesson

import io.livekit.android.room.track.Track
import io.livekit.android.room.track.VideoTrack
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.exception.ExceptionGB
import com.belritec.student.core.util.DateTimeUtil
import com.belritec.student.genieclass.model.chat.convertToChatMessage
import com.belritec.student.genieclass.model.chat.LiveKitChat
import com.belritec.student.genieclass.model.livelesson.SubscribedAudioRtcStats
import com.belritec.student.genieclass.model.livelesson.SubscribedRtcStats
import com.belritec.student.genieclass.model.livelesson.getLocalAudioRTCStats
import com.belritec.student.genieclass.model.livelesson.getLocalVideoRTCStats
import com.belritec.student.genieclass.model.livelesson.getRemoteAudioRTCStats
import com.belritec.student.genieclass.model.livelesson.getRemoteVideoRTCStats
import com.belritec.student.genieclass.repository.chat.LiveKitChatRepository
import com.belritec.student.genieclass.repository.feedback.LiveLessonFeedbackRepository
import com.belritec.student.genieclass.repository.inclassquiz.InClassQuizRepository
import com.belritec.student.genieclass.repository.livekit.LiveLessonLiveKitRepository
import com.belritec.student.genieclass.retrofit.model.livelesson.MetadataEvent
import com.belritec.student.genieclass.retrofit.model.livelesson.SmallLiveLessonStreamState
import com.belritec.student.genieclass.ui.model.chat.ChatMessage
import com.belritec.student.genieclass.ui.model.chat.TextMessage
import com.belritec.student.genieclass.ui.model.livekit.LiveKitChatMessage
import com.belritec.student.genieclass.ui.model.livekit.LiveKitInClassQuiz
import com.belritec.student.genieclass.ui.model.livekit.LiveKitInClassQuizAction
import com.google.gson.Gson
import io.livekit.android.room.Room
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.participant.Participant

class SmallLiveLessonLiveKitViewModelImpl(
    private val liveClassLiveKitRepo: LiveLessonLiveKitRepository,
    private val chatRepo: LiveKitChatRepository,
    internal val inClassQuizRepo: InClassQuizRepository,
    private val feedbackRepo: LiveLessonFeedbackRepository,
    private val levelId: String
) : SmallLiveLessonLiveKitViewModel() {

    /**
     * Milliseconds left on the current quiz countdown. It drops by 1000 on each tick, is read by
     * checkInClassQuiz to decide whether an end message may clear the quiz, and is reset to 0 on
     * clearing.
     */
    private var milisRemainingTimer = 0L
    /**
     * Job of the coroutine running the countdown, so clearInClassQuizState can stop the recursive
     * ticking.
     */
    private var timerJob: Job? = null
    /**
     * Holds at most one stats job; startTrackRTCStats replaces it and onCleared cancels it.
     */
    private var trackRtcStatsJob: Job? = null
    /**
     * Lesson ids, meeting id, duration and token used by every repository call here; it is
     * replaced through copy, as when a token arrives.
     */
    override var config: Config = Config(levelId = levelId)
    private var _liveKitConfig = LiveKitConfig()

    override val uiState: LiveData<UiState> get() = _uiState
    internal val _uiState = MutableLiveData(UiState())

    override val roomState: LiveData<Room> get() = _roomState
    internal val _roomState = MutableLiveData<Room>()

    override val chatMessageState: LiveData<ChatMessageState> get() = _chatMessageState
    private val _chatMessageState = MutableLiveData(ChatMessageState())
    /**
     * Records whether older chat history has loaded and buffers live chats that arrive before it
     * has.
     */
    private var _olderChatMessage = OlderChatMessage()

    override val errorState: LiveData<ErrorState> get() = _errorState
    internal val _errorState = MutableLiveData(ErrorState())
    internal val _inClassQuizState = MutableLiveData(InClassQuizState())
    override val inClassQuizState: LiveData<InClassQuizState> get() = _inClassQuizState

    // manages attendance logging; stopped and its interval cleared when leaving class
    private val _attendanceLogInterval = MutableLiveData(AttendanceLogInterval())

    override var attendanceLogInterval: LiveData<AttendanceLogInterval> = _attendanceLogInterval

    override var liveKitConfig: LiveKitConfig
        get() = _liveKitConfig
        set(value) {
            _liveKitConfig = value
        }

    /**
     * Set to true only in onCleared.
     */
    internal var isLeavingClass = false
        private set

    /**
     * Shared by most launches here: only a 401 API error changes state, and any other failure is
     * dropped.
     */
    private val authExceptionHandler = CoroutineExceptionHandler { _, exception ->
        handleAuthenticationException(exception)
    }

    /**
     * Besides the 401 check, marks the send as failed, so a chat whose send throws is never added
     * to the list.
     */
    private val sendChatExceptionHandler = CoroutineExceptionHandler { _, exception ->
        handleAuthenticationException(exception)
        _errorState.postValue(_errorState.value?.copy(sendMessageError = true))
    }

    private val inClassQuizAnswerExceptionHandler = CoroutineExceptionHandler { _, exception ->
        handleAuthenticationException(exception)
        _errorState.postValue(_errorState.value?.copy(answerInClassQuizError = true))
    }

    /**
     * The stats job is launched as a child of this outer coroutine on the IO dispatcher, after any
     * earlier one is cancelled, so two collectors never run at once.
     */
    override fun startTrackRTCStats() {
        viewModelScope.launch {
            if (trackRtcStatsJob != null) {
                trackRtcStatsJob?.cancel()
                trackRtcStatsJob = null
            }
            trackRtcStatsJob =
                launch(Dispatchers.IO + authExceptionHandler) { trackRtcStats() }
            trackRtcStatsJob?.start()
        }
    }

    override fun setRoom(room: Room) {
        // postValue lets this be called from a non-main thread. The value lands on the main thread
        // later.
        _roomState.postValue(room)
    }

    override fun setMicEnabled(enable: Boolean) {
        liveKitConfig = liveKitConfig.copy(micRoomEnabled = enable)
    }

    override fun updateMainScreenParticipant(participant: Participant) {
        // The main screen shows the share screen only when this participant has a screen-share
        // publication.
        val canRender = participant.getTrackPublication(Track.Source.SCREEN_SHARE) != null
        liveKitConfig = liveKitConfig.copy(mainScreenParticipant = participant, mainScreenShowingShareScreen = canRender)
    }

    override fun resetMainScreenParticipant() {
        liveKitConfig = liveKitConfig.copy(mainScreenParticipant = null, mainScreenShowingShareScreen = false)
    }

    override fun classifyDataFromDataChannel(event: RoomEvent.DataReceived) {
        viewModelScope.launch {
            classifyDataFromDataChannelImpl(event)
        }
    }

    internal fun addNewChat(chatData: LiveKitChatMessage) {
        // Launched on viewModelScope, so reads and writes of the chat state happen on the main
        // thread in order with requestInitChatMessages.
        viewModelScope.launch (authExceptionHandler) {
            val isTeacher = chatRepo.isUserTeacher(chatData.sender)
            // A null or false answer from isUserTeacher both give Moderator.
            chatData.chatType = if (isTeacher == true) LiveKitChat.ChatType.Teacher else LiveKitChat.ChatType.Moderator
            val chat = chatData.convertToChatMessage()
            // If history has loaded, buffered chats are flushed first and the new chat is added
            // after them. If not, the chat is buffered. For example, chats a and b arriving early
            // end up after the history list once it loads.
            val isInitAlreadya = _olderChatMessage.alreadyGetOlderMessages
            val oldMessages = _olderChatMessage.temporaryMessages
            if (isInitAlreadya) {
                // The list held by the current state is changed in place before being copied back.
                val newMessages = _chatMessageState.value?.messagesData ?: ArrayList()
                if (oldMessages.isNotEmpty()) {
                    newMessages.addAll(oldMessages)
                    _olderChatMessage = _olderChatMessage.copy(temporaryMessages = ArrayList())
                }
                newMessages.add(chat)
                _chatMessageState.value = _chatMessageState.value?.copy(messagesData = newMessages)
            } else {
                // older messages not loaded yet: keep the chat until they are
                oldMessages.add(chat)
                _olderChatMessage = _olderChatMessage.copy(temporaryMessages =oldMessages)
            }
        }
    }

    /**
     * Teardown order: mark leaving, stop stats, unpublish the local camera video track, disconnect
     * the room, then stop attendance logging.
     */
    override fun onCleared() {
        isLeavingClass = true
        trackRtcStatsJob?.cancel()
        trackRtcStatsJob = null
        val r = _roomState.value
        val publication = r?.localParticipant?.getTrackPublication(Track.Source.CAMERA)
        val track = publication?.track
        if (track is VideoTrack) {
            r?.localParticipant?.unpublishTrack(track, true)
        }
        // The room held at clearing time is disconnected and released off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            r?.disconnect()
            r?.release()
        }
        _attendanceLogInterval.value = _attendanceLogInterval.value?.copy(lastTimeLog = null, isTimerActive = false)
        super.onCleared()
    }

    /**
     * Acts only once the student is Admitted. A start action loads the quiz when none is shown.
     * Any other action clears a shown quiz unless its time is already over.
     */
    internal fun checkInClassQuiz(quizData: LiveKitInClassQuiz) {
        val isNeedToIgnoreQuizCheck = _uiState.value?.streamStatus == SmallLiveLessonStreamState.Admitted

        if (isNeedToIgnoreQuizCheck) {
            if (quizData.action == LiveKitInClassQuizAction.StartQuiz.value) {
                when (quizData.quizType.toInt()) {
                    // Quiz types 4 and 5 are never shown from a start action.
                    4, 5 -> return
                    else -> {}
                }
                val isNeedToRefreshQuizData = _inClassQuizState.value?.quizData == null && _inClassQuizState.value?.responseAnswerQuizData == null
                // A start with an empty questionId is ignored, as is a start while a quiz or an
                // answer is already shown.
                if (isNeedToRefreshQuizData && quizData.questionId.isNotEmpty()) {
                    checkDuplicateAnswerQuiz(quizData)
                }
            } else {
                val isQuizOver = _inClassQuizState.value?.quizData == null && _inClassQuizState.value?.responseAnswerQuizData == null
                // With 800 ms left the quiz counts as over, so the end message leaves clearing to
                // the countdown's own 5 s time-up delay.
                val isTimeOver = (_inClassQuizState.value?.isTimesUp == true) || (milisRemainingTimer <= 1000L)
                if (isQuizOver.not() && isTimeOver.not()) {
                    clearInClassQuizState()
                }
            }
        }
    }

    /**
     * The message goes to the server first. Only after sendMessage returns is it added locally as
     * "You" with an HH:mm time, and the error flag set to false.
     */
    override fun requestSendMessage(content: String) {
        viewModelScope.launch(sendChatExceptionHandler) {
            val newChat = TextMessage()
            newChat.senderName = "You"
            newChat.timeMarker = convertTimeChat(System.currentTimeMillis())
            newChat.content = content

            chatRepo.sendMessage(config.onlineLessonID, config.meetingId, content)

            val newChatList = _chatMessageState.value?.messagesData ?: ArrayList()
            newChatList.add(newChat)
            _chatMessageState.value = _chatMessageState.value?.copy(messagesData = newChatList)
            // sendMessageError has three values: true after a failure, false after a success,
            // and null once the notice is cleared.
            _errorState.value = _errorState.value?.copy(sendMessageError = false)
        }
    }

    /**
     * Formats a timestamp as HH:mm in DateTimeUtil's default timezone.
     */
    private fun convertTimeChat(time: Long): String {
        var timeFlexible = time
        // timestamps given in seconds are turned into milliseconds
        if (timeFlexible < 10000000000L) {
            timeFlexible *= 1000
        }
        val dateTimeUtil = DateTimeUtil()
        return dateTimeUtil.convertTimestampToDateString(timeFlexible, "HH:mm", dateTimeUtil.defaultTimezone)
    }

    /**
     * Uploads local stats, then remote stats, in two separate repository calls. Any exception is
     * caught and logged, so callers never see a failure.
     */
    internal suspend fun logRTCSTats(room: Room) {
        try {
            val gson = Gson()
            val localVideoStats = room.getLocalVideoRTCStats()
            val localAudioStats = room.getLocalAudioRTCStats()

            // Local stats are sent when either part exists. The missing one is serialized with a
            // null value under its key.
            if (localVideoStats.second != null || localAudioStats.second != null) {
                val localVideoStatsJson = gson.toJson(hashMapOf(localVideoStats.first to localVideoStats.second))
                val localAudioStatsJson = gson.toJson(hashMapOf(localAudioStats.first to localAudioStats.second))

                liveClassLiveKitRepo.logRTCStats(
                    onlineLessonId = config.onlineLessonID.toIntOrNull() ?: 0,
                    roomId = config.meetingId,
                    videoStats = localVideoStatsJson,
                    audioStats = localAudioStatsJson,
                    isRemoteRtc = false
                )
            }
            val remoteParticipantVideoStats = HashMap<String, SubscribedRtcStats>()
            val remoteParticipantAudioStats = HashMap<String, SubscribedAudioRtcStats>()
            room.remoteParticipants.values.forEach {
                // Participants with a null or empty identity are skipped.
                val sid = it.identity?.value ?: return@forEach
                if (sid.isEmpty()) return@forEach

                val videoStats = room.getRemoteVideoRTCStats(sid)
                val audioStats = room.getRemoteAudioRTCStats(sid)
                if (videoStats != null || audioStats != null) {
                    if (videoStats != null) {
                        // Remote entries are keyed by track identifier, or "" when it is missing.
                        // A later entry with the same key replaces an earlier one.
                        remoteParticipantVideoStats[videoStats.inboundRtp?.trackIdentifier ?: ""] = videoStats
                    }
                    if (audioStats != null) {
                        remoteParticipantAudioStats[audioStats.inboundRtp?.trackIdentifier ?: ""] = audioStats
                    }
                }
            }
            // Without any remote stats the second upload is skipped.
            if (remoteParticipantAudioStats.isEmpty() && remoteParticipantVideoStats.isEmpty()) {
                return
            }
            val remoteVideoStatsJson = gson.toJson(remoteParticipantVideoStats)
            val remoteAudioStatsJson = gson.toJson(remoteParticipantAudioStats)

            liveClassLiveKitRepo.logRTCStats(
                onlineLessonId = config.onlineLessonID.toIntOrNull() ?: 0,
                roomId = config.meetingId,
                videoStats = remoteVideoStatsJson,
                audioStats = remoteAudioStatsJson,
                isRemoteRtc = true
            )
        } catch (e: Exception) {
            Timber.e("")
        }
    }

    /**
     * Asks for a token sized to the class duration. When not yet joined, the status moves to
     * ConnectingToWaitingRoom once the token is stored.
     */
    override fun prepareTokenLiveStream(joinedClass: Boolean) {
        viewModelScope.launch(authExceptionHandler) {
            val token = liveClassLiveKitRepo.getLiveLessonToken(
                config.meetingId,
                config.classDuration.toInt(),
                true,
                joinedClass
            )
            this@SmallLiveLessonLiveKitViewModelImpl.config = config.copy(token = token)
            if (joinedClass.not()) {
                updateUiState(SmallLiveLessonStreamState.ConnectingToWaitingRoom)
            }
        }
    }

    /**
     * Returns early when already Admitted, so metadata and chat history are fetched only on the
     * first admission.
     */
    override fun updateRoomStateToJoinClass() {
        val isCurrentStreamJoinClass = _uiState.value?.streamStatus == SmallLiveLessonStreamState.Admitted

        if (isCurrentStreamJoinClass) return

        updateUiState(SmallLiveLessonStreamState.Admitted)
        getLatestLiveLessonMetadata()
        requestInitChatMessages()
    }

    private fun getLatestLiveLessonMetadata() {
        viewModelScope.launch(authExceptionHandler) {
            val streamMetada = liveClassLiveKitRepo.getLatestLiveLessonMetaData(config.onlineLessonID)
            // The stream state is a JSON string parsed into MetadataEvent. A null at any step
            // means there is no running quiz to restore.
            val currentInClassQuiz = streamMetada?.streamState?.let {
                Gson().fromJson(it, MetadataEvent::class.java).getQuizEvent()
            } ?: return@launch

            checkInClassQuiz(currentInClassQuiz)
        }
    }

    /**
     * Re-requests the token with the current admission status, then refreshes quiz metadata and
     * chat. The reset flag has an effect only if history has not loaded yet, because
     * requestInitChatMessages returns early otherwise.
     */
    override fun resetup() {
        prepareTokenLiveStream(_uiState.value?.streamStatus == SmallLiveLessonStreamState.Admitted)
        getLatestLiveLessonMetadata()
        requestInitChatMessages(true)
    }

    override fun updateUiState(state: SmallLiveLessonStreamState) {
        val currentStreamState = _uiState.value
        // Setting the same status again is skipped, so observers see no repeat emission.
        if (currentStreamState?.streamStatus == state) return
        _uiState.value = currentStreamState?.copy(streamStatus = state)
    }

    override fun clearErrorState() {
        // Resets every error flag. sendMessageError goes back to null, not false.
        _errorState.value = _errorState.value?.copy(authError = false, sendMessageError = null, inClassQuizError = null, inClassQuizDataError = null, answerInClassQuizError = false)
    }

    /**
     * Restores a quiz only if time remains, carrying any earlier answer from the server.
     * ExceptionGB failures are stored with the quiz data in the error state. Other failures are
     * only logged.
     */
    override fun checkDuplicateAnswerQuiz(quizData: LiveKitInClassQuiz) {
        viewModelScope.launch {
            try {
                val duplicateAnswer = inClassQuizRepo.checkDuplicateAnswerQuiz(config.onlineLessonID, quizData.questionId) ?: return@launch
                // startTime and duration are in seconds. If the quiz ends at 130,000 ms and now is
                // 125,500, timeRemaining is 4,500.
                val timeRemaining = quizData.startTime.plus(quizData.duration).times(1000) - System.currentTimeMillis()
                if (timeRemaining < 0) return@launch
                // Null correct and null bubbleAmount mean the question has no earlier answer.
                if (duplicateAnswer.correct == null && duplicateAnswer.bubbleAmount == null) {
                    // not answered yet: show the quiz without a previous response
                    _inClassQuizState.value = _inClassQuizState.value?.copy(quizData = quizData, responseAnswerQuizData = null, responseAlreadyAnswered = null)
                } else {
                    _inClassQuizState.value = _inClassQuizState.value?.copy(responseAlreadyAnswered = duplicateAnswer, quizData = quizData)
                }
                startTimer(timeRemaining)
            } catch (e: ExceptionGB) {
                _errorState.value = _errorState.value?.copy(inClassQuizError = e, inClassQuizDataError = quizData)
            } catch (e: Exception) {
                Timber.e("")
            }
        }
    }

    private fun startTimer(timeRemaining: Long) {
        viewModelScope.launch {
            // A running countdown is never restarted, so a second call cannot start a second
            // ticking loop.
            if (_inClassQuizState.value?.isTimerOn == true) return@launch
            // Stores this coroutine's own job, so cancelling timerJob ends the loop at its next
            // delay.
            timerJob = coroutineContext[Job]

            _inClassQuizState.value = _inClassQuizState.value?.copy(isTimerOn = true)
            milisRemainingTimer = timeRemaining
            updateTimeRemaining()
        }
    }

    /**
     * Ticks once a second by calling itself after each delay. It publishes the current value, then
     * takes off 1000 ms. Starting from 2500 it publishes 2500, 1500, 500 and -500. At -500 it
     * marks time up, waits 5 s and clears the quiz. Clearing the quiz cancels the loop.
     */
    private suspend fun updateTimeRemaining() {
        withContext (Dispatchers.Main) {
            // Stops when the timer has been switched off, as clearInClassQuizState does.
            if (_inClassQuizState.value?.isTimerOn == false) return@withContext
            _inClassQuizState.value = _inClassQuizState.value?.copy(remainingTime = milisRemainingTimer)

            if (milisRemainingTimer <= 0) {
                _inClassQuizState.value = _inClassQuizState.value?.copy(isTimerOn = false, isTimesUp = true)
                delay(5000)
                clearInClassQuizState()

                return@withContext
            }
            milisRemainingTimer -= 1000
            delay(1000)
            updateTimeRemaining()
        }
    }

    /**
     * Cancels the countdown and resets every quiz field, the quiz-related error flags and the
     * remaining time together. When reached from the countdown's own time-up branch, it cancels
     * the running coroutine itself.
     */
    override fun clearInClassQuizState() {
        timerJob?.cancel()
        timerJob = null
        _errorState.value = _errorState.value?.copy(inClassQuizError = null, inClassQuizDataError = null, answerInClassQuizError = false)
        _inClassQuizState.value = _inClassQuizState.value?.copy(quizData = null, remainingTime = 0, responseAnswerQuizData = null, responseAlreadyAnswered = null, isTimerOn = false, isTimesUp = false)
        milisRemainingTimer = 0L
    }

    override fun sendQuizAnswer(answer: ArrayList<Int>) {
       // A failed answer sets answerInClassQuizError through the handler, besides the 401 check.
       viewModelScope.launch(inClassQuizAnswerExceptionHandler) {
           sendQuizAnswerImpl(answer)
        }
    }

    override fun clearFailedMessage() {
        _errorState.value = _errorState.value?.copy(sendMessageError = null)
    }

    /**
     * Runs only until history has loaded once. History comes first, then chats buffered meanwhile.
     * Afterwards the buffer is emptied and the loaded flag set, so addNewChat appends directly
     * from then on.
     */
    private fun requestInitChatMessages(needResetUiChatData: Boolean = false) {
        viewModelScope.launch (authExceptionHandler) {
            if (_olderChatMessage.alreadyGetOlderMessages) return@launch
            val chats = chatRepo.getAllOlderMessages(config.onlineLessonID)
            val messages = ArrayList<ChatMessage>()
            messages.addAll(chats?.convertToChatMessage() ?: arrayListOf())
            if (_olderChatMessage.temporaryMessages.isNotEmpty()) {
                messages.addAll(_olderChatMessage.temporaryMessages)
            }
            // Positional copy: true, the merged list and the reset flag, in the order of
            // ChatMessageState's constructor.
            _chatMessageState.value = _chatMessageState.value?.copy(true, messages, needResetUiChatData)
            _olderChatMessage = _olderChatMessage.copy(alreadyGetOlderMessages = true, temporaryMessages = ArrayList())
        }
    }

    override fun submitIssueReport(issueDescription: String) {
        viewModelScope.launch(authExceptionHandler) {
            // toInt throws on a non-numeric onlineLessonID. The exception reaches
            // authExceptionHandler and is dropped without any error state.
            feedbackRepo.submitLiveClassIssueReport(config.onlineLessonID.toInt(), issueDescription, "")
        }
    }

    internal fun handleAuthenticationException(exception: Throwable) {
        // Only an error response with code "401" sets authError. Every other exception
        // reaching the handlers stops here.
        if (exception !is ApiExceptionGB || !exception.response.isError || exception.response.errorCode != "401") return

        _errorState.value = _errorState.value?.copy(authError = true)
    }
}
