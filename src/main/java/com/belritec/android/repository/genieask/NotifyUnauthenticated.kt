/*
 * Tells every registered repository listener that the access token expired, passing each one the
 * same response.
 */
package com.belritec.android.repository.genieask

import com.belritec.android.model.microservices.error.UnAuthenticatedResponse

internal fun GenieAskRepositoryImpl.notifyUnauthenticated(response: UnAuthenticatedResponse) {
    listRepoListener.forEach {
        it.onAccessTokenExpired(response)
    }
}
