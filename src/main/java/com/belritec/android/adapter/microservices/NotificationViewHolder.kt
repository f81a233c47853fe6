/*
 * Shows a centred info or notification line in the chat. bind accepts only a
 * NotificationMessageView, keeps it, and then sets the row text from the item's message through
 * TextUtil.formatChatMsgTextContent in a bold font. Any other item type returns early, so the
 * previous text stays on screen.
 */
package com.belritec.android.adapter.microservices

import com.belritec.android.databinding.ItemInfoChatBinding
import com.belritec.android.model.microservices.base.BaseMessageView
import com.belritec.android.model.microservices.base.NotificationMessageView
import com.belritec.android.util.TextUtil

class NotificationViewHolder(private val viewBinding: ItemInfoChatBinding) :
    BaseViewHolder(viewBinding) {

    private lateinit var data: NotificationMessageView

    private fun loadContent() {
        viewBinding.tvItemInfo.text = TextUtil.formatChatMsgTextContent(viewBinding.root.context, data.message, true)
        viewBinding.tvItemInfo.typeface = tfBoldOpenSans
    }

    override fun bind(data: BaseMessageView) {
        if (data !is NotificationMessageView) return
        this.data = data
        loadContent()
    }
}
