/*
 * Applies the reaction carried by one socket message to the stored message through
 * localStore.updateReactMessage.
 */
package com.belritec.android.repository.genieask

import com.belritec.android.model.microservices.MessageSocket

internal class ReactionUpdate(
    private val repository: GenieAskRepositoryImpl,
    private val message: MessageSocket
) {
    suspend fun run() {
        repository.localStore.updateReactMessage(message)
    }
}
