/*
 * Shows a grid of stickers from a diffed list, where each row loads either a Lottie animation from
 * a URL (for JSON stickers) or a static image through Glide. Binding picks the loader by mime
 * type, and Lottie results arrive asynchronously through the load listeners. The code set by
 * updateSelectedCode gets a rounded gray background, but only in header mode, which also picks the
 * header layout. Taps pass the sticker code and collection id to the listener, gated by
 * isEnableSendSticker and a short internal lockout.
 */
package com.belritec.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.facebook.drawee.view.SimpleDraweeView
import com.belritec.android.R
import com.belritec.android.model.genieask.GenieAskSticker

class StickerKeyboardAdapter :
    ListAdapter<GenieAskSticker, StickerKeyboardAdapter.HolderEmoticon>(StickerKeyboardDiffUtil()) {

    /**
     * Read in onCreateViewHolder, so only holders created afterwards get the matching layout; it
     * also switches the selected-sticker highlight on.
     */
    var isHeader = false
    private var selectedCode = ""
    var listener: OnItemAction? = null
    var isEnableSendSticker = true
    /**
     * Shared by all holders, so one accepted tap blocks taps on every sticker until it is set
     * back.
     */
    private var isBtnEnable = true

    /**
     * Row id comes from the hash of the sticker id; a sticker with a null id gets 0.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).id?.hashCode()?.toLong() ?: 0L
    }

    /**
     * Redraws the old and new selected rows so their backgrounds update. If nothing was selected
     * before, preIdx stays 0 and row 0 is redrawn; a code that appears several times uses its last
     * index for the old row and its first for the new one.
     */
    fun updateSelectedCode(newCode: String) {
        var preIdx = 0
        selectedCode.let { code ->
            if (code.isNotEmpty()) preIdx = currentList.indexOfLast { it.code == code }
        }
        selectedCode = newCode
        notifyItemChanged(preIdx).also { notifyItemChanged(currentList.indexOfFirst { it.code == newCode }) }
    }

    override fun onBindViewHolder(holder: HolderEmoticon, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderEmoticon {
        val view = if (isHeader) {
            LayoutInflater.from(parent.context).inflate(R.layout.item_sticker_header_list, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(R.layout.item_sticker_list, parent, false)
        }
        return HolderEmoticon(view)
    }

    inner class HolderEmoticon(itemView: View) : RecyclerView.ViewHolder(itemView), BindableHolder {

        private val ltSticker = itemView.findViewById<LottieAnimationView>(R.id.lt_sticker)
        private val ivSticker = itemView.findViewById<SimpleDraweeView>(R.id.iv_sticker)

        // Only applies the result if this holder still shows the same sticker.
        private fun showLottieLoaded(sticker: GenieAskSticker, composition: LottieComposition) {
            // The position is read when the load finishes, not when it started, and stickers that
            // share an originalUrl pass this check.
            if (sticker.originalUrl == currentList.getOrNull(adapterPosition)?.originalUrl) {
                ltSticker.visibility = View.VISIBLE
                ivSticker.visibility = View.GONE
                ltSticker.setComposition(composition)
                if (isHeader && selectedCode == sticker.code) {
                    ltSticker.setBackgroundResource(R.drawable.bg_rounded_new_gray_light)
                } else {
                    ltSticker?.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.transparent))
                }
            }
        }

        /**
         * On a failed Lottie load the static view is shown with a transparent image; the throwable
         * is not used.
         */
        private fun showStickerLoadFailed(sticker: GenieAskSticker, throwable: Throwable) {
            if (sticker.originalUrl == currentList.getOrNull(adapterPosition)?.originalUrl) {
                ltSticker.visibility = View.GONE
                ivSticker.visibility = View.VISIBLE

                ivSticker.setImageResource(R.color.transparent)

                if (isHeader && selectedCode == sticker.code) {
                    ivSticker.setBackgroundResource(R.drawable.bg_rounded_new_gray_light)
                } else {
                    ivSticker?.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.transparent))
                }

            }
        }

        override fun bind(pos: Int) {
            // Reassigned on every bind and reads the item at tap time. A sticker without a code or
            // collectionId ignores the tap without starting the lockout.
            itemView.setOnClickListener { view ->
                if (isEnableSendSticker && isBtnEnable) {
                    val clicked = currentList.getOrNull(adapterPosition) ?: return@setOnClickListener
                    val emoji = clicked.code ?: return@setOnClickListener
                    val emojiCollectionId = clicked.collectionId ?: return@setOnClickListener
                    isBtnEnable = false
                    listener?.onStickerItemClick(emoji, emojiCollectionId)
                    // Re-enable taps shortly after to avoid double sends.
                    view.postDelayed({ isBtnEnable = true }, 50L)
                }
            }

            val item = currentList.getOrNull(pos) ?: return
            // The large variant URL wins when non-empty, e.g. large "" and originalUrl "a.json"
            // gives "a.json"; if both are null the URL is "".
            val imageUrl = item.variants?.large?.url?.takeIf { it.isNotEmpty() } ?: item.originalUrl ?: ""

            // JSON stickers are treated as Lottie animations; every other mime type goes through
            // Glide.
            if (item.mimeType == "application/json") {
                // Stops an animation left from the previous binding and clears any Glide request
                // on the image view. Visibility is left as it was until the Lottie task reports
                // back.
                val prevTask = (ltSticker.drawable as? LottieDrawable)
                prevTask?.cancelAnimation()
                Glide.with(itemView).clear(ivSticker)

                // The result comes through the listeners below, possibly after this holder has
                // been rebound to another sticker.
                val task = LottieCompositionFactory.fromUrl(ltSticker.context, imageUrl)
                task.addListener { composition -> showLottieLoaded(item, composition) }
                task.addFailureListener { throwable -> showStickerLoadFailed(item, throwable) }


            } else {
                ltSticker.visibility = View.GONE
                ivSticker.visibility = View.VISIBLE

                // Transparent while loading; the channel image icon is shown if the load fails.
                Glide.with(itemView)
                    .load(imageUrl)
                    .placeholder(R.color.transparent)
                    .error(R.drawable.ic_channel_list_image)
                    .into(ivSticker)
                // The highlight is applied only in header mode and only to the selected code.
                if (isHeader && selectedCode == item.code) {
                    ivSticker.setBackgroundResource(R.drawable.bg_rounded_new_gray_light)
                } else {
                    ivSticker?.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.transparent))
                }

            }
        }
    }

    interface OnItemAction {
        fun onStickerItemClick(code: String, collectionId: String)
    }
}
