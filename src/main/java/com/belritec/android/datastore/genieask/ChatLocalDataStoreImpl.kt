/*
 * Fulfils the local chat store with fixed results and no storage: reads give a new empty list or
 * null, and saves, removals and closing return at once, so nothing saved here is read back later.
 */
package com.belritec.android.datastore.genieask

import com.belritec.android.model.genieask.GenieAskActionReaction
import com.belritec.android.model.genieask.GenieAskMessage
import kotlinx.coroutines.sync.Mutex

internal class ChatLocalDataStoreImpl(private val gaDao: GenieAskDao) :
    ChatLocalDataStore {

    private val mutex = Mutex()

    override suspend fun getAllMessages(roomId: String): ArrayList<GenieAskMessage>? {
        return ArrayList()
    }

    override suspend fun getMessage(idMsg: String): GenieAskMessage? {
        // Null for every id, so callers must treat each message as absent.
        return null
    }

    override suspend fun saveMessages(
        arrMessage: ArrayList<GenieAskMessage>,
        roomId: String
    ) {
        return
    }

    override suspend fun getOfflineReactions(userId: String): ArrayList<GenieAskActionReaction> {
        return ArrayList()
    }

    override suspend fun removeOfflineReactions(userID: String) {
        return
    }

    override suspend fun closeSession() {
        return
    }
}
