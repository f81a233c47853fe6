/*
 * Declares suspend operations for LiveKit chat: sending a room message, checking whether a user is
 * a teacher, and loading older messages.
 */
package com.belritec.student.genieclass.datastore.chat

import com.belritec.student.genieclass.model.chat.LiveKitChat

interface LiveKitChatRemoteDataStore {
    suspend fun sendMessage(onlineLessonId: String, roomId: String, content: String): Boolean?

    suspend fun isUserTeacher(userId: String): Boolean

    suspend fun getAllOlderMessages(onlineLessonID: String): ArrayList<LiveKitChat>
}
