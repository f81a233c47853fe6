/*
 * Binds the user's own video message into a reusable row. bind ignores other message types, stores
 * the message, sets the click handlers and then fills every view. Each visibility, text and image
 * is set on every bind, including the empty cases, so a recycled row keeps nothing from its
 * previous message. The handlers read the stored message when they fire, so they always act on the
 * latest bound data.
 */
package com.belritec.android.adapter.microservices

import android.view.View
import com.bumptech.glide.Glide
import com.belritec.android.R
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.databinding.ItemVideoSelfBinding
import com.belritec.android.model.microservices.base.BaseMessageView
import com.belritec.android.model.microservices.base.VideoSelfMessageView
import com.belritec.android.util.KotlinDateUtil
import com.belritec.android.util.TextUtil

/**
 * The user's own video message: thumbnail and duration of the first video, reply preview, pin,
 * sending and failed marks, and reactions.
 */
class VideoSelfViewHolder(private val viewBinding: ItemVideoSelfBinding) : BaseViewHolder(viewBinding) {

    override val isMySelfHolder: Boolean
        get() = true

    /**
     * Set in bind before setEvent and loadContent run; both read it, and the click lambdas read it
     * when tapped.
     */
    private lateinit var data: VideoSelfMessageView

    private fun loadContent() {
        viewBinding.apply {
            ivPin.visibility = if (data.isPinned && KotlinAppPreferencesManager.getPinEnabled()) View.VISIBLE else View.GONE
            ivPresendClock.visibility = if (data.isSending()) View.VISIBLE else View.GONE
            imgFailedSend.visibility = if (data.isFailedSending()) View.VISIBLE else View.GONE
            tvDateTime.text = data.formatSentDateTime(itemView.context)
            // Cleared first, so a message without a video shows no duration.
            tvTimer.text = ""
            rlItemReply.visibility = if (data.replyMessage == null) View.GONE else View.VISIBLE
            tvItemReplySender.text = data.replyMessage?.getSenderNameWithAlias(itemView.context)
            tvItemReplyContent.text = if (data.replyMessage?.isDeleted() == true) {
                itemView.context.getText(R.string.message_deleted)
            } else {
                // With no reply message, an empty string is formatted.
                TextUtil.formatChatMsgTextContent(itemView.context, data.replyMessage?.getReplyContent(itemView.context) ?: "", true)
            }
            val icon = data.replyMessage?.getReplyResourceIcon()
            ivReplyIcon.visibility = if (icon == null) View.GONE else View.VISIBLE
            icon?.let { ivReplyIcon.setImageResource(it) }
            // Only the first video is shown; with none, the pending Glide load is cleared and the
            // image removed so a recycled row shows no old thumbnail.
            data.videoFiles.firstOrNull()?.let { video ->
                tvTimer.text = KotlinDateUtil.formatSecondsToMinutesAndSecond(video.duration.toLong().toString())
                Glide.with(itemView.context)
                    .load(video.thumbnailUrl)
                    .error(R.drawable.ic_image_not_found_480)
                    .into(imgFileThumbnail)
            } ?: run {
                Glide.with(itemView.context).clear(imgFileThumbnail)
                imgFileThumbnail.setImageDrawable(null)
            }
            loadReaction(rvReactionList, data)
            applyFontWhenReplyMsgIsDeleted(tvItemReplyContent, data.replyMessage?.isDeleted() == true)
        }
    }

    private fun setEvent() {
        viewBinding.apply {
            root.setOnClickListener {
                // A tap reports both a general message click and a video click carrying the row's
                // adapter position.
                chatMsgListener?.onMessageClick(data)
                chatMsgListener?.onVideoMsgClick(it, bindingAdapterPosition, data)
            }
            root.setOnLongClickListener {
                chatMsgListener?.onMessageLongPress(root, data)
                // Returning true consumes the long press, so no ordinary click follows it.
                true
            }
            rlItemReply.setOnClickListener {
                // Acts only when the nested reply id is present; otherwise the tap does nothing.
                data.replyMessage?.replyMessage?.msgId?.let { msgId -> chatMsgListener?.onReplyMsgClick(msgId) }
            }
        }
    }

    override fun bind(data: BaseMessageView) {
        super.bind(data)
        // super.bind runs for every message type; only video messages go on to be stored and
        // drawn.
        if (data !is VideoSelfMessageView) return
        this.data = data
        setEvent()
        loadContent()
    }
}
