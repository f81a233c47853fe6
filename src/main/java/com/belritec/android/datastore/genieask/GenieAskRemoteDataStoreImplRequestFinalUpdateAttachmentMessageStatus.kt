/*
 * Asks the socket, waiting for the reply, to mark a sending message as sent, and returns whether
 * the server reported success.
 */
package com.belritec.android.datastore.genieask

import com.belritec.android.model.microservices.ResponseSuccess
import com.belritec.android.util.ConvertArgToResponseUtil
import org.json.JSONObject

suspend fun GenieAskRemoteDataStoreImpl.requestFinalUpdateAttachmentMessageStatus(
    msgId: String
): Boolean {
    val requestParam = JSONObject()
    requestParam.put("id", msgId)
    return appSocketInstance.instance.value.requestDataSync(
        "update-my-sending-message-status-to-sent",
        requestParam
    ).let {
        // A reply that converts to null yields false. There is no try here, so exceptions from the
        // request reach the caller.
        ConvertArgToResponseUtil.convertDataResponse(
            it, ResponseSuccess::class.java
        )?.isSuccess ?: false
    }
}
