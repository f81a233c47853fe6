/*
 * Parses a user-setting event as a ChannelResponse and refreshes that one channel through
 * getChannelWithId and getMyChannelSettings, logging any exception at debug level.
 */
package com.belritec.android.datastore.genieask

import timber.log.Timber
import com.belritec.android.model.response.api.ChannelResponse
import com.belritec.android.util.ConvertArgToResponseUtil

internal suspend fun GenieAskRemoteDataStoreImpl.handleUpdateUserSettingEvent(args: Array<Any>) {
    try {
        val response =
            ConvertArgToResponseUtil.convertDataResponse(
                args,
                ChannelResponse::class.java
            )
                ?: return
        // Unconvertible args return early, before these calls.
        getChannelWithId(response.channel_id)
        val settings = getMyChannelSettings(response.channel_id)
    } catch (e: Exception) {
        Timber.d(e.message)
    }
}
