/*
 * Renders a chat row for an audio message from another sender and sends its taps, long presses and
 * seekbar drags to chatMsgListener. bind stores the message in data, then calls updateView for
 * visibility and layout, setEvent for listeners and play/pause state, and loadContent for text,
 * images, reactions and fonts. All three helpers read the lateinit data field, so it must be set
 * first. Play/pause icons follow MediaPlayerController only for the row whose adapter position
 * matches the controller's current position.
 */
package com.belritec.android.adapter.microservices

import android.view.View
import android.widget.SeekBar
import com.bumptech.glide.Glide
import com.belritec.android.R
import com.belritec.android.audio.player.MediaPlayerController
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.databinding.ItemAudioChatSomeoneBinding
import com.belritec.android.model.microservices.ChatMsgFileEntity
import com.belritec.android.model.microservices.base.AudioSomeoneMessageView
import com.belritec.android.model.microservices.base.BaseMessageView
import com.belritec.android.util.KotlinDateUtil
import com.belritec.android.util.TextUtil
import kotlinx.coroutines.Job

class AudioSomeoneViewHolder(private val viewBinding: ItemAudioChatSomeoneBinding) :
    BaseViewHolder(viewBinding) {

    /**
     * Set only in bind, and only for AudioSomeoneMessageView input; the click and seek handlers
     * read it, and they are wired only after it is assigned.
     */
    private lateinit var data: AudioSomeoneMessageView

    private var jobsWaveForm: Job? = null

    init {
        // Starts hidden; updateView and then loadContent decide the final pin visibility on each
        // bind.
        viewBinding.ivPin.visibility = View.GONE
    }

    private fun onLongPressContainer(view: View): Boolean {
        chatMsgListener?.onMessageLongPress(viewBinding.root, data)
        return true
    }

    private fun onReplyClick(view: View) {
        data.replyMessage?.replyMessage?.msgId?.let {
            chatMsgListener?.onReplyMsgClick(it)
        }
    }

    private fun onLongClickView(): Boolean {
        chatMsgListener?.onMessageLongPress(viewBinding.root, data)
        return true
    }

    /**
     * Passes false with the current seekbar progress and adapter position, so playback can start
     * from where the bar sits.
     */
    private fun onPlayClick(view: View) {
        chatMsgListener?.onAudioPlay(
            false,
            itemView,
            viewBinding.seekbar.progress,
            bindingAdapterPosition,
            data
        )
    }

    /**
     * Sends the same arguments as onPlayClick, so any difference between play and pause must come
     * from the listener's own state.
     */
    private fun onPauseClick(view: View) {
        chatMsgListener?.onAudioPlay(
            false,
            itemView,
            viewBinding.seekbar.progress,
            bindingAdapterPosition,
            data
        )
    }

    private fun setEvent() {
        viewBinding.root.setOnLongClickListener { view -> onLongClickView() }
        val mediaPlayer = MediaPlayerController.instance
        // A row counts as active only when its adapter position equals the controller's current
        // position; an active row that is not playing keeps its icons and progress unchanged.
        if (mediaPlayer != null && mediaPlayer.getCurrentPosition() == bindingAdapterPosition) {
            if (mediaPlayer.isPlaying()) {
                viewBinding.imgAudioPlayPlayer.visibility = View.INVISIBLE
                viewBinding.imgAudioPausePlayer.visibility = View.VISIBLE
            }
        } else {
            // The idle state is reset explicitly because a recycled view may still show another
            // row's playing icons or progress.
            viewBinding.imgAudioPlayPlayer.visibility = View.VISIBLE
            viewBinding.imgAudioPausePlayer.visibility = View.INVISIBLE
            viewBinding.imgAudioLoadingPlayer.visibility = View.INVISIBLE
            viewBinding.seekbar.progress = 0
            showTimer()
        }
        viewBinding.llContainerItemChat.setOnLongClickListener { view -> onLongPressContainer(view) }
        viewBinding.rlItemReply.root.setOnClickListener { view -> onReplyClick(view) }
        viewBinding.imgAudioPlayPlayer.setOnClickListener { view -> onPlayClick(view) }
        viewBinding.imgAudioPausePlayer.setOnClickListener { view -> onPauseClick(view) }
        viewBinding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Setting progress in code, as the reset to 0 above does, also fires this
                // callback, so only user drags send a seek, with true as the first argument.
                if (fromUser) {
                    chatMsgListener?.onAudioPlay(
                        true,
                        itemView,
                        seekBar.progress,
                        bindingAdapterPosition,
                        data
                    )
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    private fun updateView() {
        viewBinding.rlItemReply.ivReplyIcon.visibility = View.GONE
        viewBinding.ivPin.visibility = if (data.isPinned) View.VISIBLE else View.GONE
        viewBinding.rlItemReply.root.visibility =
            if (data.replyMessage == null) View.GONE else View.VISIBLE
        viewBinding.ivItemPp.visibility =
            if (data.isPreviousMsgFromMe) View.INVISIBLE else View.VISIBLE
        viewBinding.tvItemSender.visibility =
            if (data.isPreviousMsgFromMe) View.GONE else View.VISIBLE
        // Private chats drop the sender name and avatar, and the left padding goes to 0 while top,
        // right and bottom are kept.
        if (isPrivateChat()) {
            viewBinding.tvItemSender.visibility = View.GONE
            viewBinding.ivItemPp.visibility = View.GONE
            viewBinding.llContainerItemChat.setPadding(
                0,
                viewBinding.llContainerItemChat.paddingTop,
                viewBinding.llContainerItemChat.paddingRight,
                viewBinding.llContainerItemChat.paddingBottom
            )
        }
        // Converts 180 dp to pixels; at a density of 2.0 the minimum width is 360 px.
        viewBinding.rlItemReply.root.minimumWidth =
            (180 * viewBinding.rlItemReply.root.context.resources.displayMetrics.density).toInt()
    }

    /** Shows the first audio file's length; with no audio file the timer is left as it is. */
    private fun showTimer() {
        // Only the first audio file's duration is shown, even when the message holds several.
        if (data.audioFiles.isEmpty()) return
        val item: ChatMsgFileEntity = data.audioFiles[0]
        val timerList: List<String> =
            KotlinDateUtil.formatSecondsToMinutesAndSecondList(item.duration.toLong().toString())
        // Fewer than two parts shows 00:00; a list such as "01", "05" sets minutes to 01 and
        // seconds to 05.
        if (timerList.isEmpty() || timerList.size <= 1) {
            viewBinding.tvItemTimer.tvItemTimerMinutes.text = "00"
            viewBinding.tvItemTimer.tvItemTimerSecond.text = "00"
        } else {
            viewBinding.tvItemTimer.tvItemTimerMinutes.text = timerList[0]
            viewBinding.tvItemTimer.tvItemTimerSecond.text = timerList[1]
        }
    }

    private fun loadContent() {
        // Runs after updateView, so this value wins and also needs the pin preference to be
        // enabled.
        viewBinding.ivPin.visibility =
            if (data.isPinned && KotlinAppPreferencesManager.getPinEnabled()) View.VISIBLE else View.GONE
        viewBinding.tvItemDateTime.text = data.formatSentDateTime(itemView.context)
        Glide.with(viewBinding.ivItemPp).load(data.senderInfo?.avatar)
            .into(viewBinding.ivItemPp)
        viewBinding.tvItemSender.text = data.senderInfo?.getAliasWithName(itemView.context)
        viewBinding.rlItemReply.tvItemReplySender.text =
            data.replyMessage?.getSenderNameWithAlias(itemView.context)
        showTimer()
        viewBinding.rlItemReply.tvItemReplyContent.text =
            if (data.replyMessage?.isDeleted() == true) itemView.context.getText(R.string.message_deleted) else TextUtil.formatChatMsgTextContent(
                itemView.context,
                data.replyMessage?.getReplyContent(itemView.context) ?: "",
                true
            )
        // let is called without ?., so the block runs even with no reply message; a null icon id
        // then hides the icon.
        data.replyMessage?.getReplyResourceIcon().let { iconResId ->
            if (iconResId == null) {
                viewBinding.rlItemReply.ivReplyIcon.visibility = View.GONE
            } else {
                viewBinding.rlItemReply.ivReplyIcon.visibility = View.VISIBLE
                viewBinding.rlItemReply.ivReplyIcon.setImageResource(iconResId)
            }
        }
        loadReaction(viewBinding.rvReactionList, data)
        loadSenderAvatar(
            data.isTeacher(),
            data.senderInfo?.avatar ?: "",
            viewBinding.ivItemPp
        )
        applyFont(viewBinding.tvItemSender, null, viewBinding.tvItemDateTime)
        applyFontAudio(viewBinding.tvItemTimer)
        applyFontReply(null, viewBinding.rlItemReply)
        applyFontWhenReplyMsgIsDeleted(
            viewBinding.rlItemReply.tvItemReplyContent,
            (data.replyMessage?.isDeleted() == true)
        )
    }

    override fun bind(data: BaseMessageView) {
        super.bind(data)
        // Other message types return after the base bind, leaving this row's views and data from
        // the previous bind.
        if (data !is AudioSomeoneMessageView) {
            return
        }
        // Assigned before the helpers, because each one reads this field.
        this.data = data
        updateView()
        setEvent()
        loadContent()
    }
}
