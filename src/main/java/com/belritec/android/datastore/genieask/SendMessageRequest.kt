/*
 * Sends a chat message through the socket's requestDataSync under "new-message" and converts the
 * reply into a SendChatMessageResponse, which is null when conversion yields nothing. On any
 * exception it returns null, first telling the listener about the disconnect on the main thread
 * when the socket connection failed.
 */
package com.belritec.android.datastore.genieask

import timber.log.Timber
import com.belritec.android.config.AppSocket
import com.belritec.android.exception.genieask.SocketConnectException
import com.belritec.android.model.microservices.BaseMessageRequest
import com.belritec.android.model.response.api.microservices.SendChatMessageResponse
import com.belritec.android.util.ConvertArgToResponseUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GenieAskRemoteDataStoreImpl.sendMessageRequest(message: BaseMessageRequest): SendChatMessageResponse? {
    try {
        // Building params sits inside the try, so a failure there also returns null.
        val params = message.toRequestParams()
        val args = (appSocketInstance.instance.value as AppSocket).requestDataSync(
            "new-message",
            params
        )
        return ConvertArgToResponseUtil.convertDataResponse(
            args,
            SendChatMessageResponse::class.java
        )

    } catch (e: Exception) {
        if (e is SocketConnectException) {
            withContext(Dispatchers.Main) {
                onOldRemoteDataChangeListener?.onSocketDisconnect()
            }
        }
    }
    Timber.e("sendMessageRequest")
    return null
}
