/*
 * Publishes a connected socket status, then notifies every repository listener.
 */
package com.belritec.android.repository.genieask

class SocketConnectedNotifyTask(private val repository: GenieAskRepositoryImpl) {
    operator fun invoke() {
        // Set first so that listeners which read it see true.
        repository.socketStatus.value = true
        repository.listRepoListener.forEach {
            it.onSocketConnected()
        }
    }
}
