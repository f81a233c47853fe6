/*
 * Keeps the chat cache in plain fields of one instance, with no locking, so its state lasts only
 * as long as that instance.
 */
package com.belritec.student.genieclass.datastore.chat

import com.belritec.student.genieclass.retrofit.model.chat.ChatMessageResponse
import com.belritec.student.genieclass.retrofit.model.chat.ChatRoomInfo

import java.util.ArrayList

class ChatCacheDataStoreImpl: ChatCacheDataStore {
    private var connected = false
    override fun setConnected(value: Boolean) {
        connected = value
    }
    override fun getConnected(): Boolean {
        return connected
    }

    /**
     * Starts as a default ChatRoomInfo, so getRoomInfo returns a value even before setRoomInfo is
     * called.
     */
    private var roomInfo = ChatRoomInfo()
    override fun setRoomInfo(value: ChatRoomInfo) {
        roomInfo = value
    }
    override fun getRoomInfo(): ChatRoomInfo {
        return roomInfo
    }

    private val cacheMessage = arrayListOf<ChatMessageResponse>()
    /**
     * Returns the same mutable list on every call, so callers change the cache directly through
     * it.
     */
    override fun getCacheMessage(): ArrayList<ChatMessageResponse> {
        return cacheMessage
    }
}
