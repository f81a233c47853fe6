/*
 * Turns chat repository callbacks into view model state. Each callback replaces mChatMessageState
 * or mErrorState with a copy that changes only some fields, so observers receive a new value.
 * Connect, disconnect and service-error callbacks set isConnected and chatServiceError together.
 * When the current value is null, copy yields null and the state stays null.
 */
package com.belritec.student.genieclass.viewmodel.livelessonlivekit

import androidx.lifecycle.viewModelScope

import com.belritec.student.genieclass.repository.chat.ChatRepository
import com.belritec.student.genieclass.retrofit.model.chat.ChatMessageResponse
import com.belritec.student.genieclass.retrofit.model.chat.convertChatMsgResponseToChatMsg

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RepoListener(private val viewModel: LiveLessonLiveKitViewModelImpl): ChatRepository.OnChatRepoListener {
    override fun onConnected() {
        viewModel.mChatMessageState.value =
            viewModel.mChatMessageState.value?.copy(isConnected = true)
        viewModel.mErrorState.value =
            viewModel.mErrorState.value?.copy(
                chatServiceError = false
            )
    }

    override fun onDisconnected() {
        viewModel.mChatMessageState.value =
            viewModel.mChatMessageState.value?.copy(isConnected = false)
        viewModel.mErrorState.value =
            viewModel.mErrorState.value?.copy(
                chatServiceError = true
            )

    }

    override fun onFirstMessageLoaded() {
        // The fetch runs on defaultDispatcher, and the result is written back on viewModelScope's
        // main dispatcher.
        viewModel.viewModelScope.launch {
            val messages = withContext(viewModel.defaultDispatcher) {
                viewModel.chatRepo.getMessages()
            }
            viewModel.mChatMessageState.value =
                viewModel.mChatMessageState.value?.copy(
                    isConnected = true,
                    messagesData = messages.convertChatMsgResponseToChatMsg(viewModel.userId),
                    isMaxPagination = messages.size < 30
                )

        }
    }

    override fun onMuteStatusChanged(status: Boolean) {
        viewModel.mChatMessageState.value =
            viewModel.mChatMessageState.value?.copy(isMuted = status)
    }

    override fun onNewMessage(newMessage: ChatMessageResponse) {
        // The current list is changed in place and then set again; with no current state, the new
        // list is built but discarded.
        val messages = viewModel.mChatMessageState.value?.messagesData ?: arrayListOf()

        messages.add(newMessage.convertChatMsgResponseToChatMsg(viewModel.userId))
        viewModel.mChatMessageState.value =
            viewModel.mChatMessageState.value?.copy(messagesData = messages)
    }

    override fun onServiceError(e: Exception) {
        viewModel.mChatMessageState.value =
            viewModel.mChatMessageState.value?.copy(isConnected = false)
        viewModel.mErrorState.value =
            viewModel.mErrorState.value?.copy(
                chatServiceError = true
            )
    }


    override fun onStreamStatusChanged(status: Int?) {
        // Null means not started, 1 ongoing and 0 finished, and other numbers change nothing; each
        // branch first skips a state that is already current.
        if (status == null) {
            if (viewModel.currentState != LiveLessonLiveKitViewModel.LiveLessonRoomState.NotStarted) {
                viewModel.updateUiState(LiveLessonLiveKitViewModel.LiveLessonRoomState.NotStarted)
            }
        } else {
            if (status == 1) {
                if (viewModel.currentState != LiveLessonLiveKitViewModel.LiveLessonRoomState.OnGoing) {
                    viewModel.updateUiState(LiveLessonLiveKitViewModel.LiveLessonRoomState.OnGoing)
                }
            }
            else if (status == 0) {
                if (viewModel.currentState != LiveLessonLiveKitViewModel.LiveLessonRoomState.Finished) {
                    viewModel.updateUiState(LiveLessonLiveKitViewModel.LiveLessonRoomState.Finished)
                }
            }
        }
    }

    override fun onRoomInfoUpdated() {
    }

}
