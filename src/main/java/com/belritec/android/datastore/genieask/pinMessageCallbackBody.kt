/*
 * Converts a pin socket payload into PinObserverResponse and passes it to the listener with a
 * fixed true flag; exceptions are only logged.
 */
package com.belritec.android.datastore.genieask

import timber.log.Timber

import com.belritec.android.model.microservices.PinObserverResponse
import com.belritec.android.util.ConvertArgToResponseUtil

internal suspend fun GenieAskRemoteDataStoreImpl.pinMessageCallbackBody(response: Array<Any?>) {
    try {
        // The listener is not called when conversion returns null.
        ConvertArgToResponseUtil.convertDataResponse(response, PinObserverResponse::class.java)?.let {
            onOldRemoteDataChangeListener?.onPinMessageStatusChanged(it, true)
        }
    } catch (e: Exception) {
        Timber.d(e)
    }
}
