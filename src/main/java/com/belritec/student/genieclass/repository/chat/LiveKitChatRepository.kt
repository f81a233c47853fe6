/*
 * Declares chat operations on a lesson's history: fetch all older messages, check whether a user
 * is a teacher, and send a message.
 */
package com.belritec.student.genieclass.repository.chat

import com.belritec.student.genieclass.model.chat.LiveKitChat

interface LiveKitChatRepository {
    suspend fun getAllOlderMessages(onlineLessonId: String): ArrayList<LiveKitChat>?
    suspend fun isUserTeacher(userId: String): Boolean?
    suspend fun sendMessage(onlineLessonId: String, roomId: String, content: String): Boolean?
}
