/*
 * Shows one quick suggestion chip and reports taps on it. bind accepts only a
 * QuickPMSuggestionView, stores it, writes its text in semi-bold type, and then sets a click
 * listener on the root view.
 */
package com.belritec.android.adapter.microservices

import com.belritec.android.databinding.ItemQuickPmSuggestionBinding
import com.belritec.android.model.microservices.base.BaseMessageView
import com.belritec.android.model.microservices.base.QuickPMSuggestionView

class QuickPMSuggestionViewHolder(private val viewBinding: ItemQuickPmSuggestionBinding) : BaseViewHolder(viewBinding) {

    private lateinit var data: QuickPMSuggestionView

    private fun loadContent() = with(viewBinding) {
        tvSuggestion.text = data.textSuggestion
        tvSuggestion.typeface = tfSemiBoldOpenSans
    }

    private fun setEvent() {
        // The lambda reads data when the click happens, so a recycled holder reports the
        // suggestion from its most recent bind.
        viewBinding.root.setOnClickListener { chatMsgListener?.onSuggestionClicked(data.textSuggestion) }
    }

    override fun bind(data: BaseMessageView) {
        if (data !is QuickPMSuggestionView) return
        this.data = data
        loadContent()
        setEvent()
    }
}
