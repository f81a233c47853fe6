/*
 * Displays the reaction summary under a chat message as one chip per emoji code, showing its
 * count. Lists arrive through ListAdapter's submitList, and ReactionOnMessageDiff decides which
 * chips are moved, rebound or left alone. Chips whose reaction includes the current user's own get
 * a distinct background.
 */
package com.belritec.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belritec.android.R
import com.belritec.android.model.microservices.MessageReactView
import com.belritec.android.util.TextUtil

class GenieAskChatReactionOnMessageAdapter :
    ListAdapter<MessageReactView, GenieAskChatReactionOnMessageAdapter.ReactionHolder>(
        ReactionOnMessageDiff
    ) {
    var currentUserId: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ReactionHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_reaction_on_message,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ReactionHolder, position: Int) =
        holder.bind(currentList[position])

    inner class ReactionHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val btnReaction = itemView.findViewById<TextView>(R.id.reaction_info)
        fun bind(data: MessageReactView) {
            // An empty code hides the row rather than removing it, so the entry still holds a
            // position in the list.
            if (data.code.isNotEmpty()) {
                btnReaction.visibility = View.VISIBLE
                // For example, an amount of 3 renders as the emoji, a space, then 3.
                btnReaction.text = "${TextUtil.getEmojiFromUnicode(data.code)} ${data.amount}"
                if (data.hasMine) {
                    btnReaction.setBackgroundResource(R.drawable.bg_current_reaction_on_message)
                } else {
                    btnReaction.setBackgroundResource(R.drawable.bg_reaction_on_message)
                }
            } else {
                btnReaction.visibility = View.GONE
            }
        }
    }

    object ReactionOnMessageDiff : DiffUtil.ItemCallback<MessageReactView>() {
        override fun areItemsTheSame(
            oldItem: MessageReactView,
            newItem: MessageReactView
        ): Boolean {
            // The code acts as the item's identity, so a changed count for the same emoji rebinds
            // that chip in place instead of removing it and inserting a new one.
            return newItem.code == oldItem.code
        }

        override fun areContentsTheSame(
            oldItem: MessageReactView,
            newItem: MessageReactView
        ): Boolean {
            // Codes are already equal here, so only the other two fields the chip draws, amount
            // and hasMine, decide whether it needs rebinding.
            return newItem.amount == oldItem.amount && newItem.hasMine == oldItem.hasMine
        }
    }
}
