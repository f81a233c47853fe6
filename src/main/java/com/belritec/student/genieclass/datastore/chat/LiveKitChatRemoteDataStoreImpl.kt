/*
 * Wraps the chat and user endpoints used during a live lesson. Each method builds a one-off
 * NetworkHandler whose call() supplies the Retrofit call, then reads a single field off the
 * handler's execute result. Older messages come back as the response's chats list. Sending reports
 * success as the negation of the response's error flag, and the teacher check turns a user's
 * detail record into a Boolean.
 */
package com.belritec.student.genieclass.datastore.chat

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.belritec.student.genieclass.model.chat.FetchChatResponse
import com.belritec.student.genieclass.model.chat.LiveKitChat
import com.belritec.student.genieclass.retrofit.api.StreamAPI
import com.belritec.student.genieclass.retrofit.api.UsersAPI
import com.belritec.student.genieclass.retrofit.model.TeacherUserDetailResponse
import com.belritec.student.genieclass.retrofit.model.chat.ChatMessageType
import com.belritec.student.genieclass.utils.NetworkHandler
import retrofit2.Call

class LiveKitChatRemoteDataStoreImpl(private val api: StreamAPI, private val usersAPI: UsersAPI) :
  LiveKitChatRemoteDataStore {

  override suspend fun getAllOlderMessages(onlineLessonID: String): ArrayList<LiveKitChat> {
    return object : NetworkHandler<FetchChatResponse>() {
      override fun call(): Call<FetchChatResponse> {
        return api.getAllChatMessages(onlineLessonID)
      }
    }.execute.chats
  }

  override suspend fun sendMessage(
    onlineLessonId: String,
    roomId: String,
    content: String
  ): Boolean {
    // Every message is sent as text and tagged StudentToAdmin, so true here means only that the
    // response's isError flag was false.
    return !object : NetworkHandler<GeneralApiResponse>() {
      override fun call(): Call<GeneralApiResponse> {
        val attachmentType = "text"
        return api.sendMessage(
          onlineLessonId,
          roomId,
          attachmentType,
          ChatMessageType.StudentToAdmin.value,
          content
        )
      }
    }.execute.isError
  }

  override suspend fun isUserTeacher(userId: String): Boolean {
    val response = object : NetworkHandler<TeacherUserDetailResponse>() {
      override fun call(): Call<TeacherUserDetailResponse> {
        return usersAPI.getTeacherDetailsById(userId)
      }
    }.execute
    val data = response.data
    // Returns true only when isModerator is exactly 0; any other value, such as 1, gives false.
    return (data.isModerator == 0)
  }
}
