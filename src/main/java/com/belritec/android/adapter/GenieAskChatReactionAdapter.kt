/*
 * Shows a row of emoji choices for one chat message and reports a tap as a reaction change. Each
 * bind looks up the current user's existing reaction in the message's reactionList, highlights the
 * emoji that matches it, and sets a click handler that sends the message id with either the tapped
 * code or an empty string to itemActionListener. The adapter never changes reactionList itself, so
 * the highlight only moves after the caller supplies new data and rebinds.
 */
package com.belritec.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belritec.android.R
import com.belritec.android.model.microservices.base.BaseMessageView
import com.belritec.android.model.response.api.Reaction
import com.belritec.android.util.TextUtil

class GenieAskChatReactionAdapter(
    var listEmoji: List<Reaction>,
    var baseChatMessage: BaseMessageView,
    val currentUserId: String
) : RecyclerView.Adapter<GenieAskChatReactionAdapter.ReactionHolder>() {
    private var rowIndex = -1

    // for reaction
    interface OnItemAction {
        fun onMessageReacted(idMsg: String, unicode: String?)
    }

    var itemActionListener: OnItemAction? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReactionHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_reaction_chat_msg_action, parent, false)
        return ReactionHolder(view)
    }

    override fun onBindViewHolder(holder: ReactionHolder, position: Int) {
        val currUnicode = listEmoji[position].code
        // This is the current user's previous code, or null when the message has no reactions or
        // none from currentUserId.
        val oldUnicode: String? =
            baseChatMessage.reactionList?.find { it.userId == currentUserId }?.code
        holder.layoutBtnReaction.setOnClickListener {
            rowIndex = holder.bindingAdapterPosition
            // Tapping the reaction the user already chose removes it
            val flag = baseChatMessage.reactionList?.any {
                it.userId == currentUserId && it.code == currUnicode
            } == true
            itemActionListener?.onMessageReacted(
                baseChatMessage.msgId,
                if (flag) "" else currUnicode
            )
        }
        if (currUnicode == oldUnicode) {
            holder.btnReaction.setBackgroundResource(R.drawable.bg_selected_reaction)
        } else {
            holder.btnReaction.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.transparent
                )
            )
        }
        // bind clears the background to transparent and then repeats the same comparison, so the
        // background it sets is the one left on screen.
        holder.bind(currUnicode, oldUnicode)
    }

    override fun getItemCount() = listEmoji.size

    inner class ReactionHolder(view: View) : RecyclerView.ViewHolder(view) {
        val btnReaction: TextView = itemView.findViewById(R.id.btn_reaction)
        val layoutBtnReaction: LinearLayout = itemView.findViewById(
            R.id.layout_btn_reaction
        )

        /**
         * The background is cleared before the match check because a recycled holder still carries
         * the highlight from the row it last showed.
         */
        fun bind(unicode: String, selectedUnicode: String?) {
            btnReaction.text = TextUtil.getEmojiFromUnicode(unicode)
            btnReaction.setBackgroundResource(R.color.transparent)
            if (unicode == selectedUnicode) {
                btnReaction.setBackgroundResource(R.drawable.bg_selected_reaction)
            }
        }
    }
}
