/*
 * Declares a lesson chat service: connectChatService takes the lesson ID, and callers read cached
 * messages and room info, page older messages, send text and disconnect. Events come back through
 * the nested listener, and the status enum tracks the connection.
 */
package com.belritec.student.genieclass.repository.chat

import com.belritec.student.genieclass.retrofit.model.chat.ChatMessageResponse
import com.belritec.student.genieclass.retrofit.model.chat.ChatRoomInfo

interface ChatRepository {
    var onChatRepoListener: OnChatRepoListener?
    var serviceStatus: ServiceStatus
    fun getConnectedStatus(): Boolean
    fun getMessages(): ArrayList<ChatMessageResponse>
    fun getRoomInfo(): ChatRoomInfo

    suspend fun connectChatService(onlineLessonID: String)
    suspend fun loadMoreMessage(): ArrayList<ChatMessageResponse>?
    suspend fun sendMessage(content: String): Boolean?
    fun disconnectChatService()

    /**
     * Callbacks for connection changes, the first load, room info updates, incoming messages,
     * stream and mute changes, and errors.
     */
    interface OnChatRepoListener {
        fun onFirstMessageLoaded()
        fun onConnected()
        fun onDisconnected()
        fun onServiceError(e: Exception)
        fun onRoomInfoUpdated()
        fun onNewMessage(newMessage: ChatMessageResponse)
        fun onStreamStatusChanged(status: Int?)
        fun onMuteStatusChanged(status: Boolean)
    }

    enum class ServiceStatus {
        IDLE, CONNECTING, CONNECTED
    }
}
