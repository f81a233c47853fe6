/*
 * Tells the given listener, and only that one, that the socket disconnected.
 */
package com.belritec.android.repository.genieask

internal fun GenieAskRepositoryImpl.notifySocketDisconnected(
    listener: GenieAskRepository.OnRepoActionListener
) {
    listener.onSocketDisconnected()
}
