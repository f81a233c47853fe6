/*
 * Fetches a batch of chat messages by ID over the app socket in one synchronous request and
 * returns them as a mutable list, falling back to an empty list whenever anything goes wrong.
 */
package com.belritec.android.datastore.genieask

import timber.log.Timber

import com.belritec.android.config.AppSocket
import com.belritec.android.model.microservices.MessageSocket
import com.belritec.android.model.response.api.microservices.ChatMessageResponse
import com.belritec.android.util.ConvertArgToResponseUtil

internal suspend fun GenieAskRemoteDataStoreImpl.fetchMultipleMessages(
    channel_id: String,
    messageIDs: List<String>
): ArrayList<MessageSocket> {
    // Any exception from building the request, the socket call or parsing is logged and returned
    // as an empty list, so callers see failure and no results the same way.
    return try {
        val messages = arrayListOf<MessageSocket>()
        val msgReq = AppSocket.makeMultipleMessageRequest(channel_id, messageIDs)
        val resData = appSocketInstance.instance.value.requestDataSync("fetch-multiple-message", msgReq)
        val obj = ConvertArgToResponseUtil.convertDataResponse(
            resData,
            ChatMessageResponse::class.java
        )
        // A null parse result or a missing messages field leaves the list empty.
        obj?.messages?.let {
            messages.addAll(it)
        }
        messages
    } catch (e: Exception) {
        Timber.d(e)
        arrayListOf()
    }
}
