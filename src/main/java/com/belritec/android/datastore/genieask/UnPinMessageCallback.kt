/*
 * Converts an unpin event's arguments into a PinObserverResponse and reports it to the listener
 * with isPinned set to false.
 */
package com.belritec.android.datastore.genieask

import com.belritec.android.model.microservices.PinObserverResponse
import com.belritec.android.util.ConvertArgToResponseUtil
import timber.log.Timber

internal suspend fun unPinMessage(args: Array<Any?>, impl: GenieAskRemoteDataStoreImpl) {
    try {
        val pinObserverResponse = ConvertArgToResponseUtil.convertDataResponse(
            args,
            PinObserverResponse::class.java
        )
        // A null conversion result sends nothing, so the listener only ever gets parsed responses.
        if (pinObserverResponse != null) {
            impl.onOldRemoteDataChangeListener?.onPinMessageStatusChanged(
                pinObserverResponse,
                isPinned = false
            )
        }
    } catch (e: Exception) {
        // errors are logged and the event is dropped
        Timber.e(e)
    }
}
