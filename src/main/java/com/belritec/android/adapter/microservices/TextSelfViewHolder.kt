/*
 * Shows one TextSelfMessageView in its item layout and passes tap, long-press and reply-tap events
 * to chatMsgListener. bind stores the message, then runs three steps in order: updateView sets
 * default visibilities, setEvent attaches the listeners, and loadContent fills the text, pin,
 * failed and sending markers, reply preview, reactions and fonts. loadContent runs last and sets
 * again some of the visibilities that updateView defaulted, so the final state follows the message
 * data. The listeners read the data field when they fire, so they act on whichever message was
 * stored last.
 */
package com.belritec.android.adapter.microservices

import android.view.View
import com.belritec.android.R
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.databinding.ItemTextChatSelfBinding
import com.belritec.android.model.microservices.base.BaseMessageView
import com.belritec.android.model.microservices.base.TextSelfMessageView
import com.belritec.android.util.TextUtil

class TextSelfViewHolder(private val viewBinding: ItemTextChatSelfBinding) :
    BaseViewHolder(viewBinding) {

    /**
     * Both markers start hidden, so a newly inflated row shows neither one before its first bind.
     */
    init {
        viewBinding.ivPin.visibility = View.GONE
        viewBinding.ivPresendClock.visibility = View.GONE
    }

    /**
     * Assigned in bind before setEvent attaches any listener, so the handlers never read it
     * uninitialized.
     */
    private lateinit var data: TextSelfMessageView

    override fun bind(data: BaseMessageView) {
        super.bind(data)
        // A message of another type leaves the views and the previously stored data unchanged,
        // although super.bind has already run for it.
        if (data !is TextSelfMessageView) return
        this.data = data
        updateView()
        setEvent()
        loadContent()
    }

    private fun setEvent() {
        // Each lambda captures this holder and hands it to a companion function, which reaches the
        // holder's private binding and data through it.
        viewBinding.root.setOnClickListener { onContentClick(this, it) }
        viewBinding.llContainerItemChat.setOnLongClickListener { onContentLongPress(this, it) }
        viewBinding.rlItemReply.root.setOnClickListener { onReplyClick(this, it) }
    }

    companion object {

        private fun onContentClick(holder: TextSelfViewHolder, v: View) {
            holder.chatMsgListener?.onMessageClick(holder.data)
        }

        /**
         * Reports the whole row root as the anchor, not the container that was pressed, and
         * returns false so the long press is reported as not consumed.
         */
        private fun onContentLongPress(holder: TextSelfViewHolder, v: View): Boolean {
            val root = holder.viewBinding.root
            holder.chatMsgListener?.onMessageLongPress(root, holder.data)
            return false
        }

        private fun onReplyClick(holder: TextSelfViewHolder, v: View) {
            // The tap only reaches the listener when the reply chain yields a msgId; a reply
            // without one ignores the tap.
            holder.data.replyMessage?.replyMessage?.msgId?.let {
                holder.chatMsgListener?.onReplyMsgClick(it)
            }
        }
    }

    private fun updateView() {
        // These are defaults only; loadContent shows the failed icon and the reply icon again when
        // the data calls for them.
        viewBinding.rlItemReply.ivReplyIcon.visibility = View.GONE
        viewBinding.imgFailedSend.visibility = View.GONE
        viewBinding.rlItemReply.root.visibility =
            if (data.replyMessage != null) View.VISIBLE else View.GONE
    }

    private fun loadContent() {
        // pinned
        viewBinding.ivPin.visibility =
            if (data.isPinned && KotlinAppPreferencesManager.getPinEnabled()) View.VISIBLE else View.GONE
        // failed send
        viewBinding.imgFailedSend.visibility =
            if (data.isFailedSending()) View.VISIBLE else View.GONE
        // message content
        viewBinding.tvItemContent.text =
            TextUtil.formatChatMsgTextContent(itemView.context, data.getContent(), true)
        viewBinding.tvItemDate.text = data.formatSentDateTime(itemView.context)
        // sending handler
        viewBinding.ivPresendClock.visibility =
            if (data.isSending()) View.VISIBLE else View.GONE
        // reply stuff
        val replyMessage = data.replyMessage
        // Falls back to the plain senderName when the alias form is null; if both are null the
        // label is left empty.
        viewBinding.rlItemReply.tvItemReplySender.text =
            replyMessage?.getSenderNameWithAlias(itemView.context) ?: replyMessage?.senderName
        // A null replyMessage is treated as not deleted, so it goes to the else branch and formats
        // an empty string.
        viewBinding.rlItemReply.tvItemReplyContent.text =
            if (replyMessage?.isDeleted() == true) {
                itemView.context.getText(R.string.message_deleted)
            } else {
                TextUtil.formatChatMsgTextContent(
                    itemView.context,
                    replyMessage?.getReplyContent(itemView.context) ?: "",
                    true
                )
            }
        // A null icon resource hides the icon, so an old icon from a recycled row does not stay
        // visible.
        val replyResourceIcon = replyMessage?.getReplyResourceIcon()
        if (replyResourceIcon == null) {
            viewBinding.rlItemReply.ivReplyIcon.visibility = View.GONE
        } else {
            viewBinding.rlItemReply.ivReplyIcon.visibility = View.VISIBLE
            viewBinding.rlItemReply.ivReplyIcon.setImageResource(replyResourceIcon)
        }

        loadReaction(viewBinding.rvReactionList, data)

        // Passes null in the first slot because the self layout has no sender label.
        applyFont(
            null,
            viewBinding.tvItemContent,
            viewBinding.tvItemDate
        )
        applyFontReply(viewBinding.rlItemReply)
        // A missing reply counts as not deleted.
        applyFontWhenReplyMsgIsDeleted(viewBinding.rlItemReply.tvItemReplyContent, replyMessage?.isDeleted() ?: false)
    }
}
