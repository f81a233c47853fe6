/*
 * Enters a chat room: it resets the unread flag, publishes the room id and records it as the
 * current channel in preferences. It then starts loading and observing the room at the same time.
 */
package com.belritec.android.viewmodel.microservices

import androidx.lifecycle.viewModelScope
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class EnterRoomTask(
    private val roomId: String,
    private val viewModel: ChatViewModelImpl,
    private val allowDeleteFailedMsg: Boolean,
) {
    fun run() {
        Timber.d("run")
        viewModel.isUnread = false
        viewModel.roomId.value = roomId
        KotlinUserPreferencesManager.markCurrentChannelChat(viewModel.app, roomId)

        // Loading runs on Dispatchers.IO, while observing stays on viewModelScope's main
        // dispatcher, where the LiveData values are set; the two launches run in no fixed order.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            EnterRoomLoadTask(viewModel, roomId, allowDeleteFailedMsg).run()
        }
        viewModel.viewModelScope.launch {
            EnterRoomObserveTask(viewModel, roomId).run()
        }
    }
}
