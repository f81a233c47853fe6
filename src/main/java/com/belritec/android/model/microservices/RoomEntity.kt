/*
 * Room table row that flattens a chat room, its user-block state and its last sent message into
 * plain columns, then rebuilds the nested RoomModel from them in toRoom. The nullable message
 * columns are turned into empty strings or false on the way out, so the message part of the
 * returned model never holds nulls.
 */
package com.belritec.android.model.microservices

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.belritec.android.model.response.api.LastSentMessageModel
import com.belritec.android.model.response.api.MessageContentModel
import com.belritec.android.model.response.api.MessageFileContentModel
import com.belritec.android.model.response.api.UserBlockModel

@Entity(tableName = "room")
class RoomEntity {
    /**
     * Table key; toRoom copies it into RoomModel.id.
     */
    @PrimaryKey
    var roomId: String = ""
    var type: String = ""
    var name: String = ""
    var photo: String = ""
    var description: String = ""
    var subject_id: Int = 0
    var level_id: Int = 0
    var mute: Boolean = false
    var slow_mode: Boolean = false
    var unread: Int = 0
    var last_updated_at: String = ""
    var class_channel_name: String = ""
    var class_channel_id: String = ""
    var class_type: String = ""
    var class_id: String = ""
    var last_seen_message_id: String = ""
    /**
     * Paired with reasonBlock, this flag is rebuilt into a single UserBlockModel by toRoom.
     */
    var userBlock: Boolean = false
    // message
    var lastSentMessageAt: String? = ""
    var messageId: String? = ""
    var senderId: String? = ""
    var senderType: String? = ""
    var senderName: String? = ""
    var messageType: String? = ""
    var messageText: String? = ""
    var messageStickerId: String? = ""
    var fileType: String? = ""
    var fileName: String? = ""
    var fileUrl: String? = ""
    var isMessageDeleted: Boolean? = false
    //reason of block room
    var reasonBlock: String = ""
    var lastUpdatedAt: String? = ""

    /**
     * Builds a new RoomModel on each call, with a UserBlockModel and a LastSentMessageModel whose
     * content holds a MessageFileContentModel; for example, a null fileUrl comes out as an empty
     * file.url.
     */
    fun toRoom(): RoomModel {
        val room = RoomModel()
        room.id = this.roomId
        room.type = this.type
        room.name = this.name
        room.photo = this.photo
        room.description = this.description
        room.subject_id = this.subject_id
        room.level_id = this.level_id
        room.unread = this.unread
        room.mute = this.mute
        room.slow_mode = this.slow_mode
        // The model's last_updated_at is filled from the nullable lastUpdatedAt column, not from
        // last_updated_at; null becomes "".
        room.last_updated_at = this.lastUpdatedAt ?: ""
        room.class_channel_name = this.class_channel_name
        room.class_type = this.class_type
        room.class_id = this.class_id
        room.last_seen_message_id = this.last_seen_message_id
        val blockModel = UserBlockModel()
        blockModel.reason = this.reasonBlock
        blockModel.block = this.userBlock
        room.user_block = blockModel
        val message = LastSentMessageModel()
        message.sent_at = this.lastSentMessageAt ?: ""
        message.id = this.messageId ?: ""
        message.sender_type = this.senderType ?: ""
        // A null deleted flag is read as not deleted.
        message.is_deleted = this.isMessageDeleted ?: false
        val messageContent = MessageContentModel()
        // The content type takes messageType; the file type takes fileType.
        messageContent.type = this.messageType ?: ""
        val file = MessageFileContentModel()
        file.type = this.fileType ?: ""
        file.name = this.fileName ?: ""
        file.url = this.fileUrl ?: ""
        messageContent.file = file
        message.content = messageContent
        room.last_sent_message = message
        return room
    }
}
