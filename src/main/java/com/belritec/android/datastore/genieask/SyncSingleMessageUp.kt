/*
 * Fetches one page of messages from the given cursor by calling syncMessageByDirection with
 * direction UP. A null page or any exception gives an empty list, and exceptions are logged, not
 * rethrown.
 */
package com.belritec.android.datastore.genieask

import com.belritec.android.model.microservices.MessageSocket
import timber.log.Timber

internal suspend fun GenieAskRemoteDataStoreImpl.syncSingleMessageUp(
    roomId: String,
    cursor: String,
): ArrayList<MessageSocket> {
    val output = ArrayList<MessageSocket>()
    try {
        val page = syncMessageByDirection(roomId, "UP", cursor)
        if (page != null) output.addAll(page)
        return output
    } catch (e: Exception) {
        Timber.e(e)
        return ArrayList()
    }
}
