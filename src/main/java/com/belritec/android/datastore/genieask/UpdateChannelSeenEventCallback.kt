/*
 * Converts a channel seen event into a LastSeenMsgResponse and passes it to the listener.
 * Conversion errors are logged at debug level with only their message.
 */
package com.belritec.android.datastore.genieask

import timber.log.Timber
import com.belritec.android.model.microservices.LastSeenMsgResponse
import com.belritec.android.util.ConvertArgToResponseUtil

internal suspend fun updateChannelSeen(args: Array<Any?>, impl: GenieAskRemoteDataStoreImpl) {
    try {
        val seenPair = ConvertArgToResponseUtil.convertDataResponse(
            args,
            LastSeenMsgResponse::class.java
        )
        if (seenPair != null) {
            impl.onOldRemoteDataChangeListener?.onChannelUpdatedLastSeenMsgId(seenPair)
        }
    } catch (e: java.lang.Exception) {
        Timber.d(e.message)
    }
}
