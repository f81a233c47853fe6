/*
 * Suspending extension on GenieAskRepositoryImpl that passes roomId and baseMessageRequest
 * unchanged to doSendMessage and returns its Boolean.
 */
package com.belritec.android.repository.genieask

import com.belritec.android.model.microservices.BaseMessageRequest

internal suspend fun GenieAskRepositoryImpl.sendMessagesValuesTask(
    roomId: String,
    baseMessageRequest: BaseMessageRequest
): Boolean = doSendMessage(roomId, baseMessageRequest)
