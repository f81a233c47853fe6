/*
 * Logs into the socket with the stored token and expiry while holding mutexUpdateChannel, so
 * concurrent connects run one at a time.
 */
package com.belritec.android.repository.genieask

import kotlinx.coroutines.sync.withLock
import timber.log.Timber

suspend fun GenieAskRepositoryImpl.connectGenieAskServiceLocked() = mutexUpdateChannel.withLock {
    val authToken = accountLocalStore.getGAToken()
    Timber.d("GenieAsk token expiredAt: ${accountLocalStore.getExpiryTokenDate()}")
    remoteStore.logInSocket(authToken, accountLocalStore.getExpiryTokenDate())
}
