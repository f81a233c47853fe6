/*
 * Shows a chat row for a file message sent by the current user. bind runs the base bind first,
 * then, for a FileSelfMessageView, stores it, resets visibility, wires listeners and fills the
 * content. Clicks on the bubble, icon, title, format, date and reactions all report
 * onFileMsgClick. Long presses report onMessageLongPress. A click on the reply preview reports the
 * quoted message id. Only the first attached file is shown, as its name plus its size and
 * extension. A pin icon shows only when the message is pinned and pinning is enabled in
 * preferences. A clock shows while sending, and a failure icon shows on failure.
 */
package com.belritec.android.adapter.microservices

import android.view.View
import androidx.core.view.isVisible
import com.belritec.android.R
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.databinding.ItemFileChatSelfBinding
import com.belritec.android.model.microservices.base.BaseMessageView
import com.belritec.android.model.microservices.base.FileSelfMessageView
import com.belritec.android.util.TextUtil

class FileSelfViewHolder(private val viewBinding: ItemFileChatSelfBinding) :
    BaseViewHolder(viewBinding) {
    /**
     * Assigned in bind before updateView, setEvent and loadContent read it; uninitialised access
     * throws.
     */
    private lateinit var data: FileSelfMessageView

    init {
        viewBinding.ivPin.visibility = View.GONE
        viewBinding.ivPresendClock.visibility = View.GONE
    }

    private fun loadContent() {
        data.apply {
            // Only the first file is shown. With no files, the file title and format are cleared
            // and the rest is bound as usual.
            val file = files.firstOrNull()
            val fileName = file?.name.orEmpty()
            // Dots are stripped from the stored extension, so ".pdf" becomes "pdf".
            var fileExt = file?.ext.orEmpty().replace(".", "")
            // The fallback takes everything after the first dot in the name: "report.final.pdf"
            // gives "final.pdf", while "archive." or a name without a dot gives "".
            if (fileExt.isEmpty()) {
                val indexOf = fileName.indexOf(".")
                fileExt = if (fileName.length > 0 && indexOf >= 0 && indexOf < fileName.length - 1)
                    fileName.substring(indexOf + 1, fileName.length)
                else
                    ""
            }

            viewBinding.ivPin.visibility = if (isPinned && KotlinAppPreferencesManager.getPinEnabled()) View.VISIBLE else View.GONE
            viewBinding.ivPresendClock.isVisible = isSending()

            viewBinding.tvItemFileTitle.text = fileName
            // For example, the size text from byteConverter joined with " • pdf". With no file,
            // the format line is empty rather than showing a lone separator.
            val fileDetailText = file?.let { TextUtil.byteConverter(it.size.toLong()) + " • " + fileExt }.orEmpty()
            viewBinding.tvItemFileFormat.text = fileDetailText
            viewBinding.tvItemDate.text = formatSentDateTime(itemView.context)
            viewBinding.rlItemReply.tvItemReplySender.text =
                replyMessage?.getSenderNameWithAlias(itemView.context)
            viewBinding.rlItemReply.tvItemReplyContent.text =
                if (replyMessage?.isDeleted() == true) {
                    itemView.context.getText(R.string.message_deleted)
                } else {
                    TextUtil.formatChatMsgTextContent(
                        itemView.context,
                        replyMessage?.getReplyContent(itemView.context)
                            ?: "", true
                    )
                }
            val replyMsgIconResource: Int? = replyMessage?.getReplyResourceIcon()
            if (replyMsgIconResource == null) {
                viewBinding.rlItemReply.ivReplyIcon.visibility = View.GONE
            } else {
                viewBinding.rlItemReply.ivReplyIcon.apply {
                    visibility = View.VISIBLE
                    setImageResource(replyMsgIconResource)
                }
            }
            viewBinding.imgFailedSend.isVisible = isFailedSending()
            loadReaction(viewBinding.rvReactionList, this)

            applyFont(dateTimeTextView = viewBinding.tvItemDate)
            applyFontFile(viewBinding.tvItemFileTitle, viewBinding.tvItemFileFormat)
            applyFontReply(viewBinding.rlItemReply)
            // The deleted flag counts as false when there is no reply at all.
            applyFontWhenReplyMsgIsDeleted(
                viewBinding.rlItemReply.tvItemReplyContent,
                replyMessage?.isDeleted() ?: false
            )
        }
    }

    private fun onLongClickView(): Boolean {
        // The listener's result is discarded; the long press is always consumed, even with no
        // listener set.
        return chatMsgListener?.run {
            data.let {
                onMessageLongPress(viewBinding.root, it)
            }
        }.let {
            true
        }
    }

    private fun setEvent() {
        viewBinding.apply {
            root.setOnLongClickListener { v: View ->
                onLongClickView()
            }
            rvReactionList.setOnClickListener { v: View ->
                notifyFileMsgClick()
            }
            root.setOnClickListener { v: View ->
                notifyFileMsgClick()
            }
            ivItemFile.setOnClickListener { v: View ->
                notifyFileMsgClick()
            }
            tvItemFileTitle.setOnClickListener { v: View ->
                notifyFileMsgClick()
            }
            tvItemFileFormat.setOnClickListener { v: View ->
                notifyFileMsgClick()
            }
            rvReactionList.setOnClickListener { v: View ->
                notifyFileMsgClick()
            }
            llDateTime.setOnClickListener { v: View ->
                notifyFileMsgClick()
            }
            llContainerItemChat.setOnLongClickListener { v: View ->
                onLongClickView()
            }
            ivItemFile.setOnLongClickListener { v: View ->
                onLongClickView()
            }
            llDateTime.setOnLongClickListener { v: View ->
                onLongClickView()
            }
            // The listener is called only when the reply carries a nested message with an id;
            // otherwise the click does nothing.
            rlItemReply.root.setOnClickListener { v: View ->
                data.replyMessage?.replyMessage?.msgId?.let { msgId ->
                    chatMsgListener?.onReplyMsgClick(msgId)
                }
            }
        }
    }

    private fun notifyFileMsgClick() {
        chatMsgListener?.onFileMsgClick(data)
    }

    private fun updateView() {
        // Resets the reply block, its icon and the failure icon; loadContent later shows the icon
        // and failure marker again when they apply.
        viewBinding.rlItemReply.root.visibility= View.GONE
        viewBinding.rlItemReply.ivReplyIcon.visibility= View.GONE
        viewBinding.imgFailedSend.visibility = View.GONE
        // The final reply-block visibility depends only on whether a reply message exists.
        viewBinding.rlItemReply.root.visibility =
            if (data.replyMessage == null) View.GONE else View.VISIBLE
    }

    override fun bind(data: BaseMessageView) {
        // The base bind runs for every message, including those of other types that are then
        // ignored here.
        super.bind(data)
        if (data !is FileSelfMessageView)
            return
        this.data = data
        updateView()
        setEvent()
        loadContent()
    }
}
