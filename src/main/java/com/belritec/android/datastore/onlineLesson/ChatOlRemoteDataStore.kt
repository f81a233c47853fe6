/*
 * Declares the remote side of an online-lesson chat: anonymous sign-in, suspend fetches of room
 * info and message pages, a non-suspending send, and listen and presence calls. Fetches return
 * their results directly. Listen calls return nothing and report through the three nullable
 * callback properties.
 */
package com.belritec.android.datastore.onlineLesson

import com.belritec.android.model.ChatMessage
import com.belritec.android.model.ChatRoomInfo

interface ChatOlRemoteDataStore {


    var onChatListener: OnChatListener?

    var onConnectionListener: OnConnectionListener?

    var onDataStoreError: OnDataStoreError?

    suspend fun logInAnon(): Boolean

    suspend fun getRoomInfo(onlineLessonID: String): ChatRoomInfo

    /**
     * limit sets the page size; loadBeforeChatID is nullable and names the message the page ends
     * before.
     */
    suspend fun getMessages(
        onlineLessonID: String,
        limit: Int,
        loadBeforeChatID: String?
    ): ArrayList<ChatMessage>

    fun sendMessage(onlineLessonID: String, content: String): Boolean

    fun listenConnectionStatus(onlineLessonID: String)

    fun listenNewMessages(onlineLessonID: String, loadAfterChatID: String?)

    fun listenRoomInfo(onlineLessonID: String)

    fun listenStreamStatus(onlineLessonID: String)

    fun listenMuteStatus(onlineLessonID: String)

    fun removeAllListener()

    fun removeUserPresence(onlineLessonID: String): Unit

    fun manageUserPresence(onlineLessonID: String)



    interface OnConnectionListener {
        fun onConnected()
        fun onDisconnected()
    }

    interface OnChatListener {
        fun onRoomInfoChange(chatRoomInfo: ChatRoomInfo)
        fun onMuteStateChange(status: Boolean)
        /**
         * The status is a nullable Int, so an absent stream status can be passed on.
         */
        fun onStreamStatusChange(status: Int?)
        fun onNewMessageReceive(chatMessage: ChatMessage)
    }

    /**
     * Each method pairs with one listen call: new messages, room info and connection status.
     */
    interface OnDataStoreError {
        fun errorListenNewMessage(e: Exception)
        fun errorListenRoomInfo(e: Exception)
        fun errorListenConStatus(e: Exception)
    }

}
