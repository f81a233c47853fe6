/*
 * Runs a ReactionUpdate for one socket message on the repository's dispatcherIO, suspending the
 * caller until the local update completes.
 */
package com.belritec.android.repository.genieask

import com.belritec.android.model.microservices.MessageSocket
import kotlinx.coroutines.withContext

internal class ReactionDispatch(
    private val repository: GenieAskRepositoryImpl,
    private val message: MessageSocket
) {
    suspend fun run() {
        with(repository) {
            withContext(dispatcherIO) { ReactionUpdate(repository, message).run() }
        }
    }
}
