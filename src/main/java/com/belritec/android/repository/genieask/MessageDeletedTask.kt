/*
 * Marks one message, identified by channel and message id, as deleted in the repository's local
 * store.
 */
package com.belritec.android.repository.genieask

class MessageDeletedTask(
    private val repository: GenieAskRepositoryImpl,
    private val channelId: String,
    private val msgId: String
) {
    suspend operator fun invoke() {
        repository.localStore.updateMessageDeleted(
            channelId,
            msgId
        )
    }
}
