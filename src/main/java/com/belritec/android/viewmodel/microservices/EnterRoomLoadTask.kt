/*
 * Loads stored state when a chat room is entered: it records the room's last seen message id, then
 * has the repository prepare the room's messages and sending state in order.
 */
package com.belritec.android.viewmodel.microservices

class EnterRoomLoadTask(
    private val viewModel: ChatViewModelImpl,
    private val roomId: String,
    private val allowDeleteFailedMsg: Boolean,
) {
    suspend fun run() {
        val eRoom = viewModel.repo.getChannelById(roomId)
        // A room that is not found gives null here, which leaves no top message id.
        viewModel.mCurrentTopMsgId = eRoom?.last_seen_message_id

        viewModel.repo.initChatMessages(roomId, allowDeleteFailedMsg)
        viewModel.repo.deleteMessageStatusSending()
        viewModel.repo.checkSendingMessages(roomId)
    }
}
