/*
 * Passes a socket disconnect on to the old remote-data listener when present.
 */
package com.belritec.android.datastore.genieask

internal fun GenieAskRemoteDataStoreImpl.notifyPmOptionsSocketDisconnect() {
    onOldRemoteDataChangeListener?.onSocketDisconnect()
}
