/*
 * Binds a chat row for a sticker the user sent. bind accepts any BaseMessageView but only
 * continues for a StickerSelfMessageView, which it stores in data. It then wires listeners
 * (setEvent), fills status icons, date, reply preview, bubble styling and the sticker
 * (loadContent), and finally sets reply-block visibility (updateView). Every click handler reads
 * the stored data, so they act on the message bound last, and each callback is skipped when
 * chatMsgListener is null.
 */
package com.belritec.android.adapter.microservices

import android.content.res.ColorStateList
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.belritec.android.R
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.databinding.ItemStickerChatSelfBinding
import com.belritec.android.model.microservices.base.BaseMessageView
import com.belritec.android.model.microservices.base.StickerSelfMessageView
import com.belritec.android.util.TextUtil
import com.belritec.android.util.dp

class StickerSelfViewHolder(private val viewBinding: ItemStickerChatSelfBinding) :
    BaseViewHolder(viewBinding) {
    /**
     * Assigned only in bind, before any listener is set, so handlers never read it uninitialised
     * through this class's own flow.
     */
    private lateinit var data: StickerSelfMessageView

    init {
        viewBinding.ivPin.visibility = View.GONE
        viewBinding.ivPresendClock.visibility = View.GONE
    }

    override fun bind(data: BaseMessageView) {
        super.bind(data)
        // Other message types stop after the base bind, so this row keeps the listeners and
        // content from its previous binding.
        if (data !is StickerSelfMessageView) return
        this.data = data

        // data must be assigned before these three calls, since all of them read it.
        setEvent()
        loadContent()
        updateView()
    }

    private fun loadContent() {
        with(viewBinding) {
            // The pin shows only when the message is pinned and the pin preference is enabled.
            // Both conditions must hold.
            ivPin.isVisible = data.isPinned && KotlinAppPreferencesManager.getPinEnabled()
            imgFailedSend.isVisible = data.isFailedSending()
            ivPresendClock.isVisible = data.isSending()
            tvItemDate.text = data.formatSentDateTime(itemView.context)
            rlItemReply.tvItemReplySender.text =
                data.replyMessage?.getSenderNameWithAlias(itemView.context)
            val context = root.context
            // A deleted reply shows the fixed deleted-message text. Otherwise the reply content is
            // formatted, falling back to empty content when there is no reply.
            val textReply = if (data.replyMessage?.isDeleted() == true) {
                itemView.context.getText(R.string.message_deleted)
            } else {
                TextUtil.formatChatMsgTextContent(
                    itemView.context,
                    data.replyMessage?.getReplyContent(itemView.context) ?: "",
                    true
                )
            }
            rlItemReply.tvItemReplyContent.text = textReply
            val icResrc = data.replyMessage?.getReplyResourceIcon()
            // updateView repeats this visibility check, so both places must agree on the null
            // test.
            if (icResrc == null) {
                rlItemReply.ivReplyIcon.visibility = View.GONE
            } else {
                rlItemReply.ivReplyIcon.visibility = View.VISIBLE
                rlItemReply.ivReplyIcon.setImageResource(icResrc)
            }
            // With a reply the whole message gets the bubble; otherwise only the date row does
            if (data.replyMessage != null) {
                val paddingContainer = 8.dp(context)
                with(clItemChat) {
                    background = ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.rounded_cyan_genie_ask_chat
                    )
                    backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.bkg_chat_my_message
                        )
                    )
                    setPaddingRelative(
                        paddingContainer,
                        paddingContainer,
                        paddingContainer,
                        paddingContainer
                    )
                }
                with(llDateTime) {
                    // Each branch also resets the other view's background and padding because rows
                    // are reused. Without this, a recycled row would keep a bubble drawn by an
                    // earlier binding.
                    background = ContextCompat.getDrawable(itemView.context, R.color.transparent)
                    setPaddingRelative(0, 0, 0, 0)
                }
            } else {
                with(clItemChat) {
                    background = ContextCompat.getDrawable(itemView.context, R.color.transparent)
                    setPadding(0, 0, 0, 0)
                }
                val paddingDateLayout = 8.dp(context)
                with(llDateTime) {
                    background = ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.rounded_cyan_genie_ask_chat
                    )
                    backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.bkg_chat_my_message
                        )
                    )
                    // The cast requires llDateTime's parent to be a LinearLayout. Any other parent
                    // throws ClassCastException here.
                    val params = layoutParams as LinearLayout.LayoutParams
                    params.setMargins(
                        0,
                        paddingDateLayout,
                        0,
                        0
                    )
                    // Reassigning layoutParams is what applies the edited top margin. Changing the
                    // params object alone does not request a new layout.
                    layoutParams = params
                    setPaddingRelative(
                        paddingDateLayout,
                        paddingDateLayout,
                        paddingDateLayout,
                        paddingDateLayout
                    )
                }
            }

            // Both sticker views and the code, MIME type and extension go to the base class's
            // loadSticker.
            loadSticker(
                ivSticker,
                ltSticker,
                data.sticker_code,
                data.mimeType,
                data.extension
            )

            applyFont(dateTimeTextView = tvItemDate)
            applyFontReply(rlItemReply)
            // This receives whether the reply is deleted, matching the text chosen for the reply
            // content above.
            applyFontWhenReplyMsgIsDeleted(
                rlItemReply.tvItemReplyContent,
                data.replyMessage?.isDeleted() == true
            )
        }
    }

    private fun setEvent() {
        with(viewBinding) {
            root.setOnClickListener { onRootClick() }
            // Long presses on the root and on the sticker container both end in onLongClickView.
            // It returns true, consuming the event so no click follows.
            root.setOnLongClickListener { onRootLongClick() }
            llContainerItemChat.setOnClickListener { onStickerClick() }
            llContainerItemChat.setOnLongClickListener { onStickerLongClick() }
            rlItemReply.root.setOnClickListener { onReplyClick() }
        }
    }

    private fun onRootClick() {
        chatMsgListener?.onMessageClick(data)
    }

    private fun onRootLongClick(): Boolean = onLongClickView()

    private fun onLongClickView(): Boolean {
        chatMsgListener?.onMessageLongPress(itemView, data)
        return true
    }

    private fun onStickerClick() {
        // The sticker click first reports the sticker view, then the same message click as the
        // root. The listener therefore receives both callbacks in that order.
        chatMsgListener?.onStickerClick(viewBinding.ltSticker)
        chatMsgListener?.onMessageClick(data)
    }

    private fun onStickerLongClick(): Boolean = onLongClickView()

    private fun onReplyClick() {
        // The id comes from the reply's own nested replyMessage. If any link in that chain is
        // null, the tap does nothing.
        data.replyMessage?.replyMessage?.msgId?.let {
            chatMsgListener?.onReplyMsgClick(it)
        }
    }

    private fun updateView() {
        with(viewBinding) {
            // The whole reply block is hidden when there is no reply. The icon and failure flags
            // are rechecked here after loadContent.
            rlItemReply.ivReplyIcon.isVisible = data.replyMessage?.getReplyResourceIcon() != null
            imgFailedSend.isVisible = data.isFailedSending()
            rlItemReply.root.isVisible = data.replyMessage != null
        }
    }
}
