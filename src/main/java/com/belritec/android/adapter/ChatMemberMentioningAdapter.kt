/*
 * Lists channel members for mention suggestions through a ListAdapter, diffing rows by memberId
 * and comparing their contents with equals. Each MemberHolder shows the mention name and defers
 * the circular avatar load by posting it to the image view. It keeps the posted Runnable so that a
 * later bind can cancel it. Taps report the holder's current adapter position, and the member at
 * that position, to memberClickListener.
 */
package com.belritec.android.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belritec.android.R
import com.belritec.android.component.CircleTransform
import com.belritec.android.databinding.ItemChatMemberMentioningBinding
import com.belritec.android.model.microservices.ChannelMemberView

class ChatMemberMentioningAdapter : ListAdapter<ChannelMemberView, ChatMemberMentioningAdapter.MemberHolder>(
    ChannelMemberViewDiffCallBack()
) {
    var memberClickListener: OnMemberClickListener? = null

    class ChannelMemberViewDiffCallBack : DiffUtil.ItemCallback<ChannelMemberView>() {
        override fun areItemsTheSame(oldItem: ChannelMemberView, newItem: ChannelMemberView): Boolean {
            return oldItem.memberId == newItem.memberId
        }

        override fun areContentsTheSame(oldItem: ChannelMemberView, newItem: ChannelMemberView): Boolean {
            return oldItem == newItem
        }
    }

    override fun getItemId(position: Int): Long {
        // Widens the 32-bit hash of memberId to a Long, so equal memberIds always give the same
        // item id.
        return getItem(position).memberId.hashCode().toLong()
    }

    override fun onBindViewHolder(holder: MemberHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberHolder {
        val binding = ItemChatMemberMentioningBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MemberHolder(binding)
    }

    inner class MemberHolder(private val binding: ItemChatMemberMentioningBinding) : RecyclerView.ViewHolder(binding.root),
        BindableHolder {
        /**
         * The avatar load posted by the last bind that has not run yet; null when none is waiting.
         */
        private var pendingLoad: Runnable? = null

        override fun bind(pos: Int) {
            val item = currentList[pos] ?: return

            binding.apply {
                txtName.text = item.nameInMentioning(itemView.context)

                // Cancels the previous item's pending load and Glide request and shows the
                // placeholder first, so a recycled holder does not keep the old member's avatar.
                pendingLoad?.let { imgPp.removeCallbacks(it) }
                pendingLoad = null
                Glide.with(itemView.context).clear(imgPp)
                imgPp.setImageResource(R.drawable.ic_genie_clearspace)

                if (item.avatar.isNotEmpty()) {
                    val avatar = item.avatar
                    // Clears pendingLoad when it runs, so a later bind does not try to cancel a
                    // load that has already started.
                    val load = Runnable {
                        pendingLoad = null
                        Glide.with(itemView.context)
                            .load(avatar.ifEmpty { "" })
                            .transform(CircleTransform(itemView.context))
                            .into(imgPp)
                    }
                    pendingLoad = load
                    binding.imgPp.post(load)
                }
                itemView.setOnClickListener {
                    // Reads the position at click time instead of the bound pos, so the reported
                    // member matches the current list after updates; a click while the holder has
                    // NO_POSITION is ignored.
                    val clickedPos = bindingAdapterPosition
                    if (clickedPos != RecyclerView.NO_POSITION) {
                        memberClickListener?.onMemberClicked(clickedPos, currentList[clickedPos])
                    }
                }
            }
        }
    }

    interface OnMemberClickListener {
        fun onMemberClicked(position: Int, memberView: ChannelMemberView)
    }
}
