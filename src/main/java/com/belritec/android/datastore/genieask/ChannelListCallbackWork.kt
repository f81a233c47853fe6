/*
 * Converts a channel list callback's arguments into a ChannelListResponse and reports it to the
 * old data change listener. It then looks up every room's participants concurrently and requests
 * user info for their unique ids in sequential batches.
 */
package com.belritec.android.datastore.genieask

import com.belritec.android.model.response.api.ChannelListResponse
import com.belritec.android.model.response.api.ParticipantModel
import com.belritec.android.util.ConvertArgToResponseUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import timber.log.Timber

class ChannelListCallbackWork(
    private val args: Array<Any>?,
    private val store: GenieAskRemoteDataStoreImpl
) {
    suspend fun execute(scope: CoroutineScope) {
        try {
            val responseChannel =
                ConvertArgToResponseUtil.convertDataResponse(
                    args!!,
                    ChannelListResponse::class.java
                )
            // The listener is told of success even when conversion yields null, and then gets an
            // empty ChannelListResponse.
            store.onOldRemoteDataChangeListener?.onGetChannelListSuccess(
                responseChannel ?: ChannelListResponse()
            )

            responseChannel ?: return
            val listParticipants: List<ArrayList<ParticipantModel>?>? =
                responseChannel.channels?.map { room ->
                    scope.async {
                        ParticipantLookupTask(store, room).execute()
                    }
                }?.awaitAll()

            val listResponsePublicParticipants: List<List<ParticipantModel>> =
                (
                    listParticipants?.map {
                        it?.toList() ?: listOf()
                    } ?: listOf(listOf<ParticipantModel>())
                    )

            // Duplicates by id are dropped, null ids become empty strings and are filtered out,
            // and the rest are split so that 23 unique ids give batches of 10, 10 and 3.
            val participantsUserIds = listResponsePublicParticipants.flatten()
                .distinctBy { it.id }.map {
                    it.id ?: ""
                }.filter {
                    it.isNotEmpty()
                }.chunked(10)

            // fetch user info for the participant ids in batches of 10
            for (participantsUserId in participantsUserIds) {
                store.getUserInfo(participantsUserId as ArrayList<String>)
            }
        } catch (e: Exception) {
            // Any failure in conversion, lookups or user info calls is only logged.
            Timber.d(e)
        }
    }
}
