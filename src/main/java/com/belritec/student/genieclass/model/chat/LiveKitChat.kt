/*
 * Turns a chat record, whose fields are bound to JSON keys by Gson, into a sticker, audio or text
 * ChatMessage for display. The content string is itself a JSON object whose "content" and
 * "content_type" keys are read on each access. convertToChatMessage builds the sender label from
 * type and chatType, then picks the message kind and formats the timestamp as a clock time. Set
 * chatType before converting, because the label depends on it.
 */
package com.belritec.student.genieclass.model.chat

import com.belritec.student.core.util.DateTimeUtil
import com.belritec.student.genieclass.retrofit.model.chat.ChatMessageType
import com.belritec.student.genieclass.ui.model.chat.AudioMessage
import com.belritec.student.genieclass.ui.model.chat.ChatMessage
import com.belritec.student.genieclass.ui.model.chat.StickerMessage
import com.belritec.student.genieclass.ui.model.chat.TextMessage
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class LiveKitChat(
    @SerializedName("id") var id: String = "",
    @SerializedName("online_class_id") var onlineLessonId: String = "",
    @SerializedName("content") var content: String = "",
    @SerializedName("recipient_id") var recipientId: String = "",
    @SerializedName("sender_id") var senderId: String = "",
    @SerializedName("status") var status: String = "",
    @SerializedName("type") var type: String = "",
    @SerializedName("created_at") var createdAt: String = "",
    @SerializedName("created_by") var createdBy: String = "",
    @SerializedName("updated_at") var updatedAt: String = "",
    @SerializedName("updated_by") var updatedBy: String = "",
    @SerializedName("timestamp") var timestamp: String = "",
) {

    /**
     * With the default Student, any AdminToStudent or AdminToEveryone record matches no labelled
     * branch and keeps the "You:" label.
     */
    var chatType = ChatType.Student

    enum class ChatType {
        Teacher,
        Moderator,
        Student,
    }

    /**
     * Example: 1700000000 is below 10000000000, so it becomes 1700000000000 ms and is then
     * formatted as HH:mm in DateTimeUtil's default timezone.
     */
    private fun convertTimeChat(time: Long): String {
        // Timestamps below this bound are in seconds, so scale them to milliseconds
        val timestampInMilliseconds = if (time < 10000000000L) {
            time * 1000
        } else {
            time
        }
        val dateTimeUtil = DateTimeUtil()
        val dateTimeStr = dateTimeUtil.convertTimestampToDateString(
            timestampInMilliseconds,
            "HH:mm",
            dateTimeUtil.defaultTimezone
        )
        return dateTimeStr
    }

    fun convertToChatMessage() : ChatMessage {
        // Stays "You:" for any type and chatType pair not matched below, such as AdminToEveryone
        // with chatType Student.
        var senderName = "You:"

        if (type == ChatMessageType.StudentToAdmin.value) {
            senderName = "You:"
        } else if (type == ChatMessageType.AdminToStudent.value && chatType == ChatType.Teacher) {
            senderName = "Teacher to You:"
        } else if (type == ChatMessageType.AdminToStudent.value && chatType == ChatType.Moderator) {
            senderName = "Moderator to You:"
        } else if (type == ChatMessageType.AdminToEveryone.value && chatType == ChatType.Teacher) {
            senderName = "Teacher to Everyone:"
        } else if (type == ChatMessageType.AdminToEveryone.value && chatType == ChatType.Moderator) {
            senderName = "Moderator to Everyone:"
        }

        // Each getContentType call parses content again; any value other than "sticker" or "audio"
        // yields a TextMessage.
        return if (getContentType() == "sticker") {
            StickerMessage().apply {
                this.id = this@LiveKitChat.id
                content = getContentMessage()
                // Inside apply, this.timestamp is the new message's Long field. String.toLong
                // throws NumberFormatException on the default empty timestamp or any non-numeric
                // one.
                this.timestamp = this@LiveKitChat.timestamp.toLong()
                timeMarker = convertTimeChat(this.timestamp)
                this.senderName = senderName
            }
        } else if (getContentType() == "audio") {
            AudioMessage().apply {
                this.id = this@LiveKitChat.id
                content = getContentMessage()
                this.timestamp = this@LiveKitChat.timestamp.toLong()
                timeMarker = convertTimeChat(this.timestamp)
                this.senderName = senderName
            }
        } else {
            TextMessage().apply {
                this.id = this@LiveKitChat.id
                content = getContentMessage()
                this.timestamp = this@LiveKitChat.timestamp.toLong()
                timeMarker = convertTimeChat(this.timestamp)
                this.senderName = senderName
            }
        }
    }

    /**
     * JSONObject throws JSONException when content is not a JSON object, and get throws when the
     * key is absent; the value is returned through toString.
     */
    fun getContentMessage(): String {
        val jsonObject = JSONObject(content)
        return jsonObject.get("content").toString()
    }

    fun getContentType(): String {
        val jsonObject = JSONObject(content)
        return jsonObject.get("content_type").toString()
    }
}
