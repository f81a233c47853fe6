/*
 * Turns one chat message row loaded by Room into the objects the rest of the app uses. The row
 * comes with its related stickers, files, reactions, Genie Smart parts, sender and replied-to
 * message. getChatMessageView is the central switch: it looks at the deleted flag, the message
 * type and whether the current user sent the message, then calls one of the private to…MessageView
 * mappers. Each mapper builds a view subclass and copies the same shared message fields into it.
 * getPinContent uses that switch to get plain content for a pinned-message preview and adds bold,
 * italic and icon spans to it. toAttachmentView and toBaseMessageRequest turn the same data into
 * an attachment view of the first file and an outgoing request object, and since the instance
 * holds only what Room fills in, each call rebuilds its result from the current field values.
 */
package com.belritec.android.model.microservices

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.room.Embedded
import androidx.room.Relation
import com.belritec.android.R
import com.belritec.android.component.CustomTypefaceSpan
import com.belritec.android.component.MyDynamicDrawableSpan
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.enum_.EnumTypeface
import com.belritec.android.model.microservices.base.AudioSelfMessageView
import com.belritec.android.model.microservices.base.AudioSomeoneMessageView
import com.belritec.android.model.microservices.base.BaseAttachmentView
import com.belritec.android.model.microservices.base.BaseMessageView
import com.belritec.android.model.microservices.base.DeletedSelfMessageView
import com.belritec.android.model.microservices.base.DeletedSomeoneMessageView
import com.belritec.android.model.microservices.base.FileAttachmentView
import com.belritec.android.model.microservices.base.FileSelfMessageView
import com.belritec.android.model.microservices.base.FileSomeoneMessageView
import com.belritec.android.model.microservices.base.GenieSmartMessageView
import com.belritec.android.model.microservices.base.ImageAttachmentView
import com.belritec.android.model.microservices.base.ImageSelfMessageView
import com.belritec.android.model.microservices.base.ImageSomeoneMessageView
import com.belritec.android.model.microservices.base.NotificationMessageView
import com.belritec.android.model.microservices.base.StickerSelfMessageView
import com.belritec.android.model.microservices.base.StickerSomeoneMessageView
import com.belritec.android.model.microservices.base.TextSelfMessageView
import com.belritec.android.model.microservices.base.TextSomeoneMessageView
import com.belritec.android.model.microservices.base.VideoAttachmentView
import com.belritec.android.model.microservices.base.VideoSelfMessageView
import com.belritec.android.model.microservices.base.VideoSomeoneMessageView
import com.belritec.android.util.KotlinDateUtil
import com.belritec.android.util.TextUtil

data class ChatMessageView(
    @Embedded
    val message: MessageView,
    @Relation(parentColumn = "sticker_code", entityColumn = "code")
    var stickers: List<StickerEntity>?,
    @Relation(parentColumn = "msgId", entityColumn = "msgId")
    var chatMsgFileEntities: List<ChatMsgFileEntity>?,
    @Relation(parentColumn = "msgId", entityColumn = "msgId")
    var chatMsgReactEntities: List<ChatMsgReactEntity>?,
    @Relation(parentColumn = "msgId", entityColumn = "msgId")
    var chatMsgGSmartEntity: ChatMsgGSmartEntity?,
    @Relation(parentColumn = "msgId", entityColumn = "msgId")
    var chatMsgGSmartHeaderEntity: List<ChatMsgGSmartHeaderEntity>?,
    @Relation(parentColumn = "msgId", entityColumn = "msgId")
    var chatMsgGSmartQuestionEntity: List<ChatMsgGSmartQuestionEntity>?,
    @Relation(parentColumn = "msgId", entityColumn = "msgId")
    var chatMsgGSmartAnswerEntity: List<ChatMsgGSmartAnswerEntity>?,
    @Relation(parentColumn = "senderId", entityColumn = "memberId")
    var senderInfo: MemberView?,
    @Relation(parentColumn = "replyMsgId", entityColumn = "msgId")
    var replyMessageView: ReplyMessageView?
) {
    //Audio
    private fun toAudioSelfMessageView(): AudioSelfMessageView {
        // Audio bubble for the current user's own message. The file relation goes to the
        // constructor, or an empty list when Room left it null. The MessageView columns are then
        // copied one by one, with sentAt going to sendAt and req_id to reqId. senderInfo,
        // replyMessage and reactionList come from the relations, not from the embedded row.
        return AudioSelfMessageView((chatMsgFileEntities?:ArrayList()) as ArrayList<ChatMsgFileEntity>).apply {
            this.id = this@ChatMessageView.message.id
            this.type = this@ChatMessageView.message.type
            this.msgId = this@ChatMessageView.message.msgId
            this.reqId = this@ChatMessageView.message.req_id
            this.roomId = this@ChatMessageView.message.roomId
            this.status = this@ChatMessageView.message.status
            this.sendAt = this@ChatMessageView.message.sentAt
            this.updatedAt = this@ChatMessageView.message.updatedAt
            this.pinAt = this@ChatMessageView.message.pinAt
            this.isEdited = this@ChatMessageView.message.isEdited
            this.isDeleted = this@ChatMessageView.message.isDeleted
            this.isPinned = this@ChatMessageView.message.isPinned
            this.canReact = this@ChatMessageView.message.canReact
            this.canReply = this@ChatMessageView.message.canReply
            this.senderInfo = this@ChatMessageView.senderInfo
            this.replyMessage = this@ChatMessageView.replyMessageView
            this.reactionList = this@ChatMessageView.chatMsgReactEntities
        }
    }

    private fun toAudioSomeoneMessageView(): AudioSomeoneMessageView {
        // Same copy as the self audio mapper; only the resulting class differs. A field added to
        // the message views must be copied in each of these mappers, or it keeps its default value
        // in the built view.
        return AudioSomeoneMessageView((chatMsgFileEntities?:ArrayList()) as ArrayList<ChatMsgFileEntity>).apply {
            this.id = this@ChatMessageView.message.id
            this.type = this@ChatMessageView.message.type
            this.reqId = this@ChatMessageView.message.req_id
            this.msgId = this@ChatMessageView.message.msgId
            this.roomId = this@ChatMessageView.message.roomId
            this.status = this@ChatMessageView.message.status
            this.sendAt = this@ChatMessageView.message.sentAt
            this.updatedAt = this@ChatMessageView.message.updatedAt
            this.pinAt = this@ChatMessageView.message.pinAt
            this.isEdited = this@ChatMessageView.message.isEdited
            this.isDeleted = this@ChatMessageView.message.isDeleted
            this.isPinned = this@ChatMessageView.message.isPinned
            this.canReact = this@ChatMessageView.message.canReact
            this.canReply = this@ChatMessageView.message.canReply
            this.senderInfo = this@ChatMessageView.senderInfo
            this.replyMessage = this@ChatMessageView.replyMessageView
            this.reactionList = this@ChatMessageView.chatMsgReactEntities
        }
    }

    //Deleted
    private fun toDeletedSelfMessageView(): DeletedSelfMessageView {
        // Deleted messages take only the message text as constructor input. No file, sticker or
        // Genie Smart relation is passed, so a deleted media message carries none of its
        // attachments.
        return DeletedSelfMessageView(this.message.text).apply {
            this.isPinned = this@ChatMessageView.message.isPinned
            this.id = this@ChatMessageView.message.id
            this.id = this@ChatMessageView.message.id
            this.type = this@ChatMessageView.message.type
            this.msgId = this@ChatMessageView.message.msgId
            this.reqId = this@ChatMessageView.message.req_id
            this.roomId = this@ChatMessageView.message.roomId
            this.status = this@ChatMessageView.message.status
            this.sendAt = this@ChatMessageView.message.sentAt
            this.updatedAt = this@ChatMessageView.message.updatedAt
            this.pinAt = this@ChatMessageView.message.pinAt
            this.isEdited = this@ChatMessageView.message.isEdited
            this.isDeleted = this@ChatMessageView.message.isDeleted
            this.type = this@ChatMessageView.message.type
            this.canReact = this@ChatMessageView.message.canReact
            this.canReply = this@ChatMessageView.message.canReply
            this.senderInfo = this@ChatMessageView.senderInfo
            this.replyMessage = this@ChatMessageView.replyMessageView
            this.reactionList = this@ChatMessageView.chatMsgReactEntities
        }
    }

    private fun toDeletedSomeoneMessageView(): DeletedSomeoneMessageView {
        // Counterpart for messages deleted by other members. getChatMessageView picks it before
        // looking at the type, so it applies whatever the original type was.
        return DeletedSomeoneMessageView(this.message.text).apply {
            this.isPinned = this@ChatMessageView.message.isPinned
            this.id = this@ChatMessageView.message.id
            this.type = this@ChatMessageView.message.type
            this.reqId = this@ChatMessageView.message.req_id
            this.msgId = this@ChatMessageView.message.msgId
            this.roomId = this@ChatMessageView.message.roomId
            this.status = this@ChatMessageView.message.status
            this.sendAt = this@ChatMessageView.message.sentAt
            this.updatedAt = this@ChatMessageView.message.updatedAt
            this.pinAt = this@ChatMessageView.message.pinAt
            this.isEdited = this@ChatMessageView.message.isEdited
            this.isDeleted = this@ChatMessageView.message.isDeleted
            this.type = this@ChatMessageView.message.type
            this.canReact = this@ChatMessageView.message.canReact
            this.canReply = this@ChatMessageView.message.canReply
            this.senderInfo = this@ChatMessageView.senderInfo
            this.replyMessage = this@ChatMessageView.replyMessageView
            this.reactionList = this@ChatMessageView.chatMsgReactEntities
        }
    }

    //File
    private fun toFileSelfMessageView(): FileSelfMessageView {
        // File bubble for the user's own messages. It receives the whole file relation, so a
        // message with several files keeps all of them, unlike toAttachmentView, which keeps only
        // the first.
        return FileSelfMessageView((chatMsgFileEntities?:ArrayList()) as ArrayList<ChatMsgFileEntity>).apply {
            this.id = this@ChatMessageView.message.id
            this.type = this@ChatMessageView.message.type
            this.reqId = this@ChatMessageView.message.req_id
            this.msgId = this@ChatMessageView.message.msgId
            this.roomId = this@ChatMessageView.message.roomId
            this.status = this@ChatMessageView.message.status
            this.sendAt = this@ChatMessageView.message.sentAt
            this.updatedAt = this@ChatMessageView.message.updatedAt
            this.pinAt = this@ChatMessageView.message.pinAt
            this.isEdited = this@ChatMessageView.message.isEdited
            this.isDeleted = this@ChatMessageView.message.isDeleted
            this.isPinned = this@ChatMessageView.message.isPinned
            this.type = this@ChatMessageView.message.type
            this.canReact = this@ChatMessageView.message.canReact
            this.canReply = this@ChatMessageView.message.canReply
            this.senderInfo = this@ChatMessageView.senderInfo
            this.replyMessage = this@ChatMessageView.replyMessageView
            this.reactionList = this@ChatMessageView.chatMsgReactEntities
        }
    }

    private fun toFileSomeoneMessageView(): FileSomeoneMessageView {
        // Same mapping for files sent by another member, with the file relation passed whole.
        return FileSomeoneMessageView((chatMsgFileEntities?:ArrayList()) as ArrayList<ChatMsgFileEntity>).apply {
            this.id = this@ChatMessageView.message.id
            this.type = this@ChatMessageView.message.type
            this.msgId = this@ChatMessageView.message.msgId
            this.reqId = this@ChatMessageView.message.req_id
            this.roomId = this@ChatMessageView.message.roomId
            this.status = this@ChatMessageView.message.status
            this.sendAt = this@ChatMessageView.message.sentAt
            this.updatedAt = this@ChatMessageView.message.updatedAt
            this.pinAt = this@ChatMessageView.message.pinAt
            this.isEdited = this@ChatMessageView.message.isEdited
            this.isDeleted = this@ChatMessageView.message.isDeleted
            this.isPinned = this@ChatMessageView.message.isPinned
            this.canReact = this@ChatMessageView.message.canReact
            this.canReply = this@ChatMessageView.message.canReply
            this.senderInfo = this@ChatMessageView.senderInfo
            this.replyMessage = this@ChatMessageView.replyMessageView
            this.reactionList = this@ChatMessageView.chatMsgReactEntities
        }
    }

    //Genie Smart
    private fun toGenieSmartMessageView(): GenieSmartMessageView {
        // Builds the Genie Smart view from four relations. A missing main entity becomes a new
        // default ChatMsgGSmartEntity, and missing header, question or answer lists become empty
        // lists, so the constructor always gets non-null arguments. There is one variant for both
        // self and others, so isSelf has no effect on this type.
        return GenieSmartMessageView(chatMsgGSmartEntity?: ChatMsgGSmartEntity(), chatMsgGSmartHeaderEntity?: ArrayList(), chatMsgGSmartQuestionEntity?: ArrayList(),
            (chatMsgGSmartAnswerEntity?: ArrayList()) as ArrayList<ChatMsgGSmartAnswerEntity>).apply {
            this.isPinned = this@ChatMessageView.message.isPinned
            this.id = this@ChatMessageView.message.id
            this.type = this@ChatMessageView.message.type
            this.msgId = this@ChatMessageView.message.msgId
            this.reqId = this@ChatMessageView.message.req_id
            this.roomId = this@ChatMessageView.message.roomId
            this.status = this@ChatMessageView.message.status
            this.sendAt = this@ChatMessageView.message.sentAt
            this.updatedAt = this@ChatMessageView.message.updatedAt
            this.pinAt = this@ChatMessageView.message.pinAt
            this.isEdited = this@ChatMessageView.message.isEdited
            this.isDeleted = this@ChatMessageView.message.isDeleted
            this.type = this@ChatMessageView.message.type
            this.canReact = this@ChatMessageView.message.canReact
            this.canReply = this@ChatMessageView.message.canReply
            this.senderInfo = this@ChatMessageView.senderInfo
            this.replyMessage = this@ChatMessageView.replyMessageView
            this.reactionList = this@ChatMessageView.chatMsgReactEntities
        }
    }

    //Image
    private fun toImageSelfMessageView(): ImageSelfMessageView {
        // Image bubble for the user's own messages; the file relation is passed whole, with an
        // empty list used when it is null.
        return ImageSelfMessageView((chatMsgFileEntities?:ArrayList()) as ArrayList<ChatMsgFileEntity>).apply {
            this.id = this@ChatMessageView.message.id
            this.type = this@ChatMessageView.message.type
            this.reqId = this@ChatMessageView.message.req_id
            this.msgId = this@ChatMessageView.message.msgId
            this.roomId = this@ChatMessageView.message.roomId
            this.status = this@ChatMessageView.message.status
            this.sendAt = this@ChatMessageView.message.sentAt
            this.updatedAt = this@ChatMessageView.message.updatedAt
            this.pinAt = this@ChatMessageView.message.pinAt
            this.isEdited = this@ChatMessageView.message.isEdited
            this.isDeleted = this@ChatMessageView.message.isDeleted
            this.isPinned = this@ChatMessageView.message.isPinned
            this.type = this@ChatMessageView.message.type
            this.canReact = this@ChatMessageView.message.canReact
            this.canReply = this@ChatMessageView.message.canReply
            this.senderInfo = this@ChatMessageView.senderInfo
            this.replyMessage = this@ChatMessageView.replyMessageView
            this.reactionList = this@ChatMessageView.chatMsgReactEntities
        }
    }

    private fun toImageSomeoneMessageView(): ImageSomeoneMessageView {
        // Image bubble for other members' messages, with the same copy of shared fields.
        return ImageSomeoneMessageView((chatMsgFileEntities?:ArrayList()) as ArrayList<ChatMsgFileEntity>).apply {
            this.id = this@ChatMessageView.message.id
            this.type = this@ChatMessageView.message.type
            this.reqId = this@ChatMessageView.message.req_id
            this.msgId = this@ChatMessageView.message.msgId
            this.roomId = this@ChatMessageView.message.roomId
            this.status = this@ChatMessageView.message.status
            this.sendAt = this@ChatMessageView.message.sentAt
            this.updatedAt = this@ChatMessageView.message.updatedAt
            this.pinAt = this@ChatMessageView.message.pinAt
            this.isEdited = this@ChatMessageView.message.isEdited
            this.isDeleted = this@ChatMessageView.message.isDeleted
            this.isPinned = this@ChatMessageView.message.isPinned
            this.type = this@ChatMessageView.message.type
            this.canReact = this@ChatMessageView.message.canReact
            this.canReply = this@ChatMessageView.message.canReply
            this.senderInfo = this@ChatMessageView.senderInfo
            this.replyMessage = this@ChatMessageView.replyMessageView
            this.reactionList = this@ChatMessageView.chatMsgReactEntities
        }
    }


    //Notification
    private fun toNotificationMessageView(): NotificationMessageView {
        // Notification view built from the text only. getChatMessageView also sends every
        // unrecognised type here, so a type with no case of its own is shown as a notification.
        return NotificationMessageView(this.message.text).apply {
            this.isPinned = this@ChatMessageView.message.isPinned
            this.id = this@ChatMessageView.message.id
            this.type = this@ChatMessageView.message.type
            this.msgId = this@ChatMessageView.message.msgId
            this.reqId = this@ChatMessageView.message.req_id
            this.roomId = this@ChatMessageView.message.roomId
            this.status = this@ChatMessageView.message.status
            this.sendAt = this@ChatMessageView.message.sentAt
            this.updatedAt = this@ChatMessageView.message.updatedAt
            this.pinAt = this@ChatMessageView.message.pinAt
            this.isEdited = this@ChatMessageView.message.isEdited
            this.isDeleted = this@ChatMessageView.message.isDeleted
            this.type = this@ChatMessageView.message.type
            this.canReact = this@ChatMessageView.message.canReact
            this.canReply = this@ChatMessageView.message.canReply
            this.senderInfo = this@ChatMessageView.senderInfo
            this.replyMessage = this@ChatMessageView.replyMessageView
            this.reactionList = this@ChatMessageView.chatMsgReactEntities
        }
    }

    //Sticker
    private fun toStickerSelfMessageView(sticker_code: String, mimeType: String, extension: String): StickerSelfMessageView {
        // Sticker views take three values read from the matched StickerEntity instead of the file
        // relation. The caller must find that entity first, because the stickers relation may be
        // null or lack the matching collection.
        return StickerSelfMessageView(sticker_code, mimeType, extension).apply {
            this.id = this@ChatMessageView.message.id
            this.type = this@ChatMessageView.message.type
            this.msgId = this@ChatMessageView.message.msgId
            this.reqId = this@ChatMessageView.message.req_id
            this.roomId = this@ChatMessageView.message.roomId
            this.status = this@ChatMessageView.message.status
            this.sendAt = this@ChatMessageView.message.sentAt
            this.updatedAt = this@ChatMessageView.message.updatedAt
            this.pinAt = this@ChatMessageView.message.pinAt
            this.isEdited = this@ChatMessageView.message.isEdited
            this.isDeleted = this@ChatMessageView.message.isDeleted
            this.isPinned = this@ChatMessageView.message.isPinned
            this.canReact = this@ChatMessageView.message.canReact
            this.canReply = this@ChatMessageView.message.canReply
            this.senderInfo = this@ChatMessageView.senderInfo
            this.replyMessage = this@ChatMessageView.replyMessageView
            this.reactionList = this@ChatMessageView.chatMsgReactEntities
        }
    }

    private fun toStickerSomeoneMessageView(sticker_code: String, mimeType: String, extension: String): StickerSomeoneMessageView {
        // Other members' sticker bubble, built from the same three sticker values as the self
        // variant.
        return StickerSomeoneMessageView(sticker_code, mimeType, extension).apply {
            this.id = this@ChatMessageView.message.id
            this.type = this@ChatMessageView.message.type
            this.reqId = this@ChatMessageView.message.req_id
            this.msgId = this@ChatMessageView.message.msgId
            this.roomId = this@ChatMessageView.message.roomId
            this.status = this@ChatMessageView.message.status
            this.sendAt = this@ChatMessageView.message.sentAt
            this.updatedAt = this@ChatMessageView.message.updatedAt
            this.pinAt = this@ChatMessageView.message.pinAt
            this.isEdited = this@ChatMessageView.message.isEdited
            this.isDeleted = this@ChatMessageView.message.isDeleted
            this.isPinned = this@ChatMessageView.message.isPinned
            this.canReact = this@ChatMessageView.message.canReact
            this.canReply = this@ChatMessageView.message.canReply
            this.senderInfo = this@ChatMessageView.senderInfo
            this.replyMessage = this@ChatMessageView.replyMessageView
            this.reactionList = this@ChatMessageView.chatMsgReactEntities
        }
    }

    //Text
    private fun toTextSelfMessageView(): TextSelfMessageView {
        // Text bubble for the user's own messages, built from message.text. It is also used for
        // "GC-GA" messages, which getChatMessageView treats exactly like "TEXT".
        return TextSelfMessageView(this.message.text).apply {
            this.id = this@ChatMessageView.message.id
            this.msgId = this@ChatMessageView.message.msgId
            this.reqId = this@ChatMessageView.message.req_id
            this.roomId = this@ChatMessageView.message.roomId
            this.status = this@ChatMessageView.message.status
            this.sendAt = this@ChatMessageView.message.sentAt
            this.updatedAt = this@ChatMessageView.message.updatedAt
            this.pinAt = this@ChatMessageView.message.pinAt
            this.isEdited = this@ChatMessageView.message.isEdited
            this.isDeleted = this@ChatMessageView.message.isDeleted
            this.isPinned = this@ChatMessageView.message.isPinned
            this.type = this@ChatMessageView.message.type
            this.canReact = this@ChatMessageView.message.canReact
            this.canReply = this@ChatMessageView.message.canReply
            this.senderInfo = this@ChatMessageView.senderInfo
            this.replyMessage = this@ChatMessageView.replyMessageView
            this.reactionList = this@ChatMessageView.chatMsgReactEntities
        }
    }

    private fun toTextSomeoneMessageView(): TextSomeoneMessageView {
        // Text bubble for other members, filled the same way from message.text.
        return TextSomeoneMessageView(this.message.text).apply {
            this.id = this@ChatMessageView.message.id
            this.msgId = this@ChatMessageView.message.msgId
            this.reqId = this@ChatMessageView.message.req_id
            this.roomId = this@ChatMessageView.message.roomId
            this.status = this@ChatMessageView.message.status
            this.sendAt = this@ChatMessageView.message.sentAt
            this.updatedAt = this@ChatMessageView.message.updatedAt
            this.pinAt = this@ChatMessageView.message.pinAt
            this.isEdited = this@ChatMessageView.message.isEdited
            this.isDeleted = this@ChatMessageView.message.isDeleted
            this.isPinned = this@ChatMessageView.message.isPinned
            this.type = this@ChatMessageView.message.type
            this.canReact = this@ChatMessageView.message.canReact
            this.canReply = this@ChatMessageView.message.canReply
            this.senderInfo = this@ChatMessageView.senderInfo
            this.replyMessage = this@ChatMessageView.replyMessageView
            this.reactionList = this@ChatMessageView.chatMsgReactEntities
        }
    }

    //Video
    private fun toVideoSelfMessageView(): VideoSelfMessageView {
        // Video bubble for the user's own messages; the file relation supplies the video entries.
        return VideoSelfMessageView((chatMsgFileEntities?:ArrayList()) as ArrayList<ChatMsgFileEntity>).apply {
            this.id = this@ChatMessageView.message.id
            this.type = this@ChatMessageView.message.type
            this.reqId = this@ChatMessageView.message.req_id
            this.msgId = this@ChatMessageView.message.msgId
            this.roomId = this@ChatMessageView.message.roomId
            this.status = this@ChatMessageView.message.status
            this.sendAt = this@ChatMessageView.message.sentAt
            this.updatedAt = this@ChatMessageView.message.updatedAt
            this.pinAt = this@ChatMessageView.message.pinAt
            this.isEdited = this@ChatMessageView.message.isEdited
            this.isDeleted = this@ChatMessageView.message.isDeleted
            this.isPinned = this@ChatMessageView.message.isPinned
            this.canReact = this@ChatMessageView.message.canReact
            this.canReply = this@ChatMessageView.message.canReply
            this.senderInfo = this@ChatMessageView.senderInfo
            this.replyMessage = this@ChatMessageView.replyMessageView
            this.reactionList = this@ChatMessageView.chatMsgReactEntities
        }
    }

    private fun toVideoSomeoneMessageView(): VideoSomeoneMessageView {
        // Video bubble for other members, with the same field copy and the file relation passed
        // whole.
        return VideoSomeoneMessageView((chatMsgFileEntities?:ArrayList()) as ArrayList<ChatMsgFileEntity>).apply {
            this.id = this@ChatMessageView.message.id
            this.type = this@ChatMessageView.message.type
            this.msgId = this@ChatMessageView.message.msgId
            this.reqId = this@ChatMessageView.message.req_id
            this.roomId = this@ChatMessageView.message.roomId
            this.status = this@ChatMessageView.message.status
            this.sendAt = this@ChatMessageView.message.sentAt
            this.updatedAt = this@ChatMessageView.message.updatedAt
            this.pinAt = this@ChatMessageView.message.pinAt
            this.isEdited = this@ChatMessageView.message.isEdited
            this.isDeleted = this@ChatMessageView.message.isDeleted
            this.isPinned = this@ChatMessageView.message.isPinned
            this.canReact = this@ChatMessageView.message.canReact
            this.canReply = this@ChatMessageView.message.canReply
            this.senderInfo = this@ChatMessageView.senderInfo
            this.replyMessage = this@ChatMessageView.replyMessageView
            this.reactionList = this@ChatMessageView.chatMsgReactEntities
        }
    }

    /**
     * Formats sentAt with the KotlinDateUtil.DATE_FORMAT_25 pattern in the local time zone; the
     * Context is passed through to the date utility.
     */
    fun formatSentDateTime(context: Context): String {
        return KotlinDateUtil.convertTimestampLongToDateString(
            context,
            this.message.sentAt,
            KotlinDateUtil.DATE_FORMAT_25,
            KotlinDateUtil.localTimezone
        )
    }

    /**
     * Returns the view subclass for this message. It returns null only for a STICKER message whose
     * sticker cannot be found. "GS-GA", "NOTIFICATION" and unknown types ignore isSelf and always
     * get the same view.
     */
    fun getChatMessageView(currentUserId: String): BaseMessageView? {
        // A blank currentUserId counts as self. getPinContent passes "" when preferences hold no
        // id, and that caller then gets the self variants. For example, senderId "u1" with
        // currentUserId "" gives TextSelfMessageView for a TEXT message.
        val isSelf = (currentUserId == this.message.senderId) || (currentUserId.isEmpty())
        // The deleted flag is checked before the type, so any deleted message, whatever its type,
        // maps to a deleted view that carries only text.
        if (this.message.isDeleted) {
            return if (isSelf) this.toDeletedSelfMessageView()
            else this.toDeletedSomeoneMessageView()
        } else
            when (this.message.type) {
                "AUDIO" -> return if (isSelf) this.toAudioSelfMessageView()
                else this.toAudioSomeoneMessageView()
                "FILE" -> return if (isSelf) this.toFileSelfMessageView()
                else this.toFileSomeoneMessageView()
                "GC-GA" -> return if (isSelf) this.toTextSelfMessageView()
                else this.toTextSomeoneMessageView()
                "GS-GA" -> return this.toGenieSmartMessageView()
                "IMAGE" -> return if (isSelf) this.toImageSelfMessageView()
                else this.toImageSomeoneMessageView()
                "NOTIFICATION" -> return this.toNotificationMessageView()
                "STICKER" -> {
                    // The sticker must match both the code and the collection id. When no sticker
                    // matches, or stickers is null, the function returns null, so callers must
                    // handle a missing view for STICKER messages.
                    val sticker : StickerEntity = stickers?.firstOrNull {
                        it.code == this.message.sticker_code && it.collectionId == this.message.sticker_collection_id
                    }?: return null
                    // The sticker's originalUrl is passed in the sticker_code parameter, together
                    // with the entity's mime type and file extension.
                    return (if (isSelf) this.toStickerSelfMessageView(sticker.originalUrl, sticker.mimeType, sticker.fileExtension)
                    else this.toStickerSomeoneMessageView(sticker.originalUrl, sticker.mimeType, sticker.fileExtension))
                }
                "TEXT" -> return if (isSelf) this.toTextSelfMessageView()
                else this.toTextSomeoneMessageView()
                "VIDEO" -> return if (isSelf) this.toVideoSelfMessageView()
                else this.toVideoSomeoneMessageView()
                else -> return this.toNotificationMessageView()
            }
    }

    /**
     * Returns null for messages that are not pinned. Otherwise it builds "sender: content" with
     * the sender part in bold. Deleted, image and sticker messages show a fixed label. File,
     * audio, video and Genie Smart messages show the mapped view's content behind an icon. Every
     * other type shows formatted text content.
     */
    fun getPinContent(context: Context): CharSequence? {
        var pinContent: CharSequence? = null
        if (!this.message.isPinned) return pinContent
        // May be null; it is replaced by "" below, which getChatMessageView treats as the current
        // user.
        val currentUserId = KotlinAppPreferencesManager.getUserId(context)
        var senderName =
            this.senderInfo?.getAliasWithName(context)?:""
        // Names longer than 12 characters are cut to 12 and followed by "... ". A 20-character
        // name becomes its first 12 characters plus "... ", 16 characters in all, and the bold
        // span below covers all 16.
        if (senderName.length > 12) {
            senderName = senderName.substring(0, 12)
            senderName += "... "
        }
        val colonText = SpannableStringBuilder(senderName + ": ")
        // The name sits at the start, so indexOf returns 0, even for an empty name. lastIndexOf
        // finds the colon added here even when the name itself contains a colon, because the added
        // one is always the last in the string.
        val startSenderIndex = colonText.indexOf(senderName)
        val indexColonIndex = colonText.lastIndexOf(":")
        // Worked example with the three-character name "XYZ": colonText is "XYZ: " (length 5).
        // indexColonIndex is 3, and startContentIndex is 5, the first position after the colon and
        // its space, where appended content begins.
        val startContentIndex = indexColonIndex + 2
        // Set bold sender name
        colonText.setSpan(
            CustomTypefaceSpan(EnumTypeface.BOLD.getTypeface(),null), startSenderIndex, startSenderIndex + senderName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Every labelled branch starts its text with two spaces. The first space is covered by an
        // icon span and the second separates the icon from the label.
        var content = ""
        if (message.isDeleted) {
            content = "  " + context.getString(R.string.message_deleted)
            colonText.append(content)
            val deletedDrawable = ContextCompat.getDrawable(context, R.drawable.ic_ban_solid_in_channel)

            deletedDrawable?.let {
                // The icon span runs from startContentIndex to indexColonIndex + 3, which is one
                // character. With "XYZ: " that is [5, 6), the first of the two appended spaces. If
                // getDrawable returns null, the space stays as plain text.
                colonText.setSpan(MyDynamicDrawableSpan(it), startContentIndex, indexColonIndex + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            val typefaceSpan = CustomTypefaceSpan(EnumTypeface.ITALIC.getTypeface(), null)
            typefaceSpan.customColor = ContextCompat.getColor(context, R.color.new_theme_gray2)
            // The italic gray span starts at indexColonIndex + 4, just past both spaces. With
            // "XYZ: " it starts at 7, where the deleted-message label begins, and runs to the end
            // of the text.
            colonText.setSpan(
                typefaceSpan, indexColonIndex + 4, colonText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        } else if (message.type == "IMAGE") {
            // Image pins show only a localized label, not the file name. The icon uses the same
            // one-character range as the deleted branch.
            content = "  " + context.getString(R.string.image)
            colonText.append(content)
            val imageDrawable = ContextCompat.getDrawable(context, R.drawable.ic_channel_list_image)
            imageDrawable?.let {
                val imageSpan = MyDynamicDrawableSpan(it)
                colonText.setSpan(imageSpan, startContentIndex, indexColonIndex + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else if (message.type == "STICKER") {
            // Sticker pins likewise show a fixed localized label with an icon; the sticker itself
            // is not looked up here.
            content = "  " + context.getString(R.string.sticker)
            colonText.append(content)
            val imageDrawable =  ContextCompat.getDrawable(context, R.drawable.ic_gbs_sticky_note_black)
            imageDrawable?.let {
                val imageSpan = MyDynamicDrawableSpan(it)
                colonText.setSpan(imageSpan, startContentIndex, indexColonIndex + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

        } else if (message.type == "FILE") {
            // For files, the label comes from the mapped view's getContent, so it depends on how
            // the file views describe themselves. pinContent stays null here and in the other icon
            // branches, so colonText alone is returned.
            content = "  " + this.getChatMessageView(currentUserId?:"")?.getContent()
            colonText.append(content)
            val attachDrawable = ContextCompat.getDrawable(context, R.drawable.ic_channel_list_attachment)
            attachDrawable?.let {
                val imageSpan = MyDynamicDrawableSpan(it)
                colonText.setSpan(imageSpan, startContentIndex, indexColonIndex + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else if (message.type == "AUDIO") {
            content = "  " + this.getChatMessageView(currentUserId?:"")?.getContent()
            colonText.append(content)
            val audioDrawable = ContextCompat.getDrawable(context, R.drawable.ic_channel_list_audio)
            audioDrawable?.let {
                // Audio, video and Genie Smart icons are tinted before they are wrapped in a span.
                // File, image, sticker and deleted icons keep the drawable's own colours.
                audioDrawable.setTint(context.getColor(R.color.new_theme_black_gray))
                val imageSpan = MyDynamicDrawableSpan(it)
                colonText.setSpan(imageSpan, startContentIndex, indexColonIndex + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else if (message.type == "VIDEO") {
            content = "  " + this.getChatMessageView(currentUserId?:"")?.getContent()
            colonText.append(content)
            val attachDrawable = ContextCompat.getDrawable(context, R.drawable.ic_channel_list_video)
            attachDrawable?.let {
                attachDrawable.setTint(context.getColor(R.color.new_theme_black_gray))
                val imageSpan = MyDynamicDrawableSpan(it)
                colonText.setSpan(imageSpan, startContentIndex, indexColonIndex + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else if (message.type == "GS-GA") {
            // "GS-GA" pins show the Genie Smart view's content behind a question icon. That view
            // has no self or other variant, so the user id makes no difference here.
            content = "  " + this.getChatMessageView(currentUserId?:"")?.getContent()
            colonText.append(content)
            val attachDrawable = ContextCompat.getDrawable(context, R.drawable.question_icon)
            attachDrawable?.let {
                attachDrawable.setTint(context.getColor(R.color.new_theme_black_gray))
                val imageSpan = MyDynamicDrawableSpan(it)
                colonText.setSpan(imageSpan, startContentIndex, indexColonIndex + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            // Remaining types, including TEXT, "GC-GA" and NOTIFICATION, go through the same
            // switch. A null view or null content gives "". The text is formatted by
            // TextUtil.formatChatMsgTextContent and kept apart from colonText.
            content = this.getChatMessageView(currentUserId?:"")?.getContent()?: ""
            val formatContent = TextUtil.formatChatMsgTextContent(context, content)!!
            pinContent = formatContent
        }

        // Only the plain-text branch sets pinContent, and concat joins the styled prefix with the
        // formatted text there. If that text is empty, or in any icon branch, colonText is
        // returned alone. Example: "XYZ: " plus "hello" gives "XYZ: hello" with "XYZ" in bold.
        pinContent = if (!pinContent.isNullOrEmpty()) TextUtils.concat(colonText, pinContent) else colonText
        return pinContent
    }


    /**
     * Same lookup as the STICKER case of getChatMessageView: the first sticker whose code and
     * collection id both match, or null when stickers is null, empty or has no match.
     */
    fun getSticker(): StickerEntity? {
        return stickers?.firstOrNull { sticker ->
            sticker.code == this.message.sticker_code && sticker.collectionId == this.message.sticker_collection_id
        }
    }

    /**
     * Builds an attachment view from the first file of the message, using the message type to
     * choose the subclass.
     */
    fun toAttachmentView(): BaseAttachmentView {
        // Only an empty, non-null list returns a bare BaseAttachmentView. A null relation falls
        // through, and all file fields then get their empty or zero defaults below.
        if (this.chatMsgFileEntities?.isEmpty() == true) {
            return BaseAttachmentView()
        }
        // Only the first file is used; further files of a multi-file message are not represented
        // in the attachment view.
        val firstFiles = chatMsgFileEntities?.get(0)

        // IMAGE and VIDEO get their own subclasses. Every other type, including AUDIO, TEXT or
        // STICKER, becomes a FileAttachmentView. The type string goes to the constructor and is
        // also written to type below.
        val baseAttachmentView = when (this.message.type) {
            "IMAGE" -> {
                ImageAttachmentView(this.message.type)
            }

            "VIDEO" -> {
                VideoAttachmentView(this.message.type)
            }

            else -> {
                FileAttachmentView(this.message.type)
            }
        }

        return baseAttachmentView.apply {
            msgId = this@ChatMessageView.message.msgId
            // Each file field falls back to "", or 0f for duration, when there is no first file.
            // fileSize is the size as a string, so 2048 becomes "2048". fileId takes the file
            // entity's msgId value.
            fileId = firstFiles?.msgId?: ""
            fileUrl = firstFiles?.url?: ""
            fileThumbnailUrl = firstFiles?.thumbnailUrl?: ""
            fileName = firstFiles?.name?: ""
            fileMimeType = firstFiles?.mimetype?: ""
            fileSize = firstFiles?.size?.toString()?: ""
            fileDuration = firstFiles?.duration?: 0f
            fileExtension = firstFiles?.ext?: ""
            // Sender, time, type and room come from the embedded message, with roomId stored in
            // channelId.
            sent_by = this@ChatMessageView.message.senderId
            sentAt = this@ChatMessageView.message.sentAt
            type = this@ChatMessageView.message.type
            channelId = this@ChatMessageView.message.roomId
            senderInfo = this@ChatMessageView.senderInfo
        }
    }

    /**
     * Rebuilds an outgoing request from a stored message, keeping roomId and replyMsgId. Media
     * types turn every file entity into a FileRequest, and a null file relation gives an empty
     * list rather than null.
     */
    fun toBaseMessageRequest(): BaseMessageRequest? {
        val roomId = message.roomId
        val replyMsgId = message.replyMsgId
        return when(message.type) {
            "FILE" -> {
                // FILE requests carry width and height for each file, but no duration or thumbnail
                // fields.
                val files = ArrayList<FileRequest>().apply {
                    chatMsgFileEntities?.forEach {
                        add(FileRequest(
                            name = it.name,
                            size = it.size,
                            url = it.url,
                            mime_type = it.mimetype,
                            ext = it.ext,
                            width = it.width,
                            height = it.height
                        ))
                    }
                }
                FileMessageRequest.createNewRequest(roomId, files, replyMsgId)
            }

            "AUDIO" -> {
                // AUDIO requests carry the duration instead of dimensions. toInt truncates toward
                // zero, so a stored 12.9 becomes 12.
                val files = ArrayList<FileRequest>().apply {
                    chatMsgFileEntities?.forEach {
                        add(FileRequest(
                            name = it.name,
                            size = it.size,
                            url = it.url,
                            mime_type = it.mimetype,
                            ext = it.ext,
                            duration = it.duration.toInt()
                        ))
                    }
                }
                AudioMessageRequest.createNewRequest(roomId, files, replyMsgId)
            }

            "IMAGE" -> {
                // IMAGE requests carry the same fields as FILE: name, size, url, mime type,
                // extension, width and height.
                val files = ArrayList<FileRequest>().apply {
                    chatMsgFileEntities?.forEach {
                        add(FileRequest(
                            name = it.name,
                            size = it.size,
                            url = it.url,
                            mime_type = it.mimetype,
                            ext = it.ext,
                            width = it.width,
                            height = it.height
                        ))
                    }
                }
                ImageMessageRequest.createNewRequest(roomId, files, replyMsgId)
            }

            "VIDEO" -> {
                // VIDEO requests carry dimensions plus the thumbnail URL, extension, mime type and
                // size, so the video is rebuilt with its preview metadata.
                val files = ArrayList<FileRequest>().apply {
                    chatMsgFileEntities?.forEach {
                        add(FileRequest(
                            name = it.name,
                            size = it.size,
                            url = it.url,
                            mime_type = it.mimetype,
                            ext = it.ext,
                            width = it.width,
                            height = it.height,
                            thumbnail_url = it.thumbnailUrl,
                            thumbnailExt = it.thumbExt,
                            thumbnailMimeType = it.thumbMimeType,
                            thumbnailSize = it.thumbSize
                        ))
                    }
                }

                VideoMessageRequest.createNewRequest(roomId, files, replyMsgId)
            }

            "TEXT" -> {
                // Text requests send message.text unchanged, with the reply id kept.
                TextMessageRequest.createNewRequest(roomId, message.text, replyMsgId)
            }

            "STICKER" -> {
                // Stickers are sent again by code and collection id, not through the resolved
                // StickerEntity, so this works even when the stickers relation is empty.
                StickerMessageRequest.createNewRequest(roomId,
                    message.sticker_code, message.sticker_collection_id, message.replyMsgId)
            }

            else -> {
                // NOTIFICATION, "GS-GA", "GC-GA" and any unknown type return null, so callers must
                // treat null as a message that cannot be rebuilt as a request.
                null
            }
        }
    }
}
