/*
 * Parses a user-update event and, for each channel it lists, calls getChannelWithId and
 * getMyChannelSettings with that channel's id; any exception, including one from null args, is
 * only logged.
 */
package com.belritec.android.datastore.genieask

import timber.log.Timber
import com.belritec.android.model.microservices.UpdateUserResponse
import com.belritec.android.util.ConvertArgToResponseUtil

internal suspend fun GenieAskRemoteDataStoreImpl.handleUpdateUserEvent(args: Array<Any>?) {
    try {
        val response = ConvertArgToResponseUtil.convertDataResponse(
            args!!,
            UpdateUserResponse::class.java
        ) ?: return
        // A null conversion or missing data ends the handler before any call.
        val data = response.data ?: return
        data.channels?.forEach { channel ->
            getChannelWithId(channel.id)
            getMyChannelSettings(channel.id)
        }

    } catch (e: Exception) {
        Timber.d(e.message)
    }
}
