/*
 * Converts a deleted-message socket payload into DeletedMsgObserverResponse and forwards its ids
 * to the listener, logging any exception.
 */
package com.belritec.android.datastore.genieask

import timber.log.Timber

import com.belritec.android.model.microservices.DeletedMsgObserverResponse
import com.belritec.android.util.ConvertArgToResponseUtil

internal suspend fun GenieAskRemoteDataStoreImpl.archivedMessageCallbackBody(response: Array<Any?>) {
    try {
        val deletedMsgObserverResponse = ConvertArgToResponseUtil.convertDataResponse(response, DeletedMsgObserverResponse::class.java)
        // A null response or missing field becomes an empty string, so the listener is still
        // called, just with blank ids.
        onOldRemoteDataChangeListener?.onMessageDeleted(deletedMsgObserverResponse?.channel_id ?: "", deletedMsgObserverResponse?.message_id ?: "", deletedMsgObserverResponse?.channel_type ?: "")
    } catch (e: Exception) {
        Timber.d(e)
    }
}
