/*
 * Sends a delete-my-sending-message socket request carrying the message id and ignores any reply.
 */
package com.belritec.android.datastore.genieask

import com.belritec.android.exception.genieask.SocketConnectException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun GenieAskRemoteDataStoreImpl.requestDeleteMySendingMessage(
    msgId: String
) {
    val requestParam = JSONObject()
    requestParam.put("id", msgId)

    try {
        appSocketInstance.instance.value.request(
            "delete-my-sending-message",
            requestParam
        )
    } catch (e: Exception) {
        // Only a SocketConnectException reaches the listener, on the main dispatcher. Every other
        // exception is dropped, so the caller sees no failure.
        if (e is SocketConnectException) {
            withContext(Dispatchers.Main) {
                notifyDeleteMySendingMessageDisconnect()
            }
        }
    }
}
