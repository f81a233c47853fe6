/*
 * Fetches one page of up to 15 messages for a channel over the app socket, in the given direction
 * from a cursor. An empty cursor string is sent when none is given.
 */
package com.belritec.android.datastore.genieask

import com.belritec.android.exception.genieask.SocketConnectException
import com.belritec.android.model.microservices.MessageSocket
import com.belritec.android.model.response.api.microservices.ChatMessageResponse
import com.belritec.android.util.ConvertArgToResponseUtil
import org.json.JSONObject
import timber.log.Timber

suspend fun GenieAskRemoteDataStoreImpl.syncMessageByDirection(
    roomId: String,
    direction: String,
    cursor: String?
): ArrayList<MessageSocket>? {
    val arg = JSONObject()
    arg.put("channel_id", roomId)
    arg.put("direction", direction)
    arg.put("limit", 15)
    arg.put("cursor", cursor ?: "")

    // Wrapping the request in a lambda delays it until it is called inside the try, so its
    // exceptions are caught.
    val data = {
        appSocketInstance.instance.value.requestDataSync("fetch-message", arg)
    }

    // A null converted response or a null message list gives an empty list. Any exception gives
    // null after logging, and a SocketConnectException also notifies the disconnect listener
    // first.
    try {
        val responseObj = ConvertArgToResponseUtil.convertDataResponse(
            data(),
            ChatMessageResponse::class.java
        ) ?: return arrayListOf()

        return responseObj.messages ?: return arrayListOf()
    } catch (e: Exception) {
        if (e is SocketConnectException) {
            notifyOldRemoteDataSocketDisconnect()
        }
        Timber.e(e)
        return null
    }
}
