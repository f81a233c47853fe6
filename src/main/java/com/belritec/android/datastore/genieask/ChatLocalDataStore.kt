/*
 * Declares suspending local chat storage: loading a room's messages or one message by id, saving a
 * batch under a room id, reading and removing a user's offline reactions, and closing the session.
 */
package com.belritec.android.datastore.genieask

import com.belritec.android.model.genieask.GenieAskActionReaction
import com.belritec.android.model.genieask.GenieAskMessage

interface ChatLocalDataStore {
    suspend fun getAllMessages(roomId: String): ArrayList<GenieAskMessage>?
    suspend fun getMessage(idMsg: String): GenieAskMessage?
    suspend fun saveMessages(arrMessage: ArrayList<GenieAskMessage>, roomId: String)
    suspend fun getOfflineReactions(userId: String): ArrayList<GenieAskActionReaction>
    suspend fun removeOfflineReactions(userID: String)
    suspend fun closeSession()
}
