/*
 * Looks up the settings of one status channel by passing that channel's id to the store's
 * getMyChannelSettings and returning the result.
 */
package com.belritec.android.datastore.genieask

import com.belritec.android.model.microservices.MyChannelSettings
import com.belritec.android.model.response.api.StatusChannel

class ActiveChannelSettingsTask(
    private val store: GenieAskRemoteDataStoreImpl,
    private val channel: StatusChannel
) {
    suspend fun execute(): MyChannelSettings {
        return store.getMyChannelSettings(channel.channel_id)
    }
}
