/*
 * Maps each row of a Room database view over the message_reply table onto a mutable data class
 * whose fields all have defaults.
 */
package com.belritec.android.model.microservices

import androidx.room.DatabaseView
import androidx.room.PrimaryKey

/**
 * Room fills these properties from the selected columns by name, so renaming a property stops it
 * from receiving its column.
 */
@DatabaseView("SELECT * FROM message_reply ")
data class MessageReplyView(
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
)
