/*
 * Marks a message failed in local storage by its request id and reports failure to the caller
 * through the shared flag.
 */
package com.belritec.android.repository.genieask

import com.belritec.android.model.microservices.BaseMessageRequest
import kotlin.jvm.internal.Ref

suspend fun GenieAskRepositoryImpl.markSendFailed(message: BaseMessageRequest, isSendingSuccess: Ref.BooleanRef) {
    localStore.updateStatusMessageByReqId("MESSAGE_STATUS_FAILED", message.requestId)
    isSendingSuccess.element = false
}
