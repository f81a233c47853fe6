/*
 * Declares the chat cache contract: a connection flag, the current room info and a list of cached
 * chat messages.
 */
package com.belritec.student.genieclass.datastore.chat

import com.belritec.student.genieclass.retrofit.model.chat.ChatMessageResponse
import com.belritec.student.genieclass.retrofit.model.chat.ChatRoomInfo

import java.util.ArrayList

interface ChatCacheDataStore {
    fun setConnected(value: Boolean)
    fun getConnected(): Boolean

    fun setRoomInfo(value: ChatRoomInfo)
    fun getRoomInfo(): ChatRoomInfo

    fun getCacheMessage(): ArrayList<ChatMessageResponse>
}
