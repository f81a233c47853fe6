package com.belritec.android.adapter

import androidx.recyclerview.widget.DiffUtil
import com.belritec.android.model.genieask.GenieAskSticker

/** Stickers are the same row when their ids match; a changed field redraws it. */
class StickerKeyboardDiffUtil : DiffUtil.ItemCallback<GenieAskSticker>() {
    override fun areItemsTheSame(oldItem: GenieAskSticker, newItem: GenieAskSticker): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: GenieAskSticker, newItem: GenieAskSticker): Boolean =
        oldItem == newItem
}
