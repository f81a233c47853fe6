/*
 * Keeps the chat cache in plain fields, starting with default room info, disconnected and an empty
 * message list.
 */
package com.belritec.android.datastore.onlineLesson

import com.belritec.android.model.ChatMessage
import com.belritec.android.model.ChatRoomInfo

class ChatOlCacheDataStoreImpl : ChatOlCacheDataStore {
    override var roomInfo = ChatRoomInfo()

    override var connected = false

    /**
     * The reference never changes, so callers share and mutate this one list.
     */
    override val cacheMessage = ArrayList<ChatMessage>()

}
