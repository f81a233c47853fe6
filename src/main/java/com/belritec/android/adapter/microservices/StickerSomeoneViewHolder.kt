/*
 * Binds a chat row that shows a sticker sent by another participant. bind checks the message type,
 * stores it in the shared data field, wires the click listeners, fills text, icons, sticker and
 * avatar, and then adjusts the layout. That layout depends on two flags: whether the chat is
 * private and whether the message replies to another one. The other private methods read data, so
 * they only work after bind has assigned it.
 */
package com.belritec.android.adapter.microservices

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.belritec.android.R
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.databinding.ItemStickerChatSomeoneBinding
import com.belritec.android.model.microservices.base.BaseMessageView
import com.belritec.android.model.microservices.base.StickerSomeoneMessageView
import com.belritec.android.util.dp
import com.belritec.android.util.TextUtil

/**
 * Row for another sender's sticker; it relies on the base holder for chatMsgListener,
 * isPrivateChat and the sticker, avatar and font helpers.
 */
class StickerSomeoneViewHolder(
        private val viewBinding: ItemStickerChatSomeoneBinding,
) : BaseViewHolder(viewBinding) {
    /**
     * Assigned only in bind; reading it before the first successful bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: StickerSomeoneMessageView

    init {
        // Starts hidden; loadContent decides on each bind whether the pin shows.
        viewBinding.ivPin.visibility = View.GONE
    }

    private fun loadContent() {
        // The pin shows only when the message is pinned and pinning is enabled in the app
        // preferences; either one false hides it.
        viewBinding.ivPin.visibility =
                if (
                        data.isPinned &&
                                KotlinAppPreferencesManager.getPinEnabled()
                )
                        View.VISIBLE
                else View.GONE
        viewBinding.tvItemSender.text =
                data.senderInfo?.getAliasWithName(itemView.context)
        viewBinding.tvItemDate.text = data.formatSentDateTime(itemView.context)
        viewBinding.rlItemReply.tvItemReplySender.text =
                data.replyMessage?.getSenderNameWithAlias(itemView.context)
        viewBinding.rlItemReply.tvItemReplyContent.text =
                if (data.replyMessage != null && data.replyMessage!!.isDeleted()) {
                    itemView.context.getText(R.string.message_deleted)
                } else {
                    TextUtil.formatChatMsgTextContent(
                            itemView.context,
                            data.replyMessage?.getReplyContent(itemView.context) ?: "",
                            true
                    )
                }
        // A null icon hides the view rather than leaving it unchanged, so a recycled row does not
        // keep a previous message's icon.
        val icon = data.replyMessage?.getReplyResourceIcon()
        if (icon == null) {
            viewBinding.rlItemReply.ivReplyIcon.visibility = View.GONE
        } else {
            viewBinding.rlItemReply.ivReplyIcon.visibility = View.VISIBLE
            viewBinding.rlItemReply.ivReplyIcon.setImageResource(icon)
        }

        loadSticker(
                viewBinding.ivSticker,
                viewBinding.ltSticker,
                data.sticker_code,
                data.mimeType,
                data.extension
        )
        // A missing sender falls back to an empty avatar string.
        loadSenderAvatar(data.isTeacher(), data.senderInfo?.avatar ?: "", viewBinding.ivItemPp)
        applyFont(viewBinding.tvItemSender, null, viewBinding.tvItemDate)
        applyFontReply(null, viewBinding.rlItemReply)
        // Uses the same deleted-reply test as the reply text above, so the font matches what is
        // shown.
        applyFontWhenReplyMsgIsDeleted(
                viewBinding.rlItemReply.tvItemReplyContent,
                data.replyMessage != null && data.replyMessage!!.isDeleted()
        )
    }

    /**
     * Returning true consumes the long press, so no click fires after it.
     */
    private fun onLongClickView(): Boolean {
        chatMsgListener?.onMessageLongPress(itemView, data)
        return true
    }

    private fun setEvent() {
        viewBinding.root.setOnClickListener { chatMsgListener?.onMessageClick(data) }
        viewBinding.root.setOnLongClickListener { onLongClickView() }
        // A tap on the bubble container reports the sticker view first and then the message
        // itself.
        viewBinding.llContainerItemChat.setOnClickListener {
            chatMsgListener?.onStickerClick(viewBinding.ltSticker)
            chatMsgListener?.onMessageClick(data)
        }
        // Replaces the root click listener set above with one that does nothing
        viewBinding.root.setOnClickListener { }
        // Long presses reach the listener from both the root and the container, while root taps
        // stay silent after the replacement above.
        viewBinding.llContainerItemChat.setOnLongClickListener {
            chatMsgListener?.onMessageLongPress(itemView, data)
            true
        }
        viewBinding.rlItemReply.root.setOnClickListener {
            // Nothing happens unless the reply carries a nested message id.
            data.replyMessage?.replyMessage?.msgId?.let { msgId ->
                chatMsgListener?.onReplyMsgClick(msgId)
            }
        }
    }

    private fun updateView() {
        val isPreviousMsgFromMe = data.isPreviousMsgFromMe
        viewBinding.rlItemReply.root.visibility =
                if (data.replyMessage == null) View.GONE else View.VISIBLE
        // Private chats drop the avatar entirely. Otherwise INVISIBLE keeps its width, so
        // consecutive messages stay aligned with rows that do show an avatar.
        viewBinding.ivItemPp.visibility =
                if (isPrivateChat()) View.GONE else if (isPreviousMsgFromMe) View.INVISIBLE else View.VISIBLE
        viewBinding.tvItemSender.visibility =
                if (isPreviousMsgFromMe || isPrivateChat()) View.GONE else View.VISIBLE
        val context = viewBinding.root.context
        // Density-independent sizes converted to pixels: 0 dp outer and 8 dp inner.
        val outerPadding = 0.dp(context)
        val innerPadding = 8.dp(context)

        // Private chats remove the container's start padding, use the private-chat bubble
        // background and clear the row padding.
        if (isPrivateChat()) {
            viewBinding.llContainerItemChat.setPadding(
                    0,
                    viewBinding.llContainerItemChat.paddingTop,
                    viewBinding.llContainerItemChat.paddingRight,
                    viewBinding.llContainerItemChat.paddingBottom
            )
            viewBinding.chatBottomLayout.background =
                    ContextCompat.getDrawable(
                            viewBinding.chatBottomLayout.context,
                            R.drawable.rounded_cyan_genie_ask_chat
                    )
            viewBinding.chatBottomLayout.setPadding(
                    outerPadding,
                    outerPadding,
                    outerPadding,
                    outerPadding
            )
            val layoutParams =
                    viewBinding.llStickerImage.layoutParams as LinearLayout.LayoutParams
            layoutParams.gravity = if (isPrivateChat()) Gravity.START else Gravity.CENTER_HORIZONTAL
            layoutParams.setMargins(0, layoutParams.topMargin, 0, layoutParams.bottomMargin)
            viewBinding.clItemChat.setPadding(0, 0, 0, 0)
        }

        // Without a reply the card becomes invisible (transparent, no padding, square corners).
        // The bubble background moves to the bottom layout and the sender label, and both are
        // aligned to the start.
        if (data.replyMessage == null) {
            viewBinding.cvContent.setContentPadding(0, 0, 0, 0)
            viewBinding.cvContent.setCardBackgroundColor(context.getColor(R.color.transparent))
            viewBinding.cvContent.radius = 0F

            viewBinding.chatBottomLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.uiux_bkg_someone_message)
            val layoutParams = viewBinding.chatBottomLayout.layoutParams as LinearLayout.LayoutParams
            layoutParams.gravity = Gravity.LEFT
            viewBinding.chatBottomLayout.setPadding(
                    innerPadding,
                    innerPadding,
                    innerPadding,
                    innerPadding
            )

            val layoutParamsStickerImage =
                    viewBinding.llStickerImage.layoutParams as LinearLayout.LayoutParams
            layoutParamsStickerImage.gravity = Gravity.LEFT

            viewBinding.tvItemSender.setPadding(innerPadding, innerPadding, innerPadding, innerPadding)
            viewBinding.tvItemSender.background =
                    ContextCompat.getDrawable(context, R.drawable.uiux_bkg_someone_message)
        } else {
            // With a reply a white card with 16 dp corners wraps reply and sticker together. The
            // inner bubble background is cleared and the sticker is centered. Both branches set
            // the same properties, so a recycled row never keeps the other case's look.
            viewBinding.cvContent.setContentPadding(
                    innerPadding,
                    innerPadding,
                    innerPadding,
                    innerPadding
            )
            viewBinding.cvContent.setCardBackgroundColor(context.getColor(R.color.white))
            viewBinding.cvContent.radius = 16.dp(context).toFloat()

            viewBinding.chatBottomLayout.background = null
            val layoutParams = viewBinding.chatBottomLayout.layoutParams as LinearLayout.LayoutParams
            layoutParams.gravity = Gravity.RIGHT
            viewBinding.chatBottomLayout.setPadding(0, 0, 0, 0)

            viewBinding.tvItemSender.setPadding(0, 0, 0, 0)
            viewBinding.tvItemSender.background = null

            val layoutParamsStickerImage =
                    viewBinding.llStickerImage.layoutParams as LinearLayout.LayoutParams
            layoutParamsStickerImage.gravity = Gravity.CENTER_HORIZONTAL
        }
    }

    /**
     * The base bind always runs first. Data of another type returns early and leaves the previous
     * binding in place. Otherwise events, content and layout are applied in that order.
     */
    override fun bind(data: BaseMessageView) {
        super.bind(data)
        if (data !is StickerSomeoneMessageView) {
            return
        }
        this.data = data
        setEvent()
        loadContent()
        updateView()
    }
}
