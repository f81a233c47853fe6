/*
 * Parses a system status event from the socket arguments with Gson and sends it to the listener.
 * It tries the first argument and falls back to the second if the first one throws.
 */
package com.belritec.android.datastore.genieask

import timber.log.Timber
import com.belritec.android.model.response.api.SystemStatusResponse
import com.google.gson.Gson

internal suspend fun systemStatusChange(
    args: Array<Any?>,
    impl: GenieAskRemoteDataStoreImpl,
) {
    // An empty array returns here with no callback and no log.
    if (args.isEmpty()) {
        return
    }
    try {
        val systemStatus: SystemStatusResponse? =
            Gson().fromJson(args[0].toString(), SystemStatusResponse::class.java)
        impl.onOldRemoteDataChangeListener?.onSystemStatusChange(systemStatus!!)
        return
    } catch (e: Exception) {
        // fall back to the second argument
    }
    // Reached only when parsing or delivering the first argument threw. Any failure here,
    // including a missing second element, is logged and the event is dropped.
    try {
        val systemStatus: SystemStatusResponse? =
            Gson().fromJson(args[1].toString(), SystemStatusResponse::class.java)
        impl.onOldRemoteDataChangeListener?.onSystemStatusChange(systemStatus!!)
    } catch (e: java.lang.Exception) {
        Timber.e(e)
    }
}
