/*
 * Shows channel members in a ListAdapter with a single row type, diffing rows by memberId and
 * comparing their contents with equals. On every bind each row sets the regular font, hides the
 * status icon and shows the trimmed mention name. The avatar is requested through Glide only when
 * its URL differs from the one stored in the image view's tag. A non-empty avatar is
 * center-cropped and drawn as a circle, while an empty one is fit-centered, with the default icon
 * used as both placeholder and error image.
 */
package com.belritec.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belritec.android.R
import com.belritec.android.adapter.microservices.BaseViewHolder
import com.belritec.android.component.CircleTransform
import com.belritec.android.databinding.ItemChatMemberBinding
import com.belritec.android.model.microservices.ChannelMemberView
import com.belritec.android.model.microservices.base.BaseAttachmentView

class ChatMenuAdapter : ListAdapter<ChannelMemberView, ChatMenuAdapter.MyChannelMemberViewHolder>(
    MessageDiffCallBack()
) {
    enum class ViewTypeMember {
        HEADER, MEMBER
    }

    class MessageDiffCallBack : DiffUtil.ItemCallback<ChannelMemberView>() {
        override fun areItemsTheSame(oldItem: ChannelMemberView, newItem: ChannelMemberView): Boolean {
            return oldItem.memberId == newItem.memberId
        }

        override fun areContentsTheSame(oldItem: ChannelMemberView, newItem: ChannelMemberView): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Base holder whose attachment bind does nothing; the member holder adds a separate overload
     * instead of overriding it.
     */
    open class MyViewHolder(viewBinding: ViewBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        open fun bind(data: BaseAttachmentView) {
        }
    }

    open class MyChannelMemberViewHolder(private val viewBinding: ItemChatMemberBinding) : MyViewHolder(viewBinding) {
        /**
         * Overloads bind with a member parameter; onBindViewHolder passes a ChannelMemberView, so
         * this overload is the one that runs.
         */
        open fun bind(data: ChannelMemberView) {
            viewBinding.txtName.typeface = BaseViewHolder.tfRegOpenSans
            viewBinding.layoutAvatar.imvStatus.visibility = View.GONE

            viewBinding.txtName.text = data.nameInMentioning(viewBinding.txtName.context).trim()

            val default = R.drawable.ic_account_fill_24
            // The tag remembers the avatar last requested for this view, so a recycled row rebound
            // with the same avatar skips the request. For example, with tag "a" an avatar "a"
            // loads nothing, while an avatar "b" sets the tag to "b" and starts a load.
            if ((viewBinding.layoutAvatar.imvAvatar.tag == null) || (data.avatar != viewBinding.layoutAvatar.imvAvatar.tag)) {
                viewBinding.layoutAvatar.imvAvatar.tag = data.avatar

                // Skips the memory cache but keeps automatic disk caching; the default icon shows
                // while loading and again if the load fails.
                val userLoader = Glide.with(viewBinding.layoutAvatar.imvAvatar)
                    .load(data.avatar).placeholder(default).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(true).error(default)

                if (data.avatar.isNotEmpty()) {
                    userLoader.centerCrop()
                        .transform(CircleTransform(viewBinding.layoutAvatar.imvAvatar.context))
                        .into(viewBinding.layoutAvatar.imvAvatar)
                } else {
                    userLoader.fitCenter().into(viewBinding.layoutAvatar.imvAvatar)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: MyChannelMemberViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyChannelMemberViewHolder {
        val binding = ItemChatMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyChannelMemberViewHolder(binding)
    }

}
