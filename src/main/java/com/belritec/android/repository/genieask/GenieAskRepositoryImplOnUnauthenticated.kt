/*
 * Hands an unauthenticated response to notifyUnauthenticated after switching to Dispatchers.Main,
 * so that call runs on the main thread.
 */
package com.belritec.android.repository.genieask

import com.belritec.android.model.microservices.error.UnAuthenticatedResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GenieAskRepositoryImpl.onUnauthenticated(
    response: UnAuthenticatedResponse
) = withContext(Dispatchers.Main) {
    notifyUnauthenticated(response)
}
