/*
 * Shows a chat row for a deleted message sent by someone else. The bound message is held in a
 * lateinit field, so bind must run before the other private methods; bind then sets visibility,
 * then listeners, then text, avatar and fonts, in that order. The avatar and sender name are
 * hidden when the previous message is also marked as not from the current user, and a private chat
 * hides both and clears the bubble's left margin.
 */
package com.belritec.android.adapter.microservices

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.belritec.android.databinding.ItemDeletedChatSomeoneBinding
import com.belritec.android.model.microservices.base.BaseMessageView
import com.belritec.android.model.microservices.base.DeletedSomeoneMessageView

class DeletedSomeoneViewHolder(private val viewBinding: ItemDeletedChatSomeoneBinding) :
    BaseViewHolder(viewBinding) {
    /**
     * Assigned only in bind; reading it before any bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: DeletedSomeoneMessageView

    init {
        viewBinding.ivPin.visibility = View.GONE
    }

    private fun updateView() {
        data.run {
            // INVISIBLE keeps the avatar's space in the layout, while the sender name below uses
            // GONE and collapses its space.
            viewBinding.ivItemPp.visibility =
                if (isPreviousMsgFromMe)
                    View.INVISIBLE
                else
                    View.VISIBLE
            viewBinding.tvItemSender.visibility =
                if (isPreviousMsgFromMe)
                    View.GONE
                else
                    View.VISIBLE

            // In a private chat both views are hidden whatever isPreviousMsgFromMe set above.
            if (isPrivateChat()) {
                viewBinding.tvItemSender.visibility = View.GONE
                viewBinding.ivItemPp.visibility = View.GONE
                viewBinding.llItemChat.also { ll ->
                    val currentLayoutParams = ll.layoutParams as ViewGroup.LayoutParams
                    // Only LinearLayout params carry the margin changed here; any other params
                    // type is assigned back unchanged.
                    val updatedLayoutParams = when (currentLayoutParams) {
                        is LinearLayout.LayoutParams -> currentLayoutParams.apply {
                            leftMargin = 0
                        }
                        else -> currentLayoutParams
                    }
                    ll.layoutParams = updatedLayoutParams
                }
            }
        }
    }

    override fun bind(data: BaseMessageView) {
        // A message of another type is ignored, leaving the row showing whatever it was bound to
        // before.
        if (data !is DeletedSomeoneMessageView)
            return
        this.data = data

        updateView()
        setEvent()
        loadContent()
    }

    private fun loadContent() {
        viewBinding.tvItemSender.text = data.senderInfo?.getAliasWithName(itemView.context)
        viewBinding.tvItemDate.text = data.formatSentDateTime(itemView.context)
        val isTeacher = data.isTeacher()
        val avatarInfo = data.senderInfo?.avatar
        loadSenderAvatar(isTeacher, avatarInfo, viewBinding.ivItemPp)
        viewBinding.tvItemContent.typeface = tfItalicOpenSans
        applyFont(viewBinding.tvItemSender, dateTimeTextView = viewBinding.tvItemDate)
    }

    private fun setEvent() {
        viewBinding.root.apply {
            setOnClickListener {
                chatMsgListener?.onMessageClick(data)
            }
            setOnLongClickListener {
                onLongClickView()
            }
        }
        // Replaces the click listener set above with one that does nothing
        viewBinding.root.setOnClickListener { }
        // Returning true consumes the long press on the container, so it triggers nothing further.
        viewBinding.llContainerItemChat.setOnLongClickListener { true }
    }

    /**
     * Always consumes the long press without calling the listener.
     */
    private fun onLongClickView(): Boolean {
        return true
    }
}
