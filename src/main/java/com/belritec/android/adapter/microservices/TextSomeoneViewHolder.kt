/*
 * Shows an incoming TextSomeoneMessageView with sender name, avatar, pin marker, reply preview and
 * reactions, and passes touches to chatMsgListener. bind stores the message, attaches the
 * listeners, fills the content in loadContent and then sets the layout visibility in updateView.
 * updateView hides the sender details in private chats and trims them when the previous message
 * has isPreviousMsgFromMe set. In setEvent the row root gets a click listener twice. The second
 * one, doNothing, replaces the first, so a tap on the root makes no callback. Long presses on the
 * root and on the container both report onMessageLongPress with itemView.
 */
package com.belritec.android.adapter.microservices

import android.view.View
import com.belritec.android.R
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.databinding.ItemTextChatSomeoneBinding
import com.belritec.android.model.microservices.base.BaseMessageView
import com.belritec.android.model.microservices.base.TextSomeoneMessageView
import com.belritec.android.util.TextUtil

class TextSomeoneViewHolder(private val viewBinding: ItemTextChatSomeoneBinding) :
    BaseViewHolder(viewBinding) {
    /**
     * Assigned in bind before the listeners are attached, so the handlers never read it
     * uninitialized.
     */
    private lateinit var data: TextSomeoneMessageView

    init {
        viewBinding.ivPin.visibility = View.GONE
    }

    override fun bind(data: BaseMessageView) {
        // Any other message type returns here and leaves the row as it was.
        if (data !is TextSomeoneMessageView) return
        this.data = data
        setEvent()
        loadContent()
        updateView()
    }

    private fun setEvent() {
        viewBinding.root.setOnClickListener { onContentClick(this, it) }
        // A long press on the root goes through onLayoutLongClick to onLongClickView, while a long
        // press on the container goes through onItemLongPress; both pass itemView and return true.
        viewBinding.root.setOnLongClickListener { onLayoutLongClick(this, it) }
        // A View holds a single click listener, so this call replaces the onContentClick listener
        // set two lines above.
        viewBinding.root.setOnClickListener { doNothing(it) }
        viewBinding.llContainerItemChat.setOnLongClickListener { onItemLongPress(this, it) }
        viewBinding.rlItemReply.root.setOnClickListener { onReplyClick(this, it) }
    }

    /**
     * Returns true so the long press counts as consumed.
     */
    private fun onLongClickView(view: View): Boolean {
        chatMsgListener?.onMessageLongPress(view, data)
        return true
    }

    companion object {
        private fun onItemLongPress(holder: TextSomeoneViewHolder, v: View): Boolean {
            holder.chatMsgListener?.onMessageLongPress(holder.itemView, holder.data)
            return true
        }

        /**
         * An empty handler: the root stays clickable but its taps make no callback.
         */
        private fun doNothing(v: View) {

        }

        private fun onLayoutLongClick(holder: TextSomeoneViewHolder, v: View): Boolean {
            return holder.onLongClickView(holder.itemView)
        }

        private fun onReplyClick(holder: TextSomeoneViewHolder, v: View) {
            // Only calls the listener when the nested reply has a msgId.
            holder.data.replyMessage?.replyMessage?.msgId?.let {
                holder.chatMsgListener?.onReplyMsgClick(
                    it
                )
            }
        }

        private fun onContentClick(holder: TextSomeoneViewHolder, v: View) {
            holder.chatMsgListener?.onMessageClick(holder.data)
        }
    }

    private fun updateView() {
        // In a private chat the avatar and sender name are hidden and the container's left padding
        // drops to 0, while the top, right and bottom padding stay as they are.
        if (isPrivateChat()) {
            viewBinding.ivItemPp.visibility = View.GONE
            viewBinding.tvItemSender.visibility = View.GONE
            viewBinding.llContainerItemChat.setPadding(
                0,
                viewBinding.llContainerItemChat.paddingTop,
                viewBinding.llContainerItemChat.paddingRight,
                viewBinding.llContainerItemChat.paddingBottom
            )
        } else {
            // In a group chat, when isPreviousMsgFromMe is true the avatar becomes INVISIBLE,
            // which keeps its space so the bubble stays aligned, and the sender name becomes GONE;
            // when it is false both are shown.
            viewBinding.ivItemPp.visibility =
                if (isPrivateChat()) View.GONE else if (data.isPreviousMsgFromMe) View.INVISIBLE else View.VISIBLE
            viewBinding.tvItemSender.visibility =
                if (data.isPreviousMsgFromMe) View.GONE else View.VISIBLE
        }
        viewBinding.rlItemReply.root.visibility = if (data.replyMessage == null) View.GONE else View.VISIBLE
    }

    private fun loadContent() {
        val context = itemView.context
        // pinned
        viewBinding.ivPin.visibility =
            if (data.isPinned && KotlinAppPreferencesManager.getPinEnabled()) View.VISIBLE else View.GONE
        viewBinding.tvItemContent.text =
            TextUtil.formatChatMsgTextContent(context, data.text, true)
        // A null senderInfo leaves the sender label empty.
        viewBinding.tvItemSender.text = data.senderInfo?.getAliasWithName(context)
        viewBinding.tvItemDate.text = data.formatSentDateTime(context)

        val replyMessage = data.replyMessage
        // There is no fallback to senderName here, so a null alias result leaves the reply sender
        // label empty.
        viewBinding.rlItemReply.tvItemReplySender.text =
            replyMessage?.getSenderNameWithAlias(context)
        // A null replyMessage fails the == true test and falls through to formatting an empty
        // string.
        viewBinding.rlItemReply.tvItemReplyContent.text =
            if (replyMessage?.isDeleted() == true) {
                itemView.context.getText(
                    R.string.message_deleted
                )
            } else {
                val replyContent = replyMessage?.getReplyContent(context) ?: ""
                TextUtil.formatChatMsgTextContent(context, replyContent, true)
            }
        val replyResourceIcon = replyMessage?.getReplyResourceIcon()
        // Hiding the icon when there is none stops a recycled row from showing the icon of an
        // earlier message.
        if (replyResourceIcon == null) {
            viewBinding.rlItemReply.ivReplyIcon.visibility = View.GONE
        } else {
            viewBinding.rlItemReply.ivReplyIcon.visibility = View.VISIBLE
            viewBinding.rlItemReply.ivReplyIcon.setImageResource(replyResourceIcon)
        }

        // The avatar may be null when senderInfo or its avatar is missing; isTeacher is passed
        // along with it.
        loadSenderAvatar(data.isTeacher(), data.senderInfo?.avatar, viewBinding.ivItemPp)

        // reaction
        val rvReactionList = viewBinding.rvReactionList
        loadReaction(rvReactionList, data)

        // Here the sender label fills the first font slot, which the self holder leaves null.
        applyFont(
            viewBinding.tvItemSender,
            viewBinding.tvItemContent,
            viewBinding.tvItemDate
        )
        applyFontReply(null, viewBinding.rlItemReply)
        // A missing reply counts as not deleted.
        applyFontWhenReplyMsgIsDeleted(viewBinding.rlItemReply.tvItemReplyContent, replyMessage?.isDeleted() ?: false)
    }
}
