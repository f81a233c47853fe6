/*
 * Reads each reply row joined with its sender's member row, and loads the file, reaction and GS-GA
 * rows that share its msgId. From this it builds a reply preview text, an icon and a sender label.
 * getReplyContent and getReplyResourceIcon both branch on the reply's type string. A type matching
 * no branch falls through to the plain text and gets no icon. For the icon, the deleted flag is
 * checked before the type.
 */
package com.belritec.android.model.microservices

import android.content.Context
import androidx.room.DatabaseView
import androidx.room.Embedded
import androidx.room.Relation
import com.belritec.android.R
import com.belritec.android.database.preferences.KotlinAppPreferencesManager

/**
 * senderName is displayName only when both first and last name are empty strings; otherwise they
 * are joined with a space. In SQLite, a NULL name part makes the whole join NULL. The LEFT JOIN
 * keeps replies with no matching member, with null sender fields.
 */
@DatabaseView("SELECT M.*, MM.userType  as senderType , CASE WHEN (MM.firstName = '' AND MM.lastName = '') THEN MM.displayName  ELSE (MM.firstName || ' ' || MM.lastName) END as senderName  FROM message_reply as M LEFT JOIN member MM ON M.senderId = MM.memberId")
data class ReplyMessageView (
    @Embedded
    val replyMessage : MessageReplyView?,
    val senderName: String?,
    val senderType: String?,

    @Relation(parentColumn = "msgId", entityColumn = "msgId")
    var chatMsgFileEntities : List<ChatMsgFileEntity>?,
    @Relation(parentColumn = "msgId", entityColumn = "msgId")
    var chatMsgReactEntities : List<ChatMsgReactEntity>?,

    @Relation(parentColumn = "msgId", entityColumn = "msgId")
    var chatMsgGSmartEntity: ChatMsgGSmartEntity?,
    @Relation(parentColumn = "msgId", entityColumn = "msgId")
    var chatMsgGSmartHeaderEntity : List<ChatMsgGSmartHeaderEntity>?,
    @Relation(parentColumn = "msgId", entityColumn = "msgId")
    var chatMsgGSmartQuestionEntity: List<ChatMsgGSmartQuestionEntity>?,
    @Relation(parentColumn = "msgId", entityColumn = "msgId")
    var chatMsgGSmartAnswerEntity: List<ChatMsgGSmartAnswerEntity>?
){

    fun getReplyContent(context: Context): String {
        var text = ""

        // A null replyMessage matches no branch and reaches the null check further down.
        when(replyMessage?.type) {
            "FILE",
            "AUDIO",
            "VIDEO" -> {
                return when {
                    // Media replies show the first attachment's name, or the msgId when no
                    // attachment rows were loaded.
                    chatMsgFileEntities != null && chatMsgFileEntities!!.isNotEmpty() -> {
                        chatMsgFileEntities!![0].name
                    }
                    else -> {
                        replyMessage!!.msgId
                    }
                }
            }

            "IMAGE" -> {
                return context.getString(R.string.image)
            }

            "STICKER" -> {
                return context.getString(R.string.sticker)
            }

            "GS-GA" -> {
                // Prefer the first header's topic, then the worksheet name
                chatMsgGSmartHeaderEntity?.getOrNull(0)?.topic?.let {
                    return it
                }
                // If there is neither a header topic nor a GS-GA row, the result stays an empty
                // string.
                if (chatMsgGSmartEntity != null) {
                    text = chatMsgGSmartEntity!!.worksheet_name
                }
                return text
            }
        }

        if(replyMessage == null) {
            return text
        }

        // Any other type, such as plain text, shows the reply text, or an empty string when it is
        // null.
        if(replyMessage.text != null) {
            text = replyMessage.text
        }

        return text
    }

    fun getReplyResourceIcon() : Int? {
        // Checked first, so a deleted image reply shows the ban icon rather than the image icon.
        if(isDeleted()) {
            return R.drawable.ic_ban_solid
        }

        return when(replyMessage?.type) {

            "FILE" -> {
                R.drawable.ic_paperclip_reply_icon_solid
            }
            "AUDIO" -> {
                R.drawable.uiux_ga_reply_audio
            }
            "VIDEO" -> {
                R.drawable.ic_video_attachment
            }
            "IMAGE" -> {
                R.drawable.ic_image_reply_icon_solid
            }
            "STICKER" -> {
                R.drawable.ic_gbs_sticky_note
            }

            "GS-GA" -> {
                R.drawable.question_icon
            }
            else -> {
                null
            }
        }
    }

    fun getSenderNameWithAlias(context: Context) : String {
        val userId = KotlinAppPreferencesManager.getUserId(context)
        // A match with the stored user id shows the localized "you" string, whatever the
        // senderType.
        return if(userId == replyMessage?.senderId) {
            context.getString(R.string.you)
        } else  {
            // Only the exact value USER_TYPE_TEACHER adds the prefix. A null senderName then
            // yields just "Teacher " with a trailing space.
            val typeOfUser = if (senderType == "USER_TYPE_TEACHER")
                "Teacher "
            else
                ""

            "$typeOfUser${senderName ?: ""}"
        }
    }

    fun isDeleted() : Boolean {
        return replyMessage != null && replyMessage.isDeleted
    }
}
