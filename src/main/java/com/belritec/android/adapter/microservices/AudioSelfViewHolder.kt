/*
 * Binds a self-sent audio chat message to its list row. bind is the entry point: data that is not
 * an AudioSelfMessageView only disables the controls, and anything else is stored in the lateinit
 * field first, since every later step reads it. Then updateView resets the reply and failure
 * views, setViewStatus enables controls, setEvent wires listeners and syncs play state with the
 * shared MediaPlayerController, and loadContent fills texts, reply, reactions and fonts.
 * loadContent must run after updateView so its own visibility choices for the failed-send and
 * reply icons replace the resets.
 */
package com.belritec.android.adapter.microservices

import android.view.View
import android.widget.SeekBar
import com.belritec.android.R
import com.belritec.android.audio.player.MediaPlayerController
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.databinding.ItemAudioChatSelfBinding
import com.belritec.android.model.microservices.base.AudioSelfMessageView
import com.belritec.android.model.microservices.base.BaseMessageView
import com.belritec.android.util.KotlinDateUtil
import com.belritec.android.util.TextUtil
import kotlinx.coroutines.Job

class AudioSelfViewHolder(private val viewBinding: ItemAudioChatSelfBinding) : BaseViewHolder(viewBinding) {
    private lateinit var data: AudioSelfMessageView
    private var jobsWaveForm: Job? = null

    /**
     * Pin and pre-send clock start hidden; loadContent decides their final visibility on each
     * bind.
     */
    init {
        viewBinding.ivPin.visibility = View.GONE
        viewBinding.ivPresendClock.visibility = View.GONE
    }

    /** Shows the first audio file's length; with no audio file the timer is left as it is. */
    private fun showTimer() {
        if (data.audioFiles.size == 0) return
        // Only the first file is used.
        val an = data.audioFiles[0]
        // The duration is handed to the formatter as a whole-number string, and the result is read
        // as a minutes part then a seconds part.
        val timer = KotlinDateUtil.formatSecondsToMinutesAndSecondList(an.duration.toLong().toString())
        // Any result with fewer than two parts falls back to 00:00.
        if (timer.isNotEmpty() && timer.size > 1) {
            viewBinding.tvItemTimer.tvItemTimerMinutes.text = timer[0]
            viewBinding.tvItemTimer.tvItemTimerSecond.text = timer[1]
        } else {
            viewBinding.tvItemTimer.tvItemTimerMinutes.text = "00"
            viewBinding.tvItemTimer.tvItemTimerSecond.text = "00"
        }
    }

    private fun loadContent() {
        // The pin shows only when the message is pinned and pinning is enabled in preferences.
        viewBinding.ivPin.visibility =
            if (data.isPinned && KotlinAppPreferencesManager.getPinEnabled()) View.VISIBLE else View.GONE
        viewBinding.ivPresendClock.visibility = if (data.isSending()) View.VISIBLE else View.GONE
        viewBinding.imgFailedSend.visibility = if (data.isFailedSending()) View.VISIBLE else View.GONE
        viewBinding.tvItemDateTime.text = data.formatSentDateTime(itemView.context)
        // The alias-based sender name is preferred, with the raw sender name as fallback when it
        // is null; with no reply message the text becomes null.
        viewBinding.rlItemReply.tvItemReplySender.text = data.replyMessage?.getSenderNameWithAlias(itemView.context)
            ?: data.replyMessage?.senderName
        // With no audio file, only the timer is skipped; the reply text, reactions and fonts are
        // still set.
        showTimer()
        // A deleted reply shows the fixed deleted-message text; otherwise the reply content is
        // formatted, using an empty string when there is no reply.
        viewBinding.rlItemReply.tvItemReplyContent.text =
            if (data.replyMessage?.isDeleted() == true)
                itemView.context.getText(R.string.message_deleted)
            else
                TextUtil.formatChatMsgTextContent(
                    itemView.context,
                    data.replyMessage?.getReplyContent(itemView.context) ?: "",
                    true
                )
        // Null here means no reply or no icon for it, so the icon is hidden.
        val iconResourceId = data.replyMessage?.getReplyResourceIcon()
        if (iconResourceId == null) {
            viewBinding.rlItemReply.ivReplyIcon.visibility = View.GONE
        } else {
            viewBinding.rlItemReply.ivReplyIcon.visibility = View.VISIBLE
            viewBinding.rlItemReply.ivReplyIcon.setImageResource(iconResourceId)
        }
        loadReaction(viewBinding.rvReactionList, data)
        applyFont(dateTimeTextView = viewBinding.tvItemDateTime)
        applyFontAudio(someOneBinding = viewBinding.tvItemTimer)
        applyFontReply(viewBinding.rlItemReply)
        // The deleted flag lets the reply content get the same deleted-message font treatment as
        // its text.
        applyFontWhenReplyMsgIsDeleted(
            viewBinding.rlItemReply.tvItemReplyContent,
            data.replyMessage?.isDeleted() == true
        )
    }

    private fun onLongClickView(): Boolean {
        chatMsgListener?.onMessageLongPress(viewBinding.root, data)
        // Returning true consumes the long press so no click fires after it.
        return true
    }

    private fun setEvent() {
        viewBinding.root.setOnLongClickListener {
            onLongClickView()
        }
        // audio
        val instance = MediaPlayerController.instance
        // Only the row at the controller's current position keeps live playback state; when that
        // row is playing, the pause icon replaces the play icon.
        if (instance != null && instance.getCurrentPosition() == bindingAdapterPosition) {
            if (instance.isPlaying()) {
                viewBinding.imgAudioPlayPlayer.visibility = View.INVISIBLE
                viewBinding.imgAudioPausePlayer.visibility = View.VISIBLE
            }
        } else {
            // Other rows are reset to idle, with progress at zero and the full duration, since a
            // recycled holder may still show another message's playback.
            viewBinding.imgAudioPlayPlayer.visibility = View.VISIBLE
            viewBinding.imgAudioPausePlayer.visibility = View.INVISIBLE
            viewBinding.imgAudioLoadingPlayer.visibility = View.INVISIBLE
            viewBinding.seekbar.progress=0
            viewBinding.waveformSeekBar.progress=0F
            showTimer()
        }

        viewBinding.llContainerItemChat.setOnLongClickListener {
            chatMsgListener?.onMessageLongPress(viewBinding.root, data)
            true
        }
        viewBinding.rlItemReply.root.setOnClickListener {
            data.replyMessage?.replyMessage?.msgId?.let {
                chatMsgListener?.onReplyMsgClick(it)
            }
        }
        // Play and pause send the same call with false; the current seekbar progress goes along as
        // the position.
        viewBinding.imgAudioPlayPlayer.setOnClickListener {
            chatMsgListener?.onAudioPlay(
                false,
                itemView,
                viewBinding.seekbar.progress,
                bindingAdapterPosition,
                data
            )
        }
        viewBinding.imgAudioPausePlayer.setOnClickListener {
            chatMsgListener?.onAudioPlay(
                false,
                itemView,
                viewBinding.seekbar.progress,
                bindingAdapterPosition,
                data
            )
        }
        viewBinding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Checking fromUser keeps progress set from code from sending playback calls.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Seeking by the user restarts playback from the chosen position
                if (fromUser) {
                    chatMsgListener?.onAudioPlay(true, itemView, seekBar.progress, bindingAdapterPosition, data)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

   private fun setViewStatus(isEnable: Boolean) {

       viewBinding.imgAudioPlayPlayer.isEnabled = isEnable
       viewBinding.seekbar.isEnabled = isEnable
       // The seekbar is made non-clickable whatever isEnable is.
       viewBinding.seekbar.isClickable = false
    }
    private fun updateView() {
        viewBinding.rlItemReply.ivReplyIcon.visibility = View.GONE
        viewBinding.imgFailedSend.visibility = View.GONE
        viewBinding.rlItemReply.root.visibility =
            if (data.replyMessage != null) View.VISIBLE else View.GONE
    }

    override fun bind(data: BaseMessageView) {
        super.bind(data)

        // For any other message type the play button and seekbar are disabled and nothing else is
        // bound.
        if (data !is AudioSelfMessageView) {
            setViewStatus(false)
            return
        }
        this.data = data
        updateView()
        setViewStatus(true)
        setEvent()
        loadContent()
    }
}
