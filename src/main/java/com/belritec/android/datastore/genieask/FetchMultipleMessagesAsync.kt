/*
 * Runs the batch message fetch as a coroutine on the caller's scope, so several batches can run at
 * once and be awaited together later.
 */
package com.belritec.android.datastore.genieask

import com.belritec.android.model.microservices.MessageSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal fun GenieAskRemoteDataStoreImpl.fetchMultipleMessagesAsync(
    scope: CoroutineScope,
    channel_id: String,
    messageIDs: List<String>
): Deferred<ArrayList<MessageSocket>> {
    // Fetch errors arrive as an empty list rather than as a failed Deferred.
    return scope.async {
        fetchMultipleMessages(channel_id, messageIDs)
    }
}
