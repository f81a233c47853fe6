/*
 * Implements the chat contract by delegating each call to a remote data store on the IO
 * dispatcher. When it loads history, it also labels each message's sender. Sender IDs seen on
 * admin-type messages are checked one by one with the store and become Teacher or Moderator; every
 * other sender is marked Student.
 */
package com.belritec.student.genieclass.repository.chat

import com.belritec.student.genieclass.datastore.chat.LiveKitChatRemoteDataStore
import com.belritec.student.genieclass.model.chat.LiveKitChat
import com.belritec.student.genieclass.retrofit.model.chat.ChatMessageType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LiveKitChatRepositoryImpl(
    private val remoteStore: LiveKitChatRemoteDataStore
) : LiveKitChatRepository {
    override suspend fun getAllOlderMessages(onlineLessonId: String): ArrayList<LiveKitChat>? {
        return withContext(Dispatchers.IO) {
            //Identify teacher and moderator
            val chats = remoteStore.getAllOlderMessages(onlineLessonId)
            val adminIdSrc =
                chats.filter { it.type == ChatMessageType.AdminToStudent.value || it.type == ChatMessageType.AdminToEveryone.value }
            // Removing duplicate senders first means each admin sender costs only one remote
            // teacher lookup; five admin messages from two senders make two calls.
            val adminId = adminIdSrc.distinctBy { it.senderId }.map { it.senderId }
            val adminMap = HashMap<String, LiveKitChat.ChatType>()
            for (id in adminId) {
                val teacher = remoteStore.isUserTeacher(id)
                adminMap[id] = if (teacher) LiveKitChat.ChatType.Teacher else LiveKitChat.ChatType.Moderator
            }
            for (c in chats) {
                // The label is looked up by sender ID, not by message type, so an admin who also
                // sent student-type messages keeps the admin label on all of them.
                c.chatType = adminMap[c.senderId] ?: LiveKitChat.ChatType.Student
            }
            return@withContext chats
        }
    }

    override suspend fun isUserTeacher(userId: String): Boolean? {
        return withContext(Dispatchers.IO) {
            return@withContext remoteStore.isUserTeacher(userId)
        }
    }

    override suspend fun sendMessage(onlineLessonId: String, roomId: String, content: String): Boolean? {
        return withContext(Dispatchers.IO) {
            return@withContext remoteStore.sendMessage(onlineLessonId, roomId, content)
        }
    }
}
