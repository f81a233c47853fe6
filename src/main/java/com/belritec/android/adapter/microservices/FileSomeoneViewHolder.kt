/*
 * Fills a chat row for a file message sent by another member: bind checks the message type, stores
 * it in data, then runs updateView for visibility and margins, setEvent for listeners, and
 * loadContent for texts, icons, reactions, avatar and fonts. All three helpers read the lateinit
 * data field, so they run only after bind has set it. Every click and long press goes through
 * companion functions that pass the holder's current data to chatMsgListener, so a recycled row
 * reports the message it last bound.
 */
package com.belritec.android.adapter.microservices

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.belritec.android.R
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.databinding.ItemFileChatSomeoneBinding
import com.belritec.android.model.microservices.base.BaseMessageView
import com.belritec.android.model.microservices.base.FileSomeoneMessageView
import com.belritec.android.util.TextUtil

class FileSomeoneViewHolder(private val viewBinding: ItemFileChatSomeoneBinding) :
    BaseViewHolder(viewBinding) {
    /**
     * Set only in bind; reading it before a FileSomeoneMessageView was bound throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: FileSomeoneMessageView

    init {
        // Starts hidden; loadContent shows it only when the message is pinned and the pin
        // preference is on.
        viewBinding.ivPin.visibility = View.GONE
    }

    private fun loadContent() {
        // With an empty file list, the file title and format are cleared and the rest is bound
        // as usual.
        run {
            val file = data.files.firstOrNull()
            // Fall back to the part of the file name after the dot when no extension is given
            val ext =
                file?.ext.orEmpty().replace(".", "")
                    .ifEmpty {
                        try {
                            // Takes the text after the first dot, so "photo.jpg" gives "jpg"; with
                            // no dot indexOf returns -1 and the whole name is kept.
                            file?.name?.let { it.substring(it.indexOf(".") + 1, it.length) } ?: ""
                        } catch (err: Exception) {
                            ""
                        }
                    }

            viewBinding.ivPin.visibility =
                if (data.isPinned && KotlinAppPreferencesManager.getPinEnabled()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            viewBinding.tvItemSender.text = data.senderInfo?.getAliasWithName(itemView.context)
            viewBinding.tvItemFileTitle.text = file?.name
            // Size goes through TextUtil.byteConverter, then a bullet and the extension; with no
            // file the line is empty.
            viewBinding.tvItemFileFormat.text = file?.let { "${TextUtil.byteConverter(it.size.toLong())} • $ext" } ?: ""
            viewBinding.tvItemDate.text = data.formatSentDateTime(itemView.context)
            viewBinding.rlItemReply.tvItemReplySender.text =
                data.replyMessage?.getSenderNameWithAlias(itemView.context)
            viewBinding.rlItemReply.tvItemReplyContent.text =
                if (data.replyMessage?.isDeleted() == true) {
                    itemView.context.getText(R.string.message_deleted)
                } else {
                    TextUtil.formatChatMsgTextContent(
                        itemView.context,
                        data.replyMessage?.getReplyContent(itemView.context) ?: "",
                        true
                    )
                }
            // Setting the visibility in both branches matters because a recycled row may still
            // show an earlier reply icon.
            data.replyMessage?.getReplyResourceIcon()?.let {
                viewBinding.rlItemReply.ivReplyIcon.visibility = View.VISIBLE
                viewBinding.rlItemReply.ivReplyIcon.setImageResource(it)
            } ?: run {
                viewBinding.rlItemReply.ivReplyIcon.visibility = View.GONE
            }

            loadReaction(viewBinding.rvReactionList, data)
            loadSenderAvatar(
                data.isTeacher(),
                data.senderInfo?.avatar ?: "",
                viewBinding.ivItemPp
            )

            viewBinding.run {
                applyFont(tvItemSender, dateTimeTextView = tvItemDate)
                applyFontFile(tvItemFileTitle, tvItemFileFormat)
                applyFontReply(bindingSomeone = rlItemReply)
                applyFontWhenReplyMsgIsDeleted(
                    viewBinding.rlItemReply.tvItemReplyContent,
                    data.replyMessage?.isDeleted() ?: false
                )
            }
        }
    }

    /**
     * Returning true consumes the long press; the listener gets the row root, not the pressed
     * view.
     */
    private fun onLongClickView(): Boolean {
        chatMsgListener?.onMessageLongPress(viewBinding.root, data)
        return true
    }

    private fun setEvent() {
        viewBinding.apply {
            cardThumbnailFile.setOnClickListener { fileClick(this@FileSomeoneViewHolder, it) }
            // The reaction list and, below, the date row open the file the same way the thumbnail
            // does.
            rvReactionList.setOnClickListener { filePreview(this@FileSomeoneViewHolder, it) }
            llDateTime.setOnClickListener { fileOpen(this@FileSomeoneViewHolder, it) }
            llItemFile.setOnLongClickListener { fileLongPress(this@FileSomeoneViewHolder, it) }
            rvReactionList.setOnLongClickListener { reactionLongPress(this@FileSomeoneViewHolder, it) }
            llDateTime.setOnLongClickListener { itemLongPress(this@FileSomeoneViewHolder, it) }
            rlItemReply.root.setOnClickListener { replyClick(this@FileSomeoneViewHolder, it) }
            // Runs after updateView, so sender name and avatar stay hidden in private chats.
            if (isPrivateChat()) {
                tvItemSender.visibility = View.GONE
                ivItemPp.visibility = View.GONE
            }
        }
    }

    private fun updateView() {
        viewBinding.apply {
            rlItemReply.ivReplyIcon.visibility = View.GONE
            // The reply block shows only when the message quotes another one.
            rlItemReply.root.visibility = if (data.replyMessage != null) View.VISIBLE else View.GONE

            // For consecutive messages from the same sender the avatar turns INVISIBLE, keeping
            // its width so bubbles stay aligned, while the name is GONE.
            ivItemPp.visibility = if (data.isPreviousMsgFromMe) View.INVISIBLE else View.VISIBLE
            tvItemSender.visibility = if (data.isPreviousMsgFromMe) View.GONE else View.VISIBLE

            if (isPrivateChat()) {
                tvItemSender.visibility = View.GONE
                ivItemPp.visibility = View.GONE
                // The cast needs the container's parent to be a ConstraintLayout; with no avatar
                // the left margin drops to 0, and setting layoutParams again requests a new
                // layout.
                llContainerItemChat.layoutParams =
                    llContainerItemChat.layoutParams.let {
                        val params = it as ConstraintLayout.LayoutParams
                        params.leftMargin = 0
                        return@let params
                    }
            }
        }
    }

    override fun bind(data: BaseMessageView) {
        super.bind(data)
        // Other message types return after super.bind, leaving data and views from the previous
        // bind.
        if (data !is FileSomeoneMessageView) return
        this.data = data
        // Visibility first, then listeners, then content, which sets the pin icon and the reply
        // icon again.
        updateView()
        setEvent()
        loadContent()
    }

    companion object {
        private fun replyClick(holder: FileSomeoneViewHolder, view: View) {
            // Uses the quoted message's own id; if any link in the chain is null, nothing is sent.
            holder.data.replyMessage?.replyMessage?.msgId?.also {
                holder.chatMsgListener?.onReplyMsgClick(it)
            }
        }

        private fun itemLongPress(holder: FileSomeoneViewHolder, view: View) =
            holder.onLongClickView()

        private fun fileLongPress(holder: FileSomeoneViewHolder, view: View) =
            holder.onLongClickView()

        private fun reactionLongPress(holder: FileSomeoneViewHolder, view: View) =
            holder.onLongClickView()

        private fun fileClick(holder: FileSomeoneViewHolder, view: View) {
            holder.chatMsgListener?.onFileMsgClick(holder.data)
        }

        private fun fileOpen(holder: FileSomeoneViewHolder, view: View) {
            holder.chatMsgListener?.onFileMsgClick(holder.data)
        }

        private fun filePreview(holder: FileSomeoneViewHolder, view: View) {
            holder.chatMsgListener?.onFileMsgClick(holder.data)
        }
    }
}
