/*
 * Moves handling of one socket message onto the repository's dispatcherIO, where a
 * NewMessageHandler processes it; run suspends until that handling finishes.
 */
package com.belritec.android.repository.genieask

import com.belritec.android.model.microservices.MessageSocket
import kotlinx.coroutines.withContext

internal class NewMessageDispatch(
    private val repository: GenieAskRepositoryImpl,
    private val message: MessageSocket
) {
    suspend fun run() {
        with(repository) {
            withContext(dispatcherIO) { NewMessageHandler(repository, message).run() }
        }
    }
}
