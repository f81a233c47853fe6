/*
 * Converts a new-message socket payload into MessageSocket and passes it to the listener, logging
 * failures instead of rethrowing them.
 */
package com.belritec.android.datastore.genieask

import timber.log.Timber

import com.belritec.android.model.microservices.MessageSocket
import com.belritec.android.util.ConvertArgToResponseUtil

internal suspend fun GenieAskRemoteDataStoreImpl.newMessageCallbackBody(args: Array<Any?>?) {
    try {
        Timber.d("newMessageCallbackBody")
        // Null args throw here and are caught below; a null conversion result skips the listener.
        ConvertArgToResponseUtil.convertDataResponse(args!!, MessageSocket::class.java)?.let {
            onOldRemoteDataChangeListener?.onNewMessage(it)
        }
    } catch (e: Exception) {
        Timber.d(e)
        e.printStackTrace()
    }
}
