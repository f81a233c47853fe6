/*
 * Asks the app socket, synchronously, for the caller's slow-mode expiry in one channel and maps
 * the reply into a MySlowModeSetting. Any exception yields null, and only a SocketConnectException
 * also reports the disconnect.
 */
package com.belritec.android.datastore.genieask

import com.belritec.android.exception.genieask.SocketConnectException
import com.belritec.android.model.microservices.MySlowModeSetting
import com.belritec.android.util.ConvertArgToResponseUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber

internal suspend fun GenieAskRemoteDataStoreImpl.fetchMySlowModeExpireTime(channelId: String): MySlowModeSetting? {
    return try {
        val args = JSONObject().apply {
            put("channel_id", channelId)
        }
        val response = appSocketInstance.instance.value.requestDataSync(
            "get-my-slow-mode-expire-time",
            args
        )
        val setting = ConvertArgToResponseUtil.convertDataResponse(response, MySlowModeSetting::class.java)
        // A reply that maps to nothing still returns a default setting, so null means only
        // failure.
        setting ?: MySlowModeSetting()
    } catch (e: Exception) {
        if (e is SocketConnectException) {
            // The listener is notified on the main thread.
            withContext(Dispatchers.Main) {
                notifyMySlowModeSocketDisconnect()
            }
        }
        Timber.e(e)
        null
    }
}
