/*
 * Shows a date separator row. bind skips any message that is not a DateIndicatorMessageView,
 * stores it, and then writes its dateTime text into the info label in bold.
 */
package com.belritec.android.adapter.microservices

import com.belritec.android.databinding.ItemInfoChatBinding
import com.belritec.android.model.microservices.base.BaseMessageView
import com.belritec.android.model.microservices.base.DateIndicatorMessageView

class DateTimeIndicatorViewHolder(private val viewBinding: ItemInfoChatBinding) :
    BaseViewHolder(viewBinding) {

    /**
     * Set only by bind, and read by loadContent, so loadContent must run after bind has stored a
     * value.
     */
    private lateinit var data: DateIndicatorMessageView

    override fun bind(data: BaseMessageView) {
        if (data !is DateIndicatorMessageView) return
        this.data = data
        loadContent()
    }

    private fun setEvent() {
    }

    private fun updateView() {
    }

    private fun loadContent() {
        val msg = data.dateTime
        viewBinding.tvItemInfo.text = msg
        viewBinding.tvItemInfo.typeface = tfBoldOpenSans
    }
}
