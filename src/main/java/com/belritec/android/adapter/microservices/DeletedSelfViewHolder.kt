/*
 * Shows the current user's own deleted message. bind checks the type and stores the message, then
 * sets the long-press handler and fills in the sent time, with the content in italics.
 */
package com.belritec.android.adapter.microservices

import androidx.core.view.isVisible
import com.belritec.android.databinding.ItemDeletedChatSelfBinding
import com.belritec.android.model.microservices.base.BaseMessageView
import com.belritec.android.model.microservices.base.DeletedSelfMessageView

class DeletedSelfViewHolder(private val viewBinding: ItemDeletedChatSelfBinding) :
    BaseViewHolder(viewBinding) {

    private lateinit var data: DeletedSelfMessageView

    init {
        // Hidden once at creation, and bind never shows it again.
        viewBinding.ivPin.isVisible = false
    }

    override fun bind(data: BaseMessageView) {
        super.bind(data)
        if (data !is DeletedSelfMessageView) return
        this.data = data
        updateView()
        setEvent()
        loadContent()
    }

    private fun setEvent() {
        viewBinding.llContainerItemChat.setOnLongClickListener {
            // Returning false leaves the long press unconsumed, and this replaces any handler set
            // earlier on this container.
            false
        }
    }

    private fun updateView() {
    }

    private fun loadContent() {
        viewBinding.tvItemDate.text = data.formatSentDateTime(itemView.context)

        // Italic styling marks the content as deleted, and applyFont then restyles only the date.
        viewBinding.tvItemContent.typeface = tfItalicOpenSans

        applyFont(dateTimeTextView = viewBinding.tvItemDate)
    }
}
