/*
 * Stores a refreshed access token and its expiry value in the account store, token first.
 */
package com.belritec.android.repository.genieask

internal suspend fun GenieAskRepositoryImpl.handleRefreshTokenSuccess(
    newAccessToken: String,
    newExpiredAt: Long
) {
    accountLocalStore.setGAToken(newAccessToken)
    accountLocalStore.setExpiryTokenDate(newExpiredAt)
}
