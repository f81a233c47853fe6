/*
 * Binds a received video chat message into a list row. bind accepts only a VideoSomeoneMessageView
 * and stores it in data. It then runs updateView for visibility and margins, setEvent to wire taps
 * to chatMsgListener, and loadContent to fill texts, the reply preview, the duration and the
 * thumbnail. The click lambdas read data when tapped, so after a rebind they act on the newest
 * message.
 */
package com.belritec.android.adapter.microservices

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.bumptech.glide.Glide
import com.belritec.android.R
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.databinding.ItemVideoSomeoneBinding
import com.belritec.android.model.microservices.base.BaseMessageView
import com.belritec.android.model.microservices.base.VideoSomeoneMessageView
import com.belritec.android.util.KotlinDateUtil
import com.belritec.android.util.TextUtil

class VideoSomeoneViewHolder(private val viewBinding: ItemVideoSomeoneBinding) : BaseViewHolder(viewBinding) {
    init {
        // Hidden at creation; loadContent shows it only when the message is pinned and the pin
        // preference is on.
        viewBinding.ivPin.visibility = View.GONE
    }

    /**
     * Reading this before bind assigns it throws, so the helpers below must only run from bind.
     */
    private lateinit var data: VideoSomeoneMessageView

    @SuppressLint("SetTextI18n")
    private fun loadContent() {
        viewBinding.apply {
            ivPin.visibility = if (data.isPinned && KotlinAppPreferencesManager.getPinEnabled()) View.VISIBLE else View.GONE
            tvItemSender.text = data.senderInfo?.getAliasWithName(itemView.context)
            tvDateTime.text = data.formatSentDateTime(itemView.context)
            // This placeholder stays only when videoFiles is empty; otherwise it is replaced with
            // the first video's duration below.
            tvTimer.text = "???"
            tvItemReplySender.text = data.replyMessage?.getSenderNameWithAlias(itemView.context)
            tvItemReplyContent.text = if (data.replyMessage?.isDeleted() == true) {
                itemView.context.getText(R.string.message_deleted)
            } else {
                val message = data.replyMessage?.getReplyContent(itemView.context) ?: ""
                TextUtil.formatChatMsgTextContent(itemView.context, message, true)
            }
            // This is a plain let rather than ?.let, so it also runs when there is no reply or no
            // icon, and both cases hide the icon.
            data.replyMessage?.getReplyResourceIcon().let {
                if (it == null) {
                    ivReplyIcon.visibility = View.GONE
                } else {
                    ivReplyIcon.visibility = View.VISIBLE
                    ivReplyIcon.setImageResource(it)
                }
            }
            if (data.videoFiles.isNotEmpty()) {
                // Only the first file is shown, even if the message carries several videos.
                val videoModel = data.videoFiles[0]
                tvTimer.text = KotlinDateUtil.formatSecondsToMinutesAndSecond(videoModel.duration.toLong().toString())
                Glide.with(itemView.context)
                    .load(videoModel.thumbnailUrl)
                    .error(R.drawable.ic_image_not_found_480)
                    .into(viewBinding.imgFileThumbnail)
            } else {
                // Clearing cancels any Glide load still pending from a previous binding of this
                // recycled row, and setting null then blanks the view.
                Glide.with(itemView.context).clear(viewBinding.imgFileThumbnail)
                viewBinding.imgFileThumbnail.setImageDrawable(null)
            }
            loadReaction(rvReactionList, data)
            loadSenderAvatar(data.isTeacher(), data.senderInfo?.avatar ?: "", ivItemPp)
            applyFontWhenReplyMsgIsDeleted(tvItemReplyContent, data.replyMessage?.isDeleted() == true)
        }
    }

    private fun onLongClickView(): Boolean {
        chatMsgListener?.onMessageLongPress(viewBinding.root, data)
        // Returning true consumes the long press, so the normal click listener does not also fire.
        return true
    }

    private fun setEvent() {
        viewBinding.apply {
            root.setOnClickListener {
                chatMsgListener?.onMessageClick(data)
                // One tap fires both callbacks in this order; bindingAdapterPosition can be
                // RecyclerView.NO_POSITION while the row is being removed.
                chatMsgListener?.onVideoMsgClick(it, bindingAdapterPosition, data)
            }
            root.setOnLongClickListener { onLongClickView() }
            rlItemReply.setOnClickListener {
                // Any null in this chain makes the tap do nothing.
                data.replyMessage?.replyMessage?.msgId?.let { msgId ->
                    chatMsgListener?.onReplyMsgClick(msgId)
                }
            }
        }
    }

    private fun updateView() {
        val isPreviousMsgFromMe = data.isPreviousMsgFromMe
        viewBinding.apply {
            // Reset first; loadContent runs after this and shows the icon again when the reply has
            // one.
            ivReplyIcon.visibility = View.GONE
            rlItemReply.visibility = if (data.replyMessage == null) View.GONE else View.VISIBLE
            // INVISIBLE keeps the avatar's space, so consecutive bubbles from one sender stay
            // aligned, while the name is removed entirely.
            ivItemPp.visibility = if (isPreviousMsgFromMe) View.INVISIBLE else View.VISIBLE
            tvItemSender.visibility = if (isPreviousMsgFromMe) View.GONE else View.VISIBLE
            if (isPrivateChat()) {
                tvItemSender.visibility = View.GONE
                ivItemPp.visibility = View.GONE
                // No avatar column in private chats, so the file bubble drops its left margin
                llItemFile.updateLayoutParams<ViewGroup.LayoutParams> {
                    // Margins are only changed when the parent supplies ConstraintLayout params;
                    // other param types are left as they are.
                    if (this is ConstraintLayout.LayoutParams) {
                        setMargins(0, topMargin, rightMargin, bottomMargin)
                    }
                }
            }
        }
    }

    override fun bind(data: BaseMessageView) {
        super.bind(data)
        // Other message types stop after super.bind, so this row's own views keep whatever they
        // showed before.
        if (data !is VideoSomeoneMessageView) return
        this.data = data
        updateView()
        setEvent()
        loadContent()
    }
}
