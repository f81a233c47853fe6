/*
 * Builds the Room row for the "message" table from two sources: a socket message or the message
 * held in a ChatMessageView. The socket path parses date strings into epoch milliseconds and fills
 * defaults where optional parts are null. The view path copies stored fields across. Neither
 * factory sets id, so it stays 0 and Room generates it on insert.
 */
package com.belritec.android.model.microservices

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.belritec.android.util.KotlinDateUtil

/**
 * The unique index on msgId means no two rows can share a message id, whichever factory produced
 * them.
 */
@Entity(tableName = "message", indices = [Index(value = ["msgId"], unique = true)])
data class ChatMessageEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "msgId") var msgId: String = "",
    var req_id: String = "",
    var roomId: String = "",
    var senderId: String = "",
    var description: String = "",
    var sentAt: Long = 0,           // in milliseconds (epoch timestamp)
    var updatedAt: Long = 0,
    var pinAt: Long = 0,
    var replyMsgId: String = "",
    var status: String = "",
    var isEdited: Boolean = false,
    var isPinned: Boolean = false,
    var isDeleted: Boolean = false,
    var type: String = "",
    var text: String = "",
    var sticker_code: String = "",
    var sticker_collection_id: String = "",
    var canReact: Boolean = true,
    var canReply: Boolean = true,
    var limitUser: String = ""
) {
    companion object {
        fun from(chatMsg: MessageSocket): ChatMessageEntity {
            // Every timestamp in this factory is parsed with the same DATE_FORMAT_42 pattern and
            // the UTC zone, so all stored times share one epoch-millisecond scale.
            val sentAt = KotlinDateUtil.convertDateStringToTimestampInMilliseconds(chatMsg.sent_at, KotlinDateUtil.DATE_FORMAT_42,KotlinDateUtil.UTCTimezone)
            return ChatMessageEntity().apply {
                msgId = chatMsg.id
                req_id = chatMsg.req_id
                roomId = chatMsg.channel_id
                senderId = chatMsg.sender_id
                /*full timestamp in milliseconds*/
                this.sentAt = sentAt
                this.updatedAt = KotlinDateUtil.convertDateStringToTimestampInMilliseconds( chatMsg.updated_at, KotlinDateUtil.DATE_FORMAT_42,KotlinDateUtil.UTCTimezone)
                this.pinAt = KotlinDateUtil.convertDateStringToTimestampInMilliseconds( chatMsg.pinned_at, KotlinDateUtil.DATE_FORMAT_42,KotlinDateUtil.UTCTimezone)
                // A null reply id is stored as an empty string, so "no reply" is tested with
                // isEmpty rather than null.
                replyMsgId = chatMsg.reply_message_id ?: ""
                status = chatMsg.status
                isEdited = chatMsg.is_edited
                isDeleted = chatMsg.is_deleted
                isPinned = chatMsg.is_pinned
                type = chatMsg.content?.type ?: ""
                text = chatMsg.content?.text ?: ""
                // With no limit_action, both permissions default to true, the same as the column
                // defaults.
                canReact = chatMsg.limit_action?.can_react ?: true
                canReply = chatMsg.limit_action?.can_reply ?: true
                // A missing sticker is stored as "-", not as the empty string used for type and
                // text.
                sticker_code = chatMsg.content?.sticker?.sticker_code ?: "-"
                sticker_collection_id = chatMsg.content?.sticker?.collection_id ?: "-"
                // Limited users are flattened into one comma-separated column: ["a","b"] becomes
                // "a,b", and null becomes "".
                limitUser = chatMsg.limit_users?.joinToString(",") ?: ""
            }
        }

        fun from(chatMsg: ChatMessageView): ChatMessageEntity {
            // Copies the fields from the view's message into a fresh entity, so the result carries
            // id 0 instead of the view's row id.
            return ChatMessageEntity().apply {
                msgId = chatMsg.message.msgId
                req_id = chatMsg.message.req_id
                roomId = chatMsg.message.roomId
                senderId = chatMsg.message.senderId
                sentAt = chatMsg.message.sentAt
                pinAt = chatMsg.message.pinAt
                replyMsgId = chatMsg.message.replyMsgId
                status = chatMsg.message.status
                isEdited = chatMsg.message.isEdited
                isDeleted = chatMsg.message.isDeleted
                isPinned = chatMsg.message.isPinned
                type = chatMsg.message.type
                text = chatMsg.message.text
                canReact = chatMsg.message.canReact
                canReply = chatMsg.message.canReply
                sticker_code = chatMsg.message.sticker_code
                sticker_collection_id = chatMsg.message.sticker_collection_id
                limitUser = chatMsg.message.limitUser

            }
        }
    }
}
