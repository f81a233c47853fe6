/*
 * Asks the socket to recreate a private channel from an archived channel id and returns the
 * result. A reply without a channel is re-read as a BaseResponse and wrapped as the error of an
 * otherwise empty PrivateChannelResponse. A thrown exception leads to null, and a
 * SocketConnectException first notifies the listener of the disconnect on the main thread.
 */
package com.belritec.android.datastore.genieask

import timber.log.Timber
import com.belritec.android.config.AppSocket
import com.belritec.android.exception.genieask.SocketConnectException
import com.belritec.android.model.response.api.BaseResponse
import com.belritec.android.model.response.api.PrivateChannelResponse
import com.belritec.android.util.ConvertArgToResponseUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun GenieAskRemoteDataStoreImpl.recreatePrivateChatRequest(
    archivedChannelId: String,
): PrivateChannelResponse? {
    val params = JSONObject().also { it.put("archived_channel_id", archivedChannelId) }
    try {
        val args = (appSocketInstance.instance.value as AppSocket).requestDataSync(
            "recreate-private-channel",
            params
        )
        val response = ConvertArgToResponseUtil.convertDataResponse(
            args,
            PrivateChannelResponse::class.java
        )
        return if (response?.channel == null) {
            val err = ConvertArgToResponseUtil.convertDataResponse(
                args,
                BaseResponse::class.java
            )
            PrivateChannelResponse().apply {
                channel = null
                error = err
            }
        } else response
    } catch (e: Exception) {
        // Only a connection failure reaches the listener; other exceptions just fall through to
        // the log.
        if (e is SocketConnectException) {
            withContext(Dispatchers.Main) {
                onOldRemoteDataChangeListener?.onSocketDisconnect()
            }
        }
    }
    // Reached only when the try block threw, since every path inside it returns.
    Timber.e("recreatePrivateChatRequest")
    return null
}
