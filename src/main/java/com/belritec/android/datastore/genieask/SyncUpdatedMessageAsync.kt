/*
 * Wraps syncUpdateMessageByPage so failures never propagate. Any exception is logged and an empty
 * list is returned, because the list is filled only after the page call succeeds.
 */
package com.belritec.android.datastore.genieask

import com.belritec.android.model.microservices.MessageSocket
import timber.log.Timber

suspend fun GenieAskRemoteDataStoreImpl.syncUpdatedMessageAsync(
    channelID: String,
    fromDate: String,
    fromPage: Int
): ArrayList<MessageSocket> {
    val updatedMessage = arrayListOf<MessageSocket>()
    try {
        updatedMessage.addAll(syncUpdateMessageByPage(channelID,fromDate, fromPage))
    } catch (e: Exception) {
        Timber.e(e)
    }
    return updatedMessage
}
