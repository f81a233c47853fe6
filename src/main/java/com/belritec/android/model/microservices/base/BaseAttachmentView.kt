/*
 * Holds the metadata of one chat file attachment and turns it into a type-specific view object.
 * instanceFromAttachmentView copies an AttachmentView into a plain base instance. toViewAdapter is
 * what produces a subclass: it picks one from the type string and copies every field across
 * through applyValue. areContentsTheSame gives a content check that ignores message id and sender
 * info. The remaining helpers format the send time, sender name and file extension for display.
 */
package com.belritec.android.model.microservices.base

import android.content.Context
import com.belritec.android.model.microservices.AttachmentView
import com.belritec.android.model.microservices.MemberView
import com.belritec.android.util.KotlinDateUtil

open class BaseAttachmentView(
    var type: String = "",
    var msgId: String = "",
    var channelId: String = "",
    var fileId: String = "",
    var fileUrl: String = "",
    var fileThumbnailUrl: String = "",
    var fileName: String = "",
    var fileMimeType: String = "",
    var fileSize: String = "",
    var fileDuration: Float = 0f,
    var fileExtension: String = "",
    var sent_by: String = "",
    var sentAt: Long = 0L,
    var senderInfo: MemberView? = null
) {
    companion object {
        /**
         * Builds a fresh base instance and copies each field of the AttachmentView one by one. The
         * result is always the base type, never a subtype, until toViewAdapter is called on it.
         */
        fun instanceFromAttachmentView(view: AttachmentView): BaseAttachmentView {
            return BaseAttachmentView().apply {
                this.msgId = view.msgId
                this.fileId = view.fileId
                this.fileUrl = view.fileUrl
                this.fileThumbnailUrl = view.fileThumbnailUrl
                this.fileName = view.fileName
                this.fileMimeType = view.fileMimeType
                this.fileSize = view.fileSize
                this.fileDuration = view.fileDuration
                this.fileExtension = view.fileExtension
                this.sent_by = view.sent_by
                this.sentAt = view.sentAt
                this.type = view.type
                this.channelId = view.channelId
                this.senderInfo = view.senderInfo
            }

        }
    }


    /**
     * Copies all fourteen fields from this object onto the target. senderInfo is assigned by
     * reference, so both objects then share the same MemberView.
     */
    private fun applyValue(mAttachmentView: BaseAttachmentView) {
        mAttachmentView.fileDuration = fileDuration
        mAttachmentView.fileId = fileId
        mAttachmentView.sentAt = sentAt
        mAttachmentView.fileExtension = fileExtension
        mAttachmentView.type = type
        mAttachmentView.fileMimeType = fileMimeType
        mAttachmentView.fileName = fileName
        mAttachmentView.fileSize = fileSize
        mAttachmentView.fileThumbnailUrl = fileThumbnailUrl
        mAttachmentView.fileUrl = fileUrl
        mAttachmentView.msgId = msgId
        mAttachmentView.sent_by = sent_by
        mAttachmentView.channelId = channelId
        mAttachmentView.senderInfo = senderInfo
    }

    /**
     * Compares field by field but skips msgId and senderInfo. Two attachments from different
     * messages that carry the same file data and sender id therefore count as the same content.
     */
    fun areContentsTheSame(other: BaseAttachmentView): Boolean {
        return type == other.type &&
                fileId == other.fileId &&
                fileUrl == other.fileUrl &&
                fileThumbnailUrl == other.fileThumbnailUrl &&
                fileName == other.fileName &&
                fileMimeType == other.fileMimeType &&
                fileSize == other.fileSize &&
                fileDuration == other.fileDuration &&
                fileExtension == other.fileExtension &&
                sent_by == other.sent_by &&
                sentAt == other.sentAt &&
                channelId == other.channelId
    }

    fun formatSentDateTime(context: Context): String {
        return KotlinDateUtil.convertTimestampLongToDateString(context, this.sentAt, KotlinDateUtil.DATE_FORMAT_25, KotlinDateUtil.localTimezone)
    }

    fun getDateMsg(context: Context): String {
        return KotlinDateUtil.convertTimeStampToDateGenieAsk(context, this.sentAt, true)
    }

    // Falls back to the part of the MIME type after the "/" when no extension is set
    fun getRealExtension(): String {
        // With no extension set, "image/png" gives split 5, and since 5 < 8 it returns "png".
        // "image/" returns empty because 5 < 5 fails. A MIME type with no slash gives split -1, so
        // the whole MIME type is returned unless it is empty.
        val ext = if (fileExtension.isEmpty()) {
            val split = fileMimeType.indexOf("/")
            if (split < fileMimeType.length - 1)
                fileMimeType.substring(split + 1, fileMimeType.length)
            else
                ""
        } else fileExtension
        return ext
    }

    fun getSenderName(context: Context): String {
        // Without sender info the name is empty rather than null.
        return senderInfo?.getAliasWithName(context) ?: ""
    }

    fun toViewAdapter(): BaseAttachmentView {
        var mAttachmentView: BaseAttachmentView
        // Chooses the subtype by exact, case-sensitive match on type. Any other value, lowercase
        // variants included, falls through to the image case.
        when (type) {
            "VIDEO" -> {
                mAttachmentView = VideoAttachmentView(type)
                applyValue(mAttachmentView)
            }
            "AUDIO" -> {
                mAttachmentView = AudioAttachmentView(type)
                applyValue(mAttachmentView)
            }
            "FILE" -> {
                mAttachmentView = FileAttachmentView(type)
                applyValue(mAttachmentView)
            }
            else -> {
                // The first instance only supplies its type. The second instance is the one filled
                // by applyValue and returned.
                mAttachmentView = ImageAttachmentView(type)
                val imageAttachmentView = ImageAttachmentView(mAttachmentView.type)
                applyValue(imageAttachmentView)
                mAttachmentView = imageAttachmentView
            }
        }
        return mAttachmentView
    }

}
