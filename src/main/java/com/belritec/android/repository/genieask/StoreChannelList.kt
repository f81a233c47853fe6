/*
 * Holds mutexUpdateChannel while saving the channel list to localStore and then dropping cached
 * members for those channels; any exception is logged, not rethrown, so the caller never sees it.
 */
package com.belritec.android.repository.genieask

import timber.log.Timber

import com.belritec.android.model.response.api.ChannelListResponse

import java.util.ArrayList

import kotlinx.coroutines.sync.withLock

suspend fun GenieAskRepositoryImpl.storeChannelList(channelListResponse: ChannelListResponse)
{
    mutexUpdateChannel.withLock {
        try {
            // A null channels list is passed on as an empty list.
            val channelList = channelListResponse.channels ?: ArrayList()
            localStore.saveRoom(channelList, channelListResponse.allowClearAllChannels)

            // Remove cache of member
            localStore.removeChannelMembers(channelList)
        } catch (e:Exception) {
            Timber.d(e)
        }
    }
}
