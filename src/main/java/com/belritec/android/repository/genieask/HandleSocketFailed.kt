/*
 * Marks the socket as down, writing socketStatus on the main dispatcher.
 */
package com.belritec.android.repository.genieask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GenieAskRepositoryImpl.handleSocketFailed() {
    withContext(Dispatchers.Main) {
        socketStatus.value = false
    }
}
