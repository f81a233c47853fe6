/*
 * Converts a new-message socket event into a MessageSocket and forwards it to the listener's
 * onNewMessage. A null result is skipped.
 */
package com.belritec.android.datastore.genieask

import timber.log.Timber
import com.belritec.android.model.microservices.MessageSocket
import com.belritec.android.util.ConvertArgToResponseUtil

internal suspend fun updateMessage(args: Array<Any?>, impl: GenieAskRemoteDataStoreImpl) {
    // xử lý tin nhắn mới
    try {
        Timber.d("new message")
        val messageSocket = ConvertArgToResponseUtil.convertDataResponse(
            args,
            MessageSocket::class.java
        )
        if (messageSocket != null) {
            impl.onOldRemoteDataChangeListener?.onNewMessage(messageSocket)
        }
    } catch (e: java.lang.Exception) {
        // On failure the error is logged with the store's TAG, the stack trace is printed, and the
        // message is dropped.
        Timber.d("${impl.TAG} UpdateMessage: ${e.message}")
        e.printStackTrace()
    }
}
