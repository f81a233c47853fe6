/*
 * Declares the remote chat source. Suspend calls fetch room info and pages of messages. The listen
 * methods return nothing, so their results can only come back through the three nullable listener
 * properties. OnDataStoreError has one error method each for connection status, room info and new
 * messages. removeAllListener is the counterpart to the listen calls.
 */
package com.belritec.student.genieclass.datastore.chat

import com.belritec.student.genieclass.retrofit.model.chat.ChatMessageResponse
import com.belritec.student.genieclass.retrofit.model.chat.ChatRoomInfo

import java.util.ArrayList

interface ChatRemoteDataStore {
    interface OnDataStoreError {
        fun errorListenConStatus(e: Exception)
        fun errorListenRoomInfo(e: Exception)
        fun errorListenNewMessage(e: Exception)
    }

    interface OnConnectionListener {
        fun onConnected()
        fun onDisconnected()
    }

    interface OnChatListener {
        fun onRoomInfoChange(chatRoomInfo: ChatRoomInfo)
        fun onNewMessageReceive(chatMessage: ChatMessageResponse)
        fun onStreamStatusChange(status: Int?)
        fun onMuteStateChange(status: Boolean)
    }

    suspend fun logInAnon(): Boolean
    /**
     * Unlike logInAnon and the fetch calls, this is not a suspend function, so it returns its
     * Boolean without suspending.
     */
    fun sendMessage(onlineLessonID: String, content: String): Boolean
    fun listenRoomInfo(onlineLessonID: String)
    fun listenStreamStatus(onlineLessonID: String)
    fun listenMuteStatus(onlineLessonID: String)
    suspend fun getRoomInfo(onlineLessonID: String): ChatRoomInfo
    /**
     * limit and the nullable loadBeforeChatID shape the page that is returned.
     */
    suspend fun getMessages(onlineLessonID: String, limit: Int, loadBeforeChatID: String?): ArrayList<ChatMessageResponse>
    fun listenNewMessages(onlineLessonID: String, loadAfterChatID: String?)
    fun listenConnectionStatus(onlineLessonID: String)
    fun removeUserPresence(onlineLessonID: String)
    fun manageUserPresence(onlineLessonID: String)
    fun removeAllListener()
    /**
     * These callbacks may be null, so an event can arrive while no listener is set.
     */
    var onDataStoreError: OnDataStoreError?
    var onConnectionListener: OnConnectionListener?
    var onChatListener: OnChatListener?
}
