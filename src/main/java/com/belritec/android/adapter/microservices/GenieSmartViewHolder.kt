/*
 * Binds one GenieSmart worksheet message into a chat row. bind accepts only GenieSmartMessageView
 * items, stores the item, then runs loadContent to fill the header, date, topic, score line and
 * question/answer web views before setEvent wires the long presses. The score line is built as an
 * HTML string and parsed into a Spanned. Status icons, the reaction list and fonts are applied
 * last.
 */
package com.belritec.android.adapter.microservices

import android.os.Build
import android.text.Spanned
import android.view.View
import androidx.core.text.HtmlCompat
import com.belritec.android.R
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.databinding.ItemChatGsToGaBinding
import com.belritec.android.model.microservices.ChatMsgGSmartAnswerEntity
import com.belritec.android.model.microservices.ChatMsgGSmartQuestionEntity
import com.belritec.android.model.microservices.base.BaseMessageView
import com.belritec.android.model.microservices.base.GenieSmartMessageView
import com.belritec.android.util.TextUtil
import com.belritec.android.util.toTitleCase

class GenieSmartViewHolder(private val viewBinding: ItemChatGsToGaBinding) : BaseViewHolder(viewBinding) {

    private lateinit var data: GenieSmartMessageView

    private fun loadContent() {
        val chatId = viewBinding.root.tag
        // An empty header list hides the whole row and returns before any other view is touched,
        // which also guards the first-element access below.
        if (data.chatMsgGSmartHeaderEntity.isEmpty()) {
            viewBinding.headerContent.text = " Can not find data"
            viewBinding.root.visibility = View.GONE
            return
        } else {
            viewBinding.root.visibility = View.VISIBLE
        }
        val chatMsgGSmartHeaderEntity = data.chatMsgGSmartHeaderEntity[0]
        viewBinding.tvItemDate.text = data.formatSentDateTime(itemView.context)
        viewBinding.tvTopicGeniesmart.text = chatMsgGSmartHeaderEntity.topic
        viewBinding.headerContent.text = data.chatMsgGSmartEntity.worksheet_name
        //itemview geniesmart
        val mark_awarded = chatMsgGSmartHeaderEntity.mark_awarded
        var myFormattedString: String
        // With mark_awarded "7" and max_marks "10" the text is the bold result label, then ": 7/10
        // ", then the marks label. A null or empty mark_awarded gives just "10 " followed by the
        // marks label.
        if (mark_awarded?.isNotEmpty() == true) {
            myFormattedString = "<b>" + itemView.context.getString(R.string.title_result) + "</b>: " + mark_awarded + "/" + chatMsgGSmartHeaderEntity.max_marks + " " + itemView.context.getString(R.string.label_marks).toTitleCase()
        } else {
            myFormattedString = chatMsgGSmartHeaderEntity.max_marks + " " + itemView.context.getString(R.string.label_marks).toTitleCase()
        }
        val formattedString: Spanned
        // Both branches parse the same string; only the HtmlCompat mode flag changes with the SDK
        // level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            formattedString = HtmlCompat.fromHtml(myFormattedString, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            formattedString = HtmlCompat.fromHtml(myFormattedString, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
        viewBinding.txResult.text = formattedString

        viewBinding.tvAnswer.visibility = if (data.chatMsgGSmartAnswerEntity.isEmpty()) View.GONE else View.VISIBLE
        // The casts require both lists to be ArrayList instances at runtime; any other List type
        // throws ClassCastException here.
        TextUtil.loadContent(
            data.chatMsgGSmartQuestionEntity as ArrayList<ChatMsgGSmartQuestionEntity>,
            data.chatMsgGSmartAnswerEntity as ArrayList<ChatMsgGSmartAnswerEntity>,
            viewBinding.webViewQuestion,
            viewBinding.webViewAnswer,
            data.msgId,
            data.chatMsgGSmartEntity.is_submitted
        )

        // The answer frame is shown only once the worksheet is submitted, whatever the answer list
        // holds.
        viewBinding.frameWebviewAnswer.visibility = if (data.chatMsgGSmartEntity.is_submitted) View.VISIBLE else View.GONE

        // The message id is stored under the keyed tag R.id.tag_chat, separate from the plain tag
        // on the root view.
        viewBinding.root.setTag(R.id.tag_chat, data.msgId)

        viewBinding.ivPresendClock.visibility = if (data.isSending()) View.VISIBLE else View.GONE
        viewBinding.imgFailedSend.visibility = if (data.isFailed) View.VISIBLE else View.GONE
        // The pin icon needs both the message to be pinned and pinning to be enabled in app
        // preferences.
        viewBinding.ivPin.visibility = if (data.isPinned && KotlinAppPreferencesManager.getPinEnabled()) View.VISIBLE else View.GONE
        loadReaction(viewBinding.rvReactionList, data)

        viewBinding.headerContent.typeface = tfBoldOpenSans
        viewBinding.textView.typeface = tfBoldOpenSans
        viewBinding.txResult.typeface = tfBoldOpenSans
        viewBinding.tvTopicGeniesmart.typeface = tfBoldOpenSans
        viewBinding.tvAnswer.typeface = tfBoldOpenSans
        viewBinding.tvTopicGeniesmart.typeface = tfBoldOpenSans
        applyFont(dateTimeTextView = viewBinding.tvItemDate)
    }

    private fun updateView() {

    }

    private fun longClickView(): Boolean {
        // The long press is always reported as consumed, even while sending, so no other handler
        // receives it; the listener is only notified for messages that are not still sending.
        if (!data.isSending()) {
            chatMsgListener?.onMessageLongPress(viewBinding.root, data)
        }
        return true
    }

    private fun setEvent() = with(viewBinding) {
        // set long click event
        llContainerItemChat.setOnLongClickListener { longClickView() }
        webViewQuestion.setOnLongClickListener { longClickView() }
        frameWebviewAnswer.setOnLongClickListener { longClickView() }
        webViewAnswer.setOnLongClickListener { longClickView() }
    }

    override fun bind(data: BaseMessageView) {
        // A mismatched item returns early, leaving the stored data and the views from the previous
        // bind unchanged.
        if (data !is GenieSmartMessageView) return
        this.data = data
        loadContent()
        setEvent()
    }

}
