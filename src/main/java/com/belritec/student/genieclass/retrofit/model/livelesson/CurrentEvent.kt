/*
 * One live-lesson event, combining classroom-activity fields such as quiz timing with chat-message
 * fields such as sender and content.
 */
package com.belritec.student.genieclass.retrofit.model.livelesson

import com.belritec.student.genieclass.retrofit.model.chat.ChatMessageType
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so missing JSON keys keep them: action falls back to the
 * start-quiz value, contentType to text.
 */
data class CurrentEvent(
    val duration: Int = 0,
    val action: String = CurrentEventAction.StartQuiz.value,
    @SerializedName("start_time")
    val startTime: Long = 0,
    @SerializedName("is_cancel")
    val isCanceledByTeacher: Boolean = false,
    @SerializedName("question_id")
    val questionId: String = "",
    @SerializedName("quiz_type")
    val quizType: String = "",
    @SerializedName("session_id")
    val sessionId: String = "",
    @SerializedName("feedback_type")
    val feedbackType: String = "",

    val id: String = "",
    @SerializedName("sender_name")
    val name: String = "",
    val content: String = "",
    @SerializedName("content_type")
    val contentType: String = "text",
    @SerializedName("type")
    val chatType: String = ChatMessageType.StudentToAdmin.value
)
