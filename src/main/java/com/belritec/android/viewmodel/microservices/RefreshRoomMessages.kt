/*
 * Clears a room's stored messages, then re-enters the room on the main thread with the given
 * message id.
 */
package com.belritec.android.viewmodel.microservices

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun ChatViewModelImpl.refreshRoomMessages(
    scope: CoroutineScope,
    roomId: String,
    notifyMsgId: String
) {
    repo.removeAllMessagesFromChannel(roomId)
    // Launched only after the removal call returns, so re-entry sees an emptied channel; it runs
    // on Main regardless of the caller's dispatcher.
    scope.launch(Dispatchers.Main) { reEnterRoom(roomId, notifyMsgId) }
}
