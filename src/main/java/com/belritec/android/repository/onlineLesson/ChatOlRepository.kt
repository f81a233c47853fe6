/*
 * Declares the chat contract for one online lesson: connectChatService takes the lesson ID, and
 * connection, room, stream, mute, message and error events reach a single assignable listener.
 * Messages are sent and older ones paged in through suspend calls, and state is exposed as both a
 * boolean and a three-state ServiceStatus.
 */
package com.belritec.android.repository.onlineLesson

import com.belritec.android.model.ChatMessage
import com.belritec.android.model.ChatRoomInfo
import com.belritec.student.core.exception.NetworkErrorException

interface ChatOlRepository {
    enum class ServiceStatus {
        IDLE, CONNECTING, CONNECTED
    }

    interface OnChatRepoListener {
        fun onConnected()

        fun onDisconnected()

        fun onRoomInfoUpdated()

        fun onStreamStatusChanged(status : Int?)

        fun onMuteStatusChanged(status: Boolean)

        fun onNewMessage(newMessage: ChatMessage)

        fun onFirstMessageLoaded()

        fun onServiceError(e: Exception)
    }

    var onChatRepoListener: OnChatRepoListener?

    val messages: ArrayList<ChatMessage>

    val roomInfo: ChatRoomInfo

    val connectedStatus: Boolean

    var serviceStatus: ServiceStatus

    suspend fun connectChatService(onlineLessonID: String)

    fun disconnectChatService()

    @Throws(NetworkErrorException::class)
    suspend fun sendMessage(content: String): Boolean

    suspend fun loadMoreMessage(): ArrayList<ChatMessage>
}
