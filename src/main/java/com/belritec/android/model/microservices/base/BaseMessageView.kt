/*
 * Holds the fields shared by every chat message view model and derives display values from them:
 * sender name and role, formatted send time, plain text for display or copying, the first
 * attachment's MIME type, and grouped reaction counts. Several methods branch on the concrete
 * subclass with a when over types, so types they don't list fall back to an empty string or null.
 * Sending state is read from the status string and notification ownership from the type string. No
 * method here changes state, and no call order is required.
 */
package com.belritec.android.model.microservices.base

import android.content.Context

import com.belritec.android.R
import com.belritec.android.model.microservices.ChatMsgReactEntity
import com.belritec.android.model.microservices.MemberView
import com.belritec.android.model.microservices.MessageReactView
import com.belritec.android.model.microservices.ReplyMessageView
import com.belritec.android.util.KotlinDateUtil

import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.safety.Safelist

/**
 * Base for the concrete message views checked by type below; every property is a mutable var with
 * a default, so an instance can be created empty and filled in field by field.
 */
abstract class BaseMessageView(
        var id: Long = 0,
        var msgId: String = "",
        var reqId: String = "",
        var roomId: String = "",
        var status: String = "",
        var sendAt: Long = 0,
        var updatedAt: Long = 0,
        var pinAt: Long = 0,
        var isEdited: Boolean = true,
        var isDeleted: Boolean = false,
        var isPinned: Boolean = false,
        var type: String = "",
        var canReact: Boolean = true,
        var canReply: Boolean = true,
        var isFailed: Boolean = false,
        var senderInfo : MemberView? = null,
        var replyMessage : ReplyMessageView? = null,
        var reactionList: List<ChatMsgReactEntity>? = null,
        var isPreviousMsgFromMe: Boolean = false,
        var isLastItem: Boolean = false
) {
    /**
     * A missing sender counts as not a teacher.
     */
    fun isTeacher(): Boolean = senderInfo?.isTeacher() ?: false

    /**
     * Returns an empty string instead of null when there is no sender or no alias.
     */
    fun getSenderName(context: Context): String {
        return senderInfo?.getAliasWithName(context) ?: ""
    }

    /**
     * Picks the format by the hour of sendAt in the local timezone: before 12:00 uses
     * DATE_FORMAT_25F, from 12:00 on uses DATE_FORMAT_25; for example, a message sent at 13:05
     * local time gets DATE_FORMAT_25.
     */
    fun formatSentDateTime(context: Context): String {
        // The calendar is used only to read the hour; the same timezone is passed to the formatter
        // so that the hour check and the output agree.
        val calendar = Calendar.getInstance(KotlinDateUtil.localTimezone)
        calendar.timeInMillis = sendAt
        var format = KotlinDateUtil.DATE_FORMAT_25F
        if (calendar[Calendar.HOUR_OF_DAY] >= 12) {
            format = KotlinDateUtil.DATE_FORMAT_25
        }
        return KotlinDateUtil.convertTimestampLongToDateString(context, sendAt,
                format, KotlinDateUtil.localTimezone)
    }
    /**
     * Display text for each subclass; for GenieSmartMessageView the first header's topic is
     * preferred, falling back to the worksheet name when the header list is empty or that topic is
     * null.
     */
    fun getContent(): String {
        return when(this) {
            is TextSelfMessageView -> this.text
            is TextSomeoneMessageView -> this.text
            is ImageSelfMessageView -> this.getMessage()
            is ImageSomeoneMessageView -> this.getMessage()
            is AudioSelfMessageView -> this.getMessage()
            is AudioSomeoneMessageView -> this.getMessage()
            is VideoSelfMessageView -> this.message
            is VideoSomeoneMessageView -> this.message
            is FileSelfMessageView -> this.message
            is FileSomeoneMessageView -> this.message
            is StickerSelfMessageView -> this.sticker_code
            is StickerSomeoneMessageView -> this.sticker_code
            is NotificationMessageView -> this.message
            is DateIndicatorMessageView -> this.dateTime
            is GenieSmartMessageView -> this.chatMsgGSmartHeaderEntity.getOrNull(0)?.topic ?: this.chatMsgGSmartEntity.worksheet_name
            else -> ""
        }
    }

    /**
     * Returns null for every type except text messages and GenieSmartMessageView, so callers can
     * tell which messages offer copyable text.
     */
    fun getContentForCopying(context: Context): String? {
        return when(this) {
            is TextSelfMessageView -> this.text
            is TextSomeoneMessageView -> this.text
            is GenieSmartMessageView -> {
                val builder = StringBuilder()
                // Header line: the worksheet name, then the first header's topic.
                builder.appendLine("${this?.chatMsgGSmartEntity?.worksheet_name} ${this?.chatMsgGSmartHeaderEntity?.getOrNull(0)?.topic} ")
                // The question label is added once, and only when there is at least one question.
                if (!this?.chatMsgGSmartQuestionEntity.isNullOrEmpty()) {
                    builder.append(context?.getString(R.string.revision_question_label_singular)).appendLine(":")
                }
                // Every question adds a line break, including non-text questions whose content is
                // skipped, so they still appear as empty lines.
                this?.chatMsgGSmartQuestionEntity?.forEach {
                    if (it.type == "text") {
                        // strip all HTML markup from the question text
                        val unsafe: String = it.question_content
                        // An empty Safelist allows no tags, so only the text content remains;
                        // pretty printing is off so the original whitespace is kept instead of
                        // being reformatted.
                        val safe: String = Jsoup.clean(unsafe,
                            "",
                            Safelist(),
                            Document.OutputSettings().prettyPrint(false))
                        builder.append("$safe")
                    }
                    builder.appendLine()
                }
                if (!this?.chatMsgGSmartAnswerEntity.isNullOrEmpty()) {
                    this?.chatMsgGSmartAnswerEntity?.forEach {

                        // Answers with empty text are skipped; each non-empty answer is preceded
                        // by its own answer label.
                        if (it.answer_text.isNotEmpty()) {
                            builder.append(context?.getString(R.string.your_answer)).appendLine(":")
                            builder.append(it.answer_text)
                        }
                    }
                }
                // Trimming removes the trailing space and line breaks left by the last appended
                // line.
                builder.toString().trim()
            }
            else -> null
        }
    }

    fun isNotificationType() : Boolean = this.type == "NOTIFICATION"

    fun isFailedSending(): Boolean = this.status == "MESSAGE_STATUS_FAILED"

    /**
     * Both the request status and the sending status count as still in progress.
     */
    fun isSending(): Boolean = "Request_Send" == this.status || "MESSAGE_STATUS_SENDING" == this.status

    /**
     * A null sender never matches, because currentUserId is non-null.
     */
    fun isMyMessage(currentUserId: String): Boolean = senderInfo?.memberId == currentUserId

    /**
     * Messages that aren't notifications always return true; a notification counts as mine only
     * when its sender id matches.
     */
    fun isMyNotification(currentUserId: String): Boolean = if (this.isNotificationType()) senderInfo?.memberId == currentUserId else true

    fun getDateMsg(context: Context) : String =
            KotlinDateUtil.convertTimeStampToDateGenieAsk(context, sendAt, true)

    /**
     * Only the first attachment of each media type is checked; unlisted types, or an empty list,
     * give an empty string.
     */
    fun getMimeTypeFirstFile(): String {
        var mimeType =""
        when(this) {
            is ImageSelfMessageView -> {
                if (this.files.isNotEmpty()) mimeType = this.files[0].mimetype
            }
            is ImageSomeoneMessageView -> {
                if (this.files.isNotEmpty()) mimeType = this.files[0].mimetype
            }
            is AudioSelfMessageView -> {
                if (this.audioFiles.isNotEmpty()) mimeType = this.audioFiles[0].mimetype
            }
            is AudioSomeoneMessageView -> {
                if (this.audioFiles.isNotEmpty()) mimeType = this.audioFiles[0].mimetype
            }
            is VideoSelfMessageView -> {
                if (this.videoFiles.isNotEmpty()) mimeType = this.videoFiles[0].mimetype
            }
            is VideoSomeoneMessageView -> {
                if (this.videoFiles.isNotEmpty()) mimeType = this.videoFiles[0].mimetype
            }
            is FileSelfMessageView -> {
                if (this.files.isNotEmpty()) mimeType = this.files[0].mimetype
            }
            is FileSomeoneMessageView -> {
                if (this.files.isNotEmpty()) mimeType = this.files[0].mimetype
            }
            else -> {
            }
        }
        return mimeType
    }

    fun hasReaction() : Boolean = !this.reactionList.isNullOrEmpty()

    /**
     * Builds one MessageReactView per reaction code, in descending code order, with the count and
     * whether currentUserId reacted; for example, codes [a, b, a] with the current user on b give
     * b(1, mine) and then a(2, not mine).
     */
    fun getReactionsViewMode(currentUserId: String): ArrayList<MessageReactView>{
        val messageReactList = ArrayList<MessageReactView>()
        // LinkedHashMap keeps insertion order, so the descending sort carries over into the
        // result.
        val mapReactions = LinkedHashMap<String, MutableList<ChatMsgReactEntity>>()
        // A null reactionList leaves the map empty, so the result is an empty list.
        reactionList?.sortedByDescending{it.code}?.forEach {
            val list = mapReactions.getOrPut(it.code) { ArrayList() }
            list.add(it)
        }
        mapReactions.forEach {
            val messageReact = MessageReactView()
            messageReact.code = it.key
            messageReact.amount = it.value.size
            messageReact.hasMine = it.value.any{ that -> that.userId == currentUserId }
            messageReactList.add(messageReact)
        }
        return messageReactList
    }
}
