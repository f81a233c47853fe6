/*
 * Switches to dispatcherIO and stores the channel list there; the caller suspends until storing
 * finishes.
 */
package com.belritec.android.repository.genieask

import com.belritec.android.model.response.api.ChannelListResponse

import kotlinx.coroutines.withContext

suspend fun GenieAskRepositoryImpl.onGetChannelListSuccess(channelListResponse: ChannelListResponse) {
    withContext(dispatcherIO) {
        storeChannelList(channelListResponse)
    }
}
