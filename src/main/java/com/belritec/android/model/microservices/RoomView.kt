/*
 * A Room database view holds one chat room as a flat row of channel fields, block state and
 * last-sent-message columns, and @Relation joins three related rows: online status, subject and
 * former teacher. getRoomModel turns these flat columns back into the nested RoomModel with its
 * block and last-message objects. The predicate methods sort the room into cases by comparing
 * type, class_type and reasonBlock with fixed string codes. Every block predicate and
 * getReasonBlockMessage first needs userBlock to be true, so a reasonBlock value alone never marks
 * a room as blocked.
 */
package com.belritec.android.model.microservices

import android.content.Context
import androidx.room.DatabaseView
import androidx.room.Relation
import com.belritec.android.R
import com.belritec.android.model.response.api.LastSentMessageModel
import com.belritec.android.model.response.api.MessageContentModel
import com.belritec.android.model.response.api.MessageFileContentModel
import com.belritec.android.model.response.api.UserBlockModel

/**
 * formerTeacher is found by matching this row's name column, not roomId or displayName, against
 * MemberView.memberId.
 */
@DatabaseView

data class RoomView(
    var roomId: String = "",
    var type: String = "",
    var displayName: String = "",
    var photo: String = "",
    var name: String = "",
    var description: String = "",
    var subject_id: String = "",
    var level_id: Int = 0,
    var class_channel_name: String = "",
    var class_channel_id: String = "",
    var unread: Int = 0,
    var mute: Boolean = false,
    var slow_mode: Boolean = false,
    var last_updated_at: String = "",
    var class_type: String = "",
    var class_id: String = "",
    var last_seen_message_id: String = "",
    var lastSentMessageAt: String = "",
    var messageType: String = "",
    var messageText: String = "",
    var messageStickerId: String = "",
    var fileType: String = "",
    var fileName: String = "",
    var fileUrl: String = "",
    var userBlock: Boolean = false,
    var reasonBlock: String = "",
    var lastUpdatedAt: String = "",
    var isMessageDeleted: Boolean = false,
    var messageId: String = "",
    var senderId: String = "",
    var senderType: String = "",
    var senderName: String = "",
    var lastSeenAt: Long? = null,
    var lastSeenPosition: Long? = null,
    var memberCount: Long? = 0,
    var avatarFormerTeacher: String? = null,
    @Relation(parentColumn = "class_channel_id", entityColumn = "class_channel_id")
    var channelOnOffline: ClassChannelOnOffline?,
    @Relation(
        parentColumn = "subject_id",
        entityColumn = "id"
    )
    var subject: SubjectCompactEntity?,
    @Relation(
        parentColumn = "name",
        entityColumn = "memberId"
    )
    var formerTeacher: MemberView?
) {
    // Gives null whenever the room is not blocked, and also for any blocked reason without a
    // branch here, such as BLOCK_REASON_USER_GRADUATED.
    fun getReasonBlockMessage(context: Context): String? {
        if (!isInvalid()) return null

        return when (reasonBlock) {
            "BLOCK_REASON_ARCHIVED_CHANNEL" -> "This chat has been archived. Continue conversation with the new teacher"
            "BLOCK_REASON_USER_LEFT_CLASS" -> {
                // The left-class and subscription-ended reasons each have one wording for private
                // chats and another for group chats, so the same reason code shows different text
                // depending on type.
                if (isPrivateChat())
                    context.getString(R.string.genieask_label_remove_student_chat)
                else
                    context.getString(R.string.message_you_have_left_this_class)
            }
            "BLOCK_REASON_USER_SUBSCRIPTION_ENDED" -> {
                if (isPrivateChat())
                    context.getString(R.string.genieask_label_subscription_expired_chat)
                else
                    context.getString(R.string.genieask_label_subscription_expired)
            }
            "BLOCK_REASON_DUMMY_CHANNEL" -> "Dummy Channel"
            else -> null
        }
    }

    // Builds a new RoomModel on each call. RoomModel.name comes from displayName, not the name
    // column, and senderName is set on the room model itself rather than on the last-sent message.
    fun getRoomModel(): RoomModel {
        val model = RoomModel()
        model.id = roomId
        model.type = type
        model.name = displayName
        model.photo = photo
        model.description = description
        // subject_id must hold a decimal integer. Its default empty string, or any non-numeric
        // text, makes toInt throw NumberFormatException.
        model.subject_id = subject_id.toInt()
        model.class_channel_name = class_channel_name
        model.unread = unread
        model.mute = mute
        model.slow_mode = slow_mode
        model.last_updated_at = last_updated_at
        model.senderName = senderName
        model.level_id = level_id
        model.class_type = class_type
        model.class_id = class_id
        model.class_channel_id = class_channel_id
        model.last_seen_message_id = last_seen_message_id
        val userBlockModel = UserBlockModel()
        userBlockModel.block = userBlock
        userBlockModel.reason = reasonBlock
        model.user_block = userBlockModel
        val lastSentMessage = LastSentMessageModel()
        lastSentMessage.id = messageId
        lastSentMessage.sent_at = lastSentMessageAt
        lastSentMessage.sender_id = senderId
        lastSentMessage.sender_type = senderType
        lastSentMessage.is_deleted = isMessageDeleted
        val content = MessageContentModel()
        content.type = messageType
        content.text = messageText
        content.sticker_code = messageStickerId
        val fileContent = MessageFileContentModel()
        fileContent.type = fileType
        fileContent.name = fileName
        fileContent.url = fileUrl
        content.file = fileContent
        lastSentMessage.content = content
        model.last_sent_message = lastSentMessage
        // When there is no former-teacher avatar, the room photo set above is used, so
        // avatarFormerTeacher on the model is never null.
        model.avatarFormerTeacher = avatarFormerTeacher ?: model.photo
        model.classChannelOnOffline = channelOnOffline
        model.subject = subject
        return model
    }

    fun getRoomTitle(context: Context): String {
        return if (this.isPrivateChat()) {
            // When no former-teacher member row is joined, the title is the teacher label followed
            // by a space and displayName. For example, displayName "Physics" gives "<teacher
            // label> Physics".
            this.formerTeacher?.getAliasWithName(context, false) ?: "${context.getString(R.string.teacher_in_english_original)} $displayName"
        } else displayName
    }

    fun isArchivedChannel(): Boolean {
        return userBlock && reasonBlock == "BLOCK_REASON_ARCHIVED_CHANNEL"
    }

    fun isAutoLevelingChannel(): Boolean {
        return userBlock && reasonBlock == "BLOCK_REASON_USER_GRADUATED"
    }

    fun isBeingRemoved(): Boolean {
        return userBlock && reasonBlock == "BLOCK_REASON_USER_LEFT_CLASS"
    }

    fun isGroupOrPrivateHasMessage(): Boolean {
        // Group rooms always pass this check. A private room passes only when its last message
        // type is one of these six codes, so a private room with no messages, where messageType is
        // empty, fails it.
        return !isPrivateChat() || arrayListOf("VIDEO", "AUDIO", "TEXT", "IMAGE", "STICKER", "FILE").contains(messageType)
    }

    fun isNewChannel(): Boolean {
        // A room counts as new when no last-sent message id was stored.
        return messageId.isEmpty()
    }

    fun isOnline(): Boolean {
        // When no ClassChannelOnOffline row matches class_channel_id, the relation is null and the
        // room reads as offline.
        return channelOnOffline?.isOnline ?: false
    }

    fun isPrivateChat(): Boolean {
        return type == "CHANNEL_TYPE_PRIVATE"
    }

    fun isSubscriptionEnded(): Boolean {
        return userBlock && reasonBlock == "BLOCK_REASON_USER_SUBSCRIPTION_ENDED"
    }

    fun isTrialChannel(): Boolean {
        return class_type == "CHANNEL_CLASS_TYPE_TRIAL"
    }

    // Any blocked room counts as invalid, whatever reasonBlock says, including an empty reason.
    fun isInvalid() = userBlock
}
