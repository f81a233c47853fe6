/*
 * Sets the locally stored message matching this request's id to status MESSAGE_STATUS_FAILED.
 */
package com.belritec.android.repository.genieask

import com.belritec.android.model.microservices.BaseMessageRequest

internal suspend fun GenieAskRepositoryImpl.markMessageFailed(message: BaseMessageRequest) {
    localStore.updateStatusMessageByReqId("MESSAGE_STATUS_FAILED", message.requestId)
}
