package com.belritec.android.adapter.microservices

import com.belritec.android.databinding.ItemUnreadChatBinding
import com.belritec.android.model.microservices.base.BaseMessageView
import com.belritec.android.model.microservices.base.UnreadMessageView

/**
 * The marker row placed after the last seen message, above the unread ones.
 */
class UnReadViewHolder(private val viewBinding: ItemUnreadChatBinding) : BaseViewHolder(viewBinding) {

    override fun bind(data: BaseMessageView) {
        // Other message types leave the row as it was.
        if (data !is UnreadMessageView) return
        viewBinding.tvItemUnread.text = data.message
        viewBinding.tvItemUnread.typeface = tfSemiBoldOpenSans
    }
}
