package com.belritec.android.adapter

import androidx.recyclerview.widget.DiffUtil
import com.belritec.android.model.microservices.RoomModel

/** Channels are the same row when their ids match; any changed field redraws the card. */
class GenieAskDiffCallBack : DiffUtil.ItemCallback<RoomModel>() {
    override fun areItemsTheSame(oldItem: RoomModel, newItem: RoomModel): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: RoomModel, newItem: RoomModel): Boolean =
        oldItem == newItem
}
