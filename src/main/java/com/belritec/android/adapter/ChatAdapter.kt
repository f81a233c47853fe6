/*
 * Shows a chat history in a RecyclerView, newest message at position 0, as text rows or Lottie
 * sticker rows, with an optional trailing footer row showing either a loading indicator or a retry
 * button. mListChat holds the messages: addData puts one at the front, and insertMoreData appends
 * a batch at the end. getItemCount and getItemViewType read showLoading and showError to decide
 * whether the footer exists and which kind it is, so callers should change those flags and then
 * notify the adapter. Retry taps go to listener, and sticker animations are cancelled when their
 * rows are recycled.
 */
package com.belritec.android.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieCompositionFactory
import com.belritec.android.R
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import com.belritec.android.databinding.ItemChatBinding
import com.belritec.android.databinding.ItemLoadingBinding
import com.belritec.android.databinding.ItemRetryBinding
import com.belritec.android.databinding.ItemStickerBinding
import com.belritec.android.model.ChatMessage
import com.belritec.android.util.KotlinDateUtil
import com.belritec.android.util.KotlinViewUtil
import timber.log.Timber

class ChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Ordered newest first: index 0 is the latest message, and every position below size maps to a
     * message row.
     */
    var mListChat = ArrayList<ChatMessage>()
    var showLoading = false
    var showError = false

    var listener: OnItemAction? = null


    /**
     * notifyItemChanged(1) rebinds the message that was newest before this call and is now at
     * position 1, so its 16dp bottom margin drops to 0; e.g. with 3 messages, the old item 0 moves
     * to 1 and is redrawn.
     */
    fun addData(chatData: ChatMessage) {
        mListChat.add(0, chatData)
        notifyItemInserted(0)
        notifyItemChanged(1)
    }

    override fun getItemCount(): Int {
        // One extra row is counted for the footer when either flag is set: 5 messages with
        // showLoading gives 6 rows, the footer at position 5.
        return if (!showLoading && !showError) mListChat.size else mListChat.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < mListChat.size) {
            // Any contentType other than exactly "text" is shown as a sticker.
            if (mListChat[position].contentType == "text") TYPE_TEXT else TYPE_STICKER
        } else {
            // If both flags are set, the retry footer wins over the loading one.
            if (showError) TYPE_RETRY else TYPE_LOADING
        }
    }

    fun insertMoreData(chatList: ArrayList<ChatMessage>) {
        // Batches go after the oldest message, and every row is redrawn.
        mListChat.addAll(chatList)
        notifyDataSetChanged()
    }

    /**
     * Only HolderText and HolderSticker implement BindableHolder here; for footer holders the cast
     * gives null and nothing is bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BindableHolder)?.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_RETRY -> {
                val binding = ItemRetryBinding.inflate(inflater, parent, false)
                HolderError(binding)
            }
            TYPE_TEXT -> {
                val binding = ItemChatBinding.inflate(inflater, parent, false)
                HolderText(binding)
            }
            TYPE_STICKER -> {
                val binding = ItemStickerBinding.inflate(inflater, parent, false)
                HolderSticker(binding)
            }
            else -> {
                val binding = ItemLoadingBinding.inflate(inflater, parent, false)
                HolderLoading(binding)
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        if (holder is HolderSticker) {
            // Stops a sticker that may still be playing before its view is reused for another row.
            holder.mSticker.cancelAnimation()
        }
    }

    interface OnItemAction {
        fun onRetryClicked()
    }

    internal inner class HolderLoading(binding: ItemLoadingBinding) : RecyclerView.ViewHolder(binding.root)

    internal inner class HolderError(binding: ItemRetryBinding) : RecyclerView.ViewHolder(binding.root) {
        private val mRetry = binding.tvRetry

        init {
            // The listener is read at click time, so it can be set or replaced after the holder
            // exists; while it is null, taps do nothing.
            mRetry.setOnClickListener { listener?.onRetryClicked() }
        }
    }

    internal inner class HolderText(binding: ItemChatBinding) : RecyclerView.ViewHolder(binding.root),
        BindableHolder {
        private val mSender = binding.tvSender
        private val mTime = binding.tvTime
        private val mContent = binding.tvContent

        /**
         * Both margin branches are needed because holders are reused: without the reset to 0, a
         * holder first bound at position 0 would keep its 16dp margin at other positions.
         */
        @SuppressLint("SetTextI18n")
        override fun bind(pos: Int) {
            val data = mListChat[pos]
            val sender = data.sender
            val me = KotlinUserPreferencesManager.getSavedUserData(itemView.context)
            // If no user is saved, me?.userId is null, so the own-message label is chosen only
            // when sender is null too. For other senders, messageType 1 picks the to-everyone
            // label and any other value the to-me label, each formatted with senderName.
            val senderString =
                if (sender == me?.userId) itemView.context.getString(R.string.label_chat_from_me)
                else {
                    if (data.messageType == 1)
                        itemView.context.getString(R.string.label_chat_to_everyone).format(data.senderName)
                    else
                        itemView.context.getString(R.string.label_chat_to_me).format(data.senderName)
                }
            mSender.text = senderString

            mTime.text = KotlinDateUtil.convertTimestampLongToDateString(
                mTime.context,
                data.timestamp,
                KotlinDateUtil.DATE_FORMAT_24,
                KotlinDateUtil.localTimezone
            )
            mContent.text = data.content

            // The newest message (position 0) gets extra space at the bottom
            if (pos == 0) {
                (itemView.layoutParams as RecyclerView.LayoutParams).bottomMargin =
                    KotlinViewUtil.convertDpToPixel(itemView.context, 16)
            } else {
                (itemView.layoutParams as RecyclerView.LayoutParams).bottomMargin =
                    KotlinViewUtil.convertDpToPixel(itemView.context, 0)
            }
        }
    }

    internal inner class HolderSticker(binding: ItemStickerBinding) : RecyclerView.ViewHolder(binding.root),
        BindableHolder {
        private val mSender = binding.tvStickerSender
        private val mTime = binding.tvStickerTime
        val mSticker = binding.ltSticker
        /**
         * Records which URL this holder currently shows, so a load started for an earlier binding
         * can be recognised when it finishes.
         */
        private var boundUrl: String? = null

        init {
            // Tapping replays the current composition; the listener is set once here rather than
            // on every bind.
            mSticker.setOnClickListener { mSticker.playAnimation() }
        }

        @SuppressLint("SetTextI18n")
        override fun bind(pos: Int) {
            val data = mListChat[pos]
            val sender = data.sender
            val me = KotlinUserPreferencesManager.getSavedUserData(itemView.context)
            val senderString =
                if (sender == me?.userId) itemView.context.getString(R.string.label_chat_from_me)
                else {
                    if (data.messageType == 1)
                        itemView.context.getString(R.string.label_chat_to_everyone).format(data.senderName)
                    else
                        itemView.context.getString(R.string.label_chat_to_me).format(data.senderName)
                }
            mSender.text = senderString

            val stickerUrl = data.content
            // Set before the load starts so the listener below compares against the latest
            // binding.
            boundUrl = stickerUrl

            // Loading is asynchronous: if the holder was rebound from message A to message B
            // before A's composition arrives, boundUrl is B and A's result is dropped. Failures
            // are only logged.
            LottieCompositionFactory.fromUrl(mSticker.context, stickerUrl)
                .addFailureListener { Timber.e("bind") }
                .addListener { composition ->
                    if (stickerUrl == boundUrl) {
                        mSticker.setComposition(composition)
                        mSticker.playAnimation()
                    }
                }

            mTime.text = KotlinDateUtil.convertTimestampLongToDateString(
                mTime.context,
                data.timestamp,
                KotlinDateUtil.DATE_FORMAT_24,
                KotlinDateUtil.localTimezone
            )

            // The newest message (position 0) gets extra space at the bottom
            if (pos == 0) {
                (itemView.layoutParams as RecyclerView.LayoutParams).bottomMargin =
                    KotlinViewUtil.convertDpToPixel(itemView.context, 16)
            } else {
                (itemView.layoutParams as RecyclerView.LayoutParams).bottomMargin =
                    KotlinViewUtil.convertDpToPixel(itemView.context, 0)
            }
        }
    }

    companion object {
        /**
         * Negative values mark the footer rows and 0 and 1 the message rows; getItemViewType
         * returns only these four.
         */
        const val TYPE_LOADING = -1
        const val TYPE_RETRY = -2
        const val TYPE_TEXT = 0
        const val TYPE_STICKER = 1
    }
}
