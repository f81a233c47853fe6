package com.belritec.student.genieclass.viewmodel.livelessonlivekit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.student.genieclass.model.livelesson.getRemoteAudioRTCStats
import com.belritec.student.genieclass.model.livelesson.getRemoteVideoRTCStats
import com.belritec.student.genieclass.repository.chat.ChatRepository
import com.belritec.student.genieclass.repository.class2smart.Class2SmartRepository
import com.belritec.student.genieclass.repository.inclassquiz.InClassQuizRepository
import com.belritec.student.genieclass.repository.livekit.LiveLessonLiveKitRepository
import com.google.gson.Gson
import io.livekit.android.room.Room
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.logging.Logger2

// View model of a LiveKit live lesson: logs remote RTC statistics, requests the live stream token,
// maps the stream state to the room state and manages the quiz, Class2Smart and chat service listeners.
class LiveLessonLiveKitViewModelImpl(private val app: Application) : LiveLessonLiveKitViewModel(app) {

    internal lateinit var repoListener: RepoListener
    private lateinit var generalExceptionHandler: CoroutineExceptionHandler
    private lateinit var authExceptionHandler: CoroutineExceptionHandler
    internal lateinit var liveClassLiveKitRepo: LiveLessonLiveKitRepository
    private lateinit var inClassQuizRepo: InClassQuizRepository
    internal lateinit var chatRepo: ChatRepository
    private lateinit var class2SmartFirebaseRepo: Class2SmartRepository

    internal lateinit var mChatMessageState: MutableLiveData<ChatMessageState>
    internal lateinit var mErrorState: MutableLiveData<ErrorState>

    private lateinit var firebaseChatServiceExceptionHandler: CoroutineExceptionHandler

    private suspend fun Room.logRTCSTats() {
        try {
            val gson = Gson()

            // Stats come only from the first remote participant; with none, nothing is logged.
            val participantId = remoteParticipants.values.firstOrNull()?.identity ?: return
            val videoRTCStat = getRemoteVideoRTCStats(participantId)
            val audioRTCStat = getRemoteAudioRTCStats(participantId)

            if (videoRTCStat == null && audioRTCStat == null) return

            // Both maps are keyed by the video track identifier
            val videoStatsMap =
                hashMapOf(videoRTCStat?.inboundRtp?.trackIdentifier.orEmpty() to videoRTCStat)
            val audioStatsMap =
                hashMapOf(videoRTCStat?.inboundRtp?.trackIdentifier.orEmpty() to audioRTCStat)

            // A non-numeric onlineLessonID is sent as 0.
            liveClassLiveKitRepo.logRTCStats(
                config.onlineLessonID.toIntOrNull() ?: 0,
                config.meetingId,
                videoStats = gson.toJson(videoStatsMap),
                audioStats = gson.toJson(audioStatsMap),
                true
            )

        } catch (ex: Exception) {
            // Any failure while collecting or sending stats is logged and swallowed, never
            // reaching the caller.
            Logger2.logError()
        }

    }

    private fun prepareTokenLiveStream() {
        // On failure the auth handler receives the exception and the state stays unchanged.
        viewModelScope.launch(authExceptionHandler) {
            val token = liveClassLiveKitRepo.getLiveLessonToken(
                config.meetingId,
                (config.classDuration.toInt() + 30),
                true,
                true
            )

            // The signed URL must be in config before ConnectingToRoom is published.
            config = config.copy(signedUrl = token)
            updateUiState(LiveLessonRoomState.ConnectingToRoom)
        }
    }

    internal fun proceedStreamState(data: String) {
        when (data) {
            LiveLessonRoomState.NotStarted.value -> {
                updateUiState(LiveLessonRoomState.NotStarted)
            }

            LiveLessonRoomState.Finished.value -> {
                updateUiState(LiveLessonRoomState.Finished)
            }

            LiveLessonRoomState.OnGoing.value -> {
                updateUiState(LiveLessonRoomState.OnGoing)
            }

            else -> updateUiState(LiveLessonRoomState.NotStarted)
        }
    }

    private fun removeInClassQuizHasAnsweredListener() {
        viewModelScope.launch(generalExceptionHandler) {
            inClassQuizRepo.removeQuizHasAnsweredListener(config.onlineLessonID)
        }
    }

    private fun requestClass2SmartConnectListener() {
        viewModelScope.launch(generalExceptionHandler) {
            class2SmartFirebaseRepo.listenC2SPopUpVisibility(config.onlineLessonID)
        }
    }

    internal fun requestConnectChatService() {
        viewModelScope.launch(firebaseChatServiceExceptionHandler) {
            // When the chat service is already connected or connecting, no second connect is
            // started; it waits 1500 ms and then only reports a failure if still not connected.
            if (chatRepo.serviceStatus == ChatRepository.ServiceStatus.CONNECTED || chatRepo.serviceStatus == ChatRepository.ServiceStatus.CONNECTING) {
                delay(1500)
                if (!chatRepo.connectedStatus) {
                    // Only updates existing state; copy on a null value leaves the LiveData unset.
                    mErrorState.value = mErrorState.value?.copy(isFailedToConnectChat = true)
                    mChatMessageState.value = mChatMessageState.value?.copy(isChatSuccess = false)
                }
                return@launch
            }
            try {
                chatRepo.connectChatService(config.onlineLessonID)
                // The fixed 1000 ms wait is the whole connect timeout, so a connection slower than
                // that is reported as failed.
                delay(1000)
                if (!chatRepo.connectedStatus) {
                    mErrorState.value = mErrorState.value?.copy(isFailedToConnectChat = true)
                    mChatMessageState.value = mChatMessageState.value?.copy(isChatSuccess = false)
                }
            } catch (ex: Exception) {
                // Exceptions from the connect call or the wait go to repoListener, not to the
                // coroutine handler.
                repoListener.onServiceError(ex)
            }
        }
    }


}
