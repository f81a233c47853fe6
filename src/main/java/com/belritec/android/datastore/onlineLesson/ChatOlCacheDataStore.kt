/*
 * Declares the in-memory state kept for a lesson chat: its room info, a connection flag and a
 * mutable list of cached messages.
 */
package com.belritec.android.datastore.onlineLesson

import com.belritec.android.model.ChatMessage
import com.belritec.android.model.ChatRoomInfo

interface ChatOlCacheDataStore {

    var roomInfo: ChatRoomInfo

    var connected: Boolean

    val cacheMessage: ArrayList<ChatMessage>

}
