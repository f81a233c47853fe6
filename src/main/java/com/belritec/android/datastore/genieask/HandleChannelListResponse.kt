/*
 * Handles a channel-list socket payload. It parses the payload and hands it to the listener, then
 * loads the participants of every channel in parallel and requests user info for the distinct
 * participant IDs. An error at any step is logged and ends processing.
 */
package com.belritec.android.datastore.genieask

import timber.log.Timber

import com.belritec.android.model.response.api.ChannelListResponse
import com.belritec.android.util.ConvertArgToResponseUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun GenieAskRemoteDataStoreImpl.handleChannelListResponse(
    scope: CoroutineScope,
    args: Array<Any>?
) {
    try {
        // A null args array makes `!!` throw, and the catch below logs it.
        val channelListResponse =
            ConvertArgToResponseUtil.convertDataResponse(args!!, ChannelListResponse::class.java)
        channelListResponse?.allowClearAllChannels = true
        // The listener is notified even when parsing fails, in which case it gets an empty
        // response before the early return.
        onOldRemoteDataChangeListener?.onGetChannelListSuccess(
            channelListResponse ?: ChannelListResponse()
        )
        // Example: rooms with participants [a,b] and [b,c] become IDs a,b,c, and null or empty IDs
        // are dropped. 25 IDs would go out as batches of 10, 10 and 5, requested one after
        // another.
        if (channelListResponse == null) return
        (channelListResponse.channels?.map { room -> scope.async { loadRoomParticipants(room) } }?.awaitAll()
            ?.map { it?.toList() ?: emptyList() } ?: listOf(emptyList()))
            .flatten()
            .distinctBy { it.id?.toString() }
            .map { it.id ?: "" }
            .filter { it.isNotEmpty() }
            // Request user info in batches of 10 ids
            .chunked(10)
            .forEach { list ->
                getUserInfo(list as ArrayList<String>)
            }
    } catch (e: java.lang.Exception) {
        Timber.d(e)
    }
}
