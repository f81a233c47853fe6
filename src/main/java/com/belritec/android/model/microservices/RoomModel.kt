/*
 * Holds one chat room as received from a service, answers questions about its block state and
 * type, builds localized alert text for blocked rooms, and copies itself into a RoomEntity for
 * storage. The block checks all read user_block: isInvalid gates getReasonInvalid, which
 * alertTypeStudentNotInChannel exposes and alertMessageStudentNotInChannel turns into a string
 * resource, also picked by isPrivateChat. toRoomEntity copies the scalar fields and flattens
 * last_sent_message into message columns. Every method reads the mutable properties at call time,
 * so results follow any later field changes.
 */
package com.belritec.android.model.microservices

import android.content.Context
import com.belritec.android.R
import com.belritec.android.enum_.EnumChannelType
import com.belritec.android.model.response.api.LastSentMessageModel
import com.belritec.android.model.response.api.UserBlockModel
import com.belritec.android.util.KotlinDateUtil
import timber.log.Timber

/**
 * Every property has a default, so the class can be built with no arguments and fields filled in
 * afterwards.
 */
data class RoomModel(
    var id: String = "",
    var type: String = "",
    var name: String = "",
    var photo: String = "",
    var subject_id: Int = 0,
    var level_id: Int = 0,
    var description: String = "",
    var unread: Int = 0,
    var mute: Boolean = false,
    var slow_mode: Boolean = false,
    var last_updated_at: String = "",
    var last_sent_message: LastSentMessageModel? = null,
    var user_block: UserBlockModel? = null,
    var senderName: String = "",
    var class_channel_name: String = "",
    var class_type: String = "",
    var class_id: String = "",
    var class_channel_id: String = "",
    var last_seen_message_id: String = "",
    var avatarFormerTeacher: String = " ",
    var classChannelOnOffline: ClassChannelOnOffline? = null,
    var subject: SubjectCompactEntity? = null
) {

    // 0 = not blocked, 2 = subscription ended, 3 = any other block reason
    private fun getReasonInvalid(): Int {
        // A room with a null user_block, or one whose block flag is not true, yields 0 even if a
        // reason string is present.
        if (isInvalid().not()) {
            return 0
        }

        val reasonBlock = user_block?.reason

        // Only an exact match gives 2; a null reason or any other value, such as
        // BLOCK_REASON_USER_GRADUATED, gives 3.
        if (reasonBlock == "BLOCK_REASON_USER_SUBSCRIPTION_ENDED") {
            return 2
        }

        return 3
    }

    fun isEmptyChannel(): Boolean {
        // A freshly built model has an empty id here, so it counts as empty until a seen message
        // id is set.
        return last_seen_message_id.isEmpty()
    }

    fun isAutoLevelingChannel(): Boolean {
        // True only when the room is blocked with the graduated reason; getReasonInvalid still
        // reports such a room as code 3.
        return user_block != null && user_block?.block == true && user_block?.reason == "BLOCK_REASON_USER_GRADUATED"
    }

    fun isTrialChannel(): Boolean {
        return class_type == "CHANNEL_CLASS_TYPE_TRIAL"
    }

    fun isPrivateChat(): Boolean {
        return type == EnumChannelType.PRIVATECHAT.type
    }

    fun isPMOnline(): Boolean {
        return classChannelOnOffline?.isOnline == true
    }

    /**
     * The guard matches the one inside getReasonInvalid, so a non-null result is always 2 or 3,
     * never 0.
     */
    fun alertTypeStudentNotInChannel(): Int? {
        // Returns null when the channel is not blocked, so no alert message is built.
        if (isInvalid().not()) {
            return null
        }

        return getReasonInvalid()
    }

    fun alertMessageStudentNotInChannel(context: Context): String? {
        val reasonInvalid = alertTypeStudentNotInChannel()
        var alertMessage: String? = null

        if (reasonInvalid == null) {
            return null
        }

        // Code 3 falls to the removed-or-left message.
        if (reasonInvalid == 2) {
            // Four outcomes: code 2 in a private chat, code 2 elsewhere, code 3 in a private chat,
            // and code 3 elsewhere each map to a different string resource.
            alertMessage = if (isPrivateChat()) {
                context.getString(R.string.genieask_label_subscription_expired_chat)
            } else {
                context.getString(R.string.genieask_label_subscription_expired)
            }
        } else {
            alertMessage = if (isPrivateChat()) {
                context.getString(R.string.genieask_label_remove_student_chat)
            } else {
                context.getString(R.string.message_you_have_left_this_class)
            }
        }

        return alertMessage
    }

    fun isMessageRemovedAfterChannelInactivated(
        msgRemovedDate: Long,
        application: Context
    ): Boolean {
        // Zero means no removal date is known, so no date parsing is attempted.
        if (msgRemovedDate == 0L)
            return false

        try {
            // last_updated_at is parsed with DATE_FORMAT_2 in the zone from getSgpTimezone; any
            // exception, such as from an empty or malformed string, is logged and the method
            // returns false.
            val lastUpdatedAt = KotlinDateUtil.convertDateStringToTimestampInMilliSeconds(
                last_updated_at,
                KotlinDateUtil.DATE_FORMAT_2,
                KotlinDateUtil(application).getSgpTimezone()
            )

            // The comparison is strict, so a removal at exactly the update time returns false.
            return msgRemovedDate > lastUpdatedAt
        } catch (ex: Exception) {
            Timber.d(ex)
        }

        return false
    }

    fun isInvalid(): Boolean {
        // A null user_block or a null block flag counts as valid.
        return user_block?.block == true
    }

    fun toRoomEntity(): RoomEntity {
        val room = RoomEntity()

        room.roomId = id
        room.type = type
        room.name = name
        room.photo = photo
        room.subject_id = subject_id
        room.level_id = level_id
        room.description = description
        room.unread = unread
        room.mute = mute
        room.slow_mode = slow_mode
        room.last_updated_at = last_updated_at
        room.class_channel_name = class_channel_name
        room.class_type = class_type
        room.class_id = class_id
        room.class_channel_id = class_channel_id
        room.last_seen_message_id = last_seen_message_id

        val lastSentMessage = last_sent_message
        if (lastSentMessage != null) {
            room.messageId = lastSentMessage.id
            room.lastSentMessageAt = lastSentMessage.sent_at
            // This overwrites the value copied above, so the room's own last_updated_at survives
            // only when there is no last sent message.
            room.last_updated_at = lastSentMessage.updated_at
            room.senderId = lastSentMessage.sender_id
            room.senderType = lastSentMessage.sender_type
            room.isMessageDeleted = lastSentMessage.is_deleted
            // With no content or no type, the message is treated as TEXT, which selects the text
            // branch below.
            room.messageType = lastSentMessage.content?.type ?: "TEXT"
            // A missing text is stored as an empty string.
            room.messageText = when(room.messageType) {
                "TEXT" -> lastSentMessage.content?.text?.toString() ?: ""
                "AUDIO",
                "VIDEO" -> lastSentMessage.content?.file?.name
                    ?: lastSentMessage.content?.text?.toString() ?: ""
                "IMAGE" -> lastSentMessage.content?.file?.name
                    ?: lastSentMessage.content?.text?.toString() ?: ""
                else -> lastSentMessage.content?.text?.toString() ?: ""
            }
            // A null sticker code is likewise stored as an empty string.
            room.messageStickerId = lastSentMessage.content?.sticker_code?.toString() ?: ""
            // The file fields are set only when a file is present; otherwise they keep whatever
            // RoomEntity starts with.
            lastSentMessage.content?.file?.let {
                room.fileType = it.type
                room.fileName = it.name
                room.fileUrl = it.url
            }
        }

        // A missing user_block is stored as unblocked with an empty reason.
        room.userBlock = user_block?.block ?: false
        room.reasonBlock = user_block?.reason ?: ""

        return room
    }
}
