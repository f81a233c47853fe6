/*
 * A flat record of one chat message, with room, sender, timestamps, reply, pin, sticker and
 * reaction fields, plus helpers that classify it by its type and status strings.
 */
package com.belritec.android.model.microservices

import androidx.room.PrimaryKey

data class MessageView(
    @PrimaryKey
    var id: Long = 0,
    var msgId: String = "",
    var req_id: String = "",
    var roomId: String = "",
    var description: String = "",
    var senderId: String = "",
    var sentAt: Long = 0,
    var updatedAt: Long = 0,
    var pinAt: Long = 0,
    var replyMsgId: String = "",
    var status: String = "",
    var isEdited: Boolean = false,
    var isDeleted: Boolean = false,
    var isPinned: Boolean = false,
    var type: String = "",
    var text: String = "",
    var sticker_code: String = "",
    var sticker_collection_id: String = "",
    var canReact: Boolean = true,
    var canReply: Boolean = true,
    var limitUser: String = ""
) {

    /**
     * Only these four uppercase type strings count, so any other type, including the empty
     * default, gives false.
     */
    fun isAttachmentMessage(): Boolean {
        return when (type) {
            "FILE", "AUDIO", "IMAGE", "VIDEO" -> true
            else -> false
        }
    }

    fun isTextOrSticker(): Boolean {
        return type == "TEXT" || type == "STICKER"
    }

    /**
     * Status checks are exact and case-sensitive, so the empty default status is neither failed
     * nor sent.
     */
    fun isFailedSending(): Boolean {
        return status == "MESSAGE_STATUS_FAILED"
    }

    fun isSent(): Boolean {
        return status == "MESSAGE_STATUS_SENT"
    }
}
