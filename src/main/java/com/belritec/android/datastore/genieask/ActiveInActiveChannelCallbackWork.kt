/*
 * Converts a status channel callback's arguments into a StatusChannelResponse, asks the store for
 * those channels by id, fetches each channel's settings concurrently in the given scope, then
 * loads PM options and passes them to the old data change listener. The settings results are
 * awaited but not used here.
 */
package com.belritec.android.datastore.genieask

import com.belritec.android.model.response.api.StatusChannelResponse
import com.belritec.android.util.ConvertArgToResponseUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class ActiveInActiveChannelCallbackWork(
    private val args: Array<Any>?,
    private val store: GenieAskRemoteDataStoreImpl
) {
    suspend fun execute(scope: CoroutineScope) {
        val responseChannel =
            ConvertArgToResponseUtil.convertDataResponse(
                args!!,
                StatusChannelResponse::class.java
            )

        // A null conversion ends the work before any store call is made.
        responseChannel ?: return
        val userChannels = responseChannel.channels.map {
            it.channel_id
        } as ArrayList<String>

        // get Channel
        store.getChannelWithId(userChannels)

        // get channel settings
        responseChannel.channels.map { channel ->
            scope.async {
                ActiveChannelSettingsTask(store, channel).execute()
            }
        }.awaitAll()

        //get PM Options
        val options = store.getPMOptions()
        store.onOldRemoteDataChangeListener?.onPMOptionsChanged(options)
    }
}
