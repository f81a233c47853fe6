/*
 * Tells the change listener the socket has disconnected, switching to the main dispatcher first so
 * the listener runs on Android's main thread.
 */
package com.belritec.android.datastore.genieask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GenieAskRemoteDataStoreImpl.notifySocketDisconnect() {
    withContext(Dispatchers.Main) {
        onOldRemoteDataChangeListener?.onSocketDisconnect()
    }

}
