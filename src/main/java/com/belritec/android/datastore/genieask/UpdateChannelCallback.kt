/*
 * Handles a channel update event. It reads the channel id from the arguments, calls
 * getChannelWithId and getMyChannelSettings for that id, then fetches the PM options and passes
 * them to the listener.
 */
package com.belritec.android.datastore.genieask

import com.belritec.android.model.microservices.ResponsePMOptions
import com.belritec.android.model.response.api.ChannelResponse
import com.belritec.android.util.ConvertArgToResponseUtil

internal suspend fun updateChannel (args: Array<Any?>, impl: GenieAskRemoteDataStoreImpl) {
    val pmOptions: ChannelResponse = ConvertArgToResponseUtil.convertDataResponse(
        args,
        ChannelResponse::class.java
    ) ?: return

    // The return values of these two calls are discarded, and a null conversion above returns
    // before any of them run.
    impl.getChannelWithId(pmOptions.channel_id)

    impl.getMyChannelSettings(pmOptions.channel_id)

    val responsePMOptions: ResponsePMOptions =
        impl.getPMOptions()

    impl.onOldRemoteDataChangeListener?.onPMOptionsChanged(pmOptions = responsePMOptions)
}
