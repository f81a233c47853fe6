/*
 * Connects the view model's live data to one room's repository streams when that room is entered.
 * run first clears the observers left by any earlier entry. It then registers observers for
 * channel settings, the room, message replies and the view model's message observer, all through
 * roomObservers, so the next entry or onCleared can remove them. Room updates set the denied-popup
 * flag and can drop the unread marker. Message and setting changes are passed on to view model
 * handlers.
 */
package com.belritec.android.viewmodel.microservices

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import com.belritec.android.model.microservices.RoomView
import com.belritec.android.model.microservices.base.BaseMessageView
import com.belritec.android.model.microservices.base.UnreadMessageView
import kotlinx.coroutines.flow.emptyFlow
import timber.log.Timber

@Suppress("UNCHECKED_CAST")
class EnterRoomObserveTask(
    private val viewModel: ChatViewModelImpl,
    private val roomId: String,
) {
    companion object {
        /**
         * The emitted list is ignored, because the view model rebuilds its message list itself.
         */
        private fun onMessagesChanged(viewModel: ChatViewModelImpl, value: List<*>) {
            viewModel.handleObserverMessageChanged()
        }

        private fun onRoomChanged(viewModel: ChatViewModelImpl, room: RoomView?) {
            // be marked to determine the latest action is invalid
            val previousInvalid = viewModel.ldRoomFlow.value?.isInvalid()
            viewModel.mAllowShowPopupDenied = previousInvalid == false

            viewModel.ldRoomFlow.value = room
            try {
                // A null room still clears ldRoomFlow, and the flag keeps the value set above.
                if (room == null) return

                // true only when the current room changed from valid to invalid
                viewModel.mAllowShowPopupDenied =
                    (previousInvalid == false && room.isInvalid())

                // When indexOfUnreadMessage returns the last index, for example 4 in a 5-item
                // list, every UnreadMessageView is filtered out of the list.
                viewModel.mMessagesView.value?.let { lstMsg ->
                    if (viewModel.indexOfUnreadMessage(
                            lstMsg as ArrayList<BaseMessageView>,
                            room.last_seen_message_id
                        ) == (lstMsg.size - 1)
                    ) {
                        val lst = (viewModel.mMessagesView.value ?: emptyList()).filter {
                            it !is UnreadMessageView
                        }
                        viewModel.mMessagesView.value = lst
                    }
                }
            } catch (e: Exception) {
                // A failed cast or lookup is only logged, and the room value already set stays in
                // place.
                Timber.e(e)
            }

        }

        private fun onChannelSettingsChanged(impl: ChatViewModelImpl, value: List<*>) {
            impl.mChannelSettingsView.value = value
            impl.requestSlowModeDetails()
        }
    }


    /** Observes until the next room entry or onCleared, which remove the observer again. */
    private fun <T> LiveData<T>.observeUntilNextEntry(observer: Observer<in T>) =
        viewModel.roomObservers.add(this, observer)

    suspend fun run() {
        // The previous entry's observers go first, so its room no longer replaces this one
        this.viewModel.roomObservers.clear()
        // Slow mode details are requested once here and again on each settings emission.
        this.viewModel.requestSlowModeDetails()
        (this.viewModel.repo.flowChannelSetting(roomId) ?: emptyFlow())
            .asLiveData()
            .observeUntilNextEntry { onChannelSettingsChanged(viewModel, it) }
        // distinctUntilChanged skips equal room emissions, so onRoomChanged runs only when the
        // value changes.
        this.viewModel.repo.observeRoom(roomId)
            .asLiveData()
            .distinctUntilChanged()
            .observeUntilNextEntry { onRoomChanged(viewModel, it) }

        // ldMsgView is kept on the view model so that the last step below can attach
        // messageObserver to it.
        this.viewModel.ldMsgView = viewModel.repo.liveDataMessageViewByChannelId(roomId)
            .distinctUntilChanged()

        this.viewModel.repo
            .flowMessageReplyByChannel(roomId)
            .asLiveData()
            .distinctUntilChanged()
            .observeUntilNextEntry { onMessagesChanged(viewModel, it) }

        this.viewModel.requestTheLatestPinMessage()

        this.viewModel.ldMsgView
            .observeUntilNextEntry(this.viewModel.messageObserver)
    }
}
