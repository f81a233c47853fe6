/*
 * Reports a socket disconnect during message deletion to any set listener.
 */
package com.belritec.android.datastore.genieask

fun GenieAskRemoteDataStoreImpl.notifyDeleteMySendingMessageDisconnect() {
    onOldRemoteDataChangeListener?.onSocketDisconnect()
}
