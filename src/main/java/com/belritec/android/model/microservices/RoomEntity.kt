package com.belritec.android.model.microservices

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.belritec.android.model.response.api.LastSentMessageModel
import com.belritec.android.model.response.api.MessageContentModel
import com.belritec.android.model.response.api.MessageFileContentModel
import com.belritec.android.model.response.api.UserBlockModel

/**
 * Local room cache; nested block and last-message data sit in flat columns.
 */
@Entity(tableName = "room")
class RoomEntity {
    /**
     * Rows are keyed by roomId, so entities sharing a roomId refer to one row.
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
     * Rebuilds the nested RoomModel from the flat columns, one new object per call.
     */
    fun toRoom(): RoomModel {
        val room = RoomModel()
        room.setId(this.roomId)
        room.setType(this.type)
        room.setName(this.name)
        room.setPhoto(this.photo)
        room.setDescription(this.description)
        room.setSubject_id(this.subject_id)
        room.setLevel_id(this.level_id)
        room.setUnread(this.unread)
        room.setMute(this.mute)
        room.setSlow_mode(this.slow_mode)
        room.setLast_updated_at(this.lastUpdatedAt ?: "")
        room.setClass_channel_name(this.class_channel_name)
        room.setClass_type(this.class_type)
        room.setClass_id(this.class_id)
        room.setLast_seen_message_id(this.last_seen_message_id)
        // reasonBlock and userBlock become a single UserBlockModel.
        val blockModel = UserBlockModel()
        blockModel.setReason(this.reasonBlock)
        blockModel.setBlock(this.userBlock)
        room.setUser_block(blockModel)
        // Always built, even when no message columns are set, so the room never lacks a
        // last-message object.
        val message = LastSentMessageModel()
        message.setSent_at(this.lastSentMessageAt ?: "")
        message.setId(this.messageId ?: "")
        message.setSender_type(this.senderType ?: "")
        message.set_deleted(this.isMessageDeleted ?: false)
        val messageContent = MessageContentModel()
        // Both the content type and the file type take fileType.
        messageContent.setType(this.fileType ?: "")
        val file = MessageFileContentModel()
        file.setType(this.fileType ?: "")
        file.setName(this.fileName ?: "")
        file.setUrl(this.fileUrl ?: "")
        messageContent.setFile(file)
        message.setContent(messageContent)
        room.setLast_sent_message(message)
        return room
    }
}
