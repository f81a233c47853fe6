/*
 * Maps a deserialized chat payload into a UI chat message. convertToChatMessage picks a sender
 * label from the message type and the mutable chatType. It then builds a sticker, audio or text
 * message according to content type, and stamps each with an HH:mm label from convertTimeChat.
 * chatType is not a constructor property, so callers set it before converting; otherwise it stays
 * Teacher.
 */
package com.belritec.student.genieclass.ui.model.livekit

import com.belritec.student.core.util.DateTimeUtil
import com.belritec.student.genieclass.model.chat.LiveKitChat
import com.belritec.student.genieclass.retrofit.model.chat.ChatMessageType
import com.belritec.student.genieclass.ui.model.chat.AudioMessage
import com.belritec.student.genieclass.ui.model.chat.ChatMessage
import com.belritec.student.genieclass.ui.model.chat.StickerMessage
import com.belritec.student.genieclass.ui.model.chat.TextMessage
import com.google.gson.annotations.SerializedName

data class LiveKitChatMessage(
    val id: String = "",

    @SerializedName("online_class_id")
    val onlineLessonId: String = "",

    @SerializedName("content_type")
    val contentType: String = "",

    val content: String = "",
    val type: String = "",
    val sender: String = "",
    val roomId: String = "",
    val recipient: String = "",
    val timestamp: Long = 0L
) {

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, toString and copy.
     */
    var chatType: LiveKitChat.ChatType = LiveKitChat.ChatType.Teacher

    private fun convertTimeChat(timestamp: Long): String {
        // Timestamps in seconds are converted to milliseconds
        val localTime =  if(timestamp<10000000000) timestamp*1000 else timestamp
        val dateNtime = DateTimeUtil()
        val localeTimeZone = dateNtime.defaultTimezone
        // Uses DateTimeUtil's defaultTimezone, so the label shows the device's local clock time.
        return dateNtime.convertTimestampToDateString(localTime, "HH:mm", localeTimeZone)
    }

    fun convertToChatMessage(): ChatMessage {
        // Stays "You:" for StudentToAdmin and for any type and chatType pair not matched below,
        // such as an unknown type.
        var senderNameRes = "You:"
        if (type == ChatMessageType.StudentToAdmin.value) {
            // The student's own message keeps the default label
        } else if (type == ChatMessageType.AdminToStudent.value && chatType == LiveKitChat.ChatType.Teacher) {
            senderNameRes = "Teacher to You:"
        } else if (type == ChatMessageType.AdminToStudent.value && chatType == LiveKitChat.ChatType.Moderator) {
            senderNameRes = "Moderator to You:"
        } else if (type == ChatMessageType.AdminToEveryone.value && chatType == LiveKitChat.ChatType.Teacher) {
            senderNameRes = "Teacher to Everyone:"
        } else if (type == ChatMessageType.AdminToEveryone.value && chatType == LiveKitChat.ChatType.Moderator) {
            senderNameRes = "Moderator to Everyone:"
        }

        // Any content type other than sticker or audio, including an empty one, becomes a
        // TextMessage; all three branches copy the same fields.
        val chatMessage = when (contentType) {
            "sticker" -> StickerMessage().apply {
                this.id = this@LiveKitChatMessage.id
                this.content = this@LiveKitChatMessage.content
                this.timestamp = this@LiveKitChatMessage.timestamp
                // Only this label is normalized to milliseconds; the stored timestamp keeps its
                // raw value.
                this.timeMarker = convertTimeChat(this.timestamp)
                this.senderName = senderNameRes
            }
            "audio" -> AudioMessage().apply {
                this.id = this@LiveKitChatMessage.id
                this.content = this@LiveKitChatMessage.content
                this.timestamp = this@LiveKitChatMessage.timestamp
                this.timeMarker = convertTimeChat(this.timestamp)
                this.senderName = senderNameRes
            }
            else -> TextMessage().apply {
                this.id = this@LiveKitChatMessage.id
                this.content = this@LiveKitChatMessage.content
                this.timestamp = this@LiveKitChatMessage.timestamp
                this.timeMarker = convertTimeChat(this.timestamp)
                this.senderName = senderNameRes
            }
        }
        return chatMessage
    }

}
