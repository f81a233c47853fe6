/*
 * Resends a chat message to its room with its request id, doing nothing when it can't become a
 * request.
 */
package com.belritec.android.repository.genieask

import com.belritec.android.model.microservices.ChatMessageView

suspend fun GenieAskRepositoryImpl.retrySecondTask(msg: ChatMessageView) {
    val baseMessageRequest = msg.toBaseMessageRequest() ?: return
    retrySendMessage(msg.message.roomId, baseMessageRequest, msg.message.req_id, true)
}
