/*
 * Invokes the disconnect callback on the main dispatcher; nothing happens when no listener is
 * registered.
 */
package com.belritec.android.datastore.genieask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GenieAskRemoteDataStoreImpl.notifyOldRemoteDataSocketDisconnect() {
    withContext(Dispatchers.Main) {

        onOldRemoteDataChangeListener?.onSocketDisconnect()
    }
}
