package com.belritec.android.model.microservices

import androidx.room.DatabaseView
import androidx.room.Relation

/**
 * Selects every ga_attachment column, so property names must match its column names. Room fills
 * senderInfo itself by matching MemberView memberId to this row's sent_by, which is why that
 * property keeps the column's spelling.
 */
@DatabaseView("SELECT * FROM ga_attachment")
data class AttachmentView 
(
        var msgId: String = "", // Message ID
        var channelId: String = "", // channel id of message
        var fileId: String = "", // File ID of an attachment
        var fileUrl: String = "", // File url of an attachment
        var fileThumbnailUrl: String = "", // File thumbnail url of an attachment
        var fileName: String = "", // Name of an attachment
        var fileMimeType: String = "", // Mime type of an attachment
        var fileSize: String = "", // Size of an attachment
        var fileDuration: Float = 0.0f, // Duration of an attachment
        var fileExtension: String = "", // File extension of an attachment
        var sent_by: String = "", // ID of the user sending the message
        var sentAt: Long = 0L, // Time when the message was sent
        var type: String = "",
        @Relation(entityColumn = "memberId", parentColumn = "sent_by")
        var senderInfo: MemberView? = null
)
