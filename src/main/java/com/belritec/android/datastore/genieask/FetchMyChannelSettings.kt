/*
 * Requests the user's settings for one channel over the socket, passes any parsed result to the
 * change listener, and always returns a settings object. If parsing gives null or an exception is
 * thrown, the result is an empty settings list for the given channel ID. A socket connection
 * failure also sends the disconnect notification.
 */
package com.belritec.android.datastore.genieask

import timber.log.Timber

import com.belritec.android.exception.genieask.SocketConnectException
import com.belritec.android.model.microservices.MyChannelSettings
import com.belritec.android.util.ConvertArgToResponseUtil
import org.json.JSONObject

internal suspend fun GenieAskRemoteDataStoreImpl.fetchMyChannelSettings(channelID: String): MyChannelSettings {
    try {
        val obj = JSONObject().apply {
            put("channel_id", channelID)
        }
        val resData =
            appSocketInstance.instance.value.requestDataSync("get-my-channel-setting", obj)
        val myChannelSettings =
            ConvertArgToResponseUtil.convertDataResponse(
                resData,
                MyChannelSettings::class.java
            )
        if (myChannelSettings != null) {
            // The listener hears only about settings that actually parsed, never about the empty
            // fallback.
            onOldRemoteDataChangeListener?.onMyChannelSettingsChanged(myChannelSettings)
        }
        return myChannelSettings ?: MyChannelSettings(
            channel_id = channelID, settings = arrayListOf()
        )
    } catch (e: Exception) {
        // Other exception types are dropped here without any notification before the fallback is
        // returned.
        if (e is SocketConnectException) {
            notifySocketDisconnect()
        }
    }
    Timber.d("fetchMyChannelSettings")
    return MyChannelSettings(
        channel_id = channelID, settings = arrayListOf()
    )
}
