/*
 * Forwards roomId and request unchanged to doSendMessage and returns its Boolean.
 */
package com.belritec.android.repository.genieask

import com.belritec.android.model.microservices.BaseMessageRequest

internal suspend fun GenieAskRepositoryImpl.sendMessagesTask(
    roomId: String,
    request: BaseMessageRequest
): Boolean = doSendMessage(roomId, request)
