/*
 * Runs the socket-connected notification on the main dispatcher, so its status update and listener
 * callbacks run there.
 */
package com.belritec.android.repository.genieask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SocketConnectedMainTask(private val repository: GenieAskRepositoryImpl) {
    suspend operator fun invoke() = withContext(Dispatchers.Main) {
        SocketConnectedNotifyTask(
            repository
        ).invoke()
    }
}
