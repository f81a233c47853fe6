/*
 * Shows an animated loading indicator row in the chat list. bind ignores any item that is not a
 * LoadingIndicatorMessageView; for a matching item it stores it and has Glide load the raw loading
 * resource into the image view. The stored item itself is never read.
 */
package com.belritec.android.adapter.microservices

import com.bumptech.glide.Glide
import com.belritec.android.R
import com.belritec.android.databinding.ItemLoadingGenieaskChatBinding
import com.belritec.android.model.microservices.base.BaseMessageView
import com.belritec.android.model.microservices.base.LoadingIndicatorMessageView

class LoadingViewHolder(private val viewBinding: ItemLoadingGenieaskChatBinding) :
    BaseViewHolder(viewBinding) {

    private lateinit var data: LoadingIndicatorMessageView

    private fun loadContent() {
        Glide.with(itemView.context)
            .load(R.raw.gbs_loading)
            .into(viewBinding.ivLoading)
    }

    override fun bind(data: BaseMessageView) {
        if (data !is LoadingIndicatorMessageView) return
        this.data = data
        loadContent()
    }
}
