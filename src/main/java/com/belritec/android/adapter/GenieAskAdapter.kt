package com.belritec.android.adapter

import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belritec.android.R
import com.belritec.android.activity.ClickDispatcher
import com.belritec.android.adapter.microservices.BaseViewHolder
import com.belritec.android.component.CircleTransform
import com.belritec.android.component.CustomTypefaceSpan
import com.belritec.android.component.MyDynamicDrawableSpan
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.databinding.ItemGenieAskChannelBinding
import com.belritec.android.enum_.EnumChannelType
import com.belritec.android.enum_.EnumTypeface
import com.belritec.android.model.microservices.RoomModel
import com.belritec.android.util.KotlinDateUtil
import com.belritec.android.util.TextUtil

class GenieAskAdapter :
    ListAdapter<RoomModel, GenieAskAdapter.BaseHolder>(GenieAskDiffCallBack()) {


    /**
     * The id is turned into a Long through its hash, so the same room keeps the same item id
     * across list updates. Ids with equal hashes share an item id.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).id.hashCode().toLong()
    }


    var listener: OnItemAction? = null
    var errorConnection: Boolean = false

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        holder.bind(position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return HolderChannelCard(
            ItemGenieAskChannelBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    open inner class BaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView), BindableHolder {
        override fun bind(pos: Int) {
        }
    }

    inner class HolderChannelCard(private val binding: ItemGenieAskChannelBinding) :
        BaseHolder(binding.root) {

        init {

            itemView.setOnClickListener(
                ClickDispatcher(
                    CLICK_CARD_TYPE,
                    this@GenieAskAdapter,
                    this
                )
            )

        }


        override fun bind(pos: Int) {
            // A position outside currentList returns early, leaving the row as it was last bound.
            val channelModel = currentList.getOrNull(pos) ?: return

            // The long-click listener is rebuilt on every bind because it holds this row's model.
            // The click listener is set once in init because it looks up the room by position when
            // tapped.
            binding.root.setOnLongClickListener(ChannelLongClickListener(this@GenieAskAdapter, channelModel, 0))
            binding.ivChannelMute.visibility = if (channelModel.mute) View.VISIBLE else View.GONE
            binding.ivChannelSlowMode.visibility = if (channelModel.slow_mode) View.VISIBLE else View.GONE
            // set font type
            binding.tvChannelContent.typeface = BaseViewHolder.tfRegOpenSans
            // The content font is reset above on every bind because the fallback branch switches
            // it to italic. A recycled row would otherwise keep the italic font.
            binding.tvChannelDate.typeface = BaseViewHolder.tfSemiBoldOpenSans
            binding.tvChannelTitle.typeface = BaseViewHolder.tfExtraBoldOpenSans
            binding.tvChannelBannerNotif.typeface = BaseViewHolder.tfSemiBoldOpenSans

            binding.imvTeacherStatus.apply {
                visibility = if (channelModel.isPrivateChat()) View.VISIBLE else View.GONE
                setImageResource(
                    if (channelModel.isPMOnline()) R.drawable.circle_status_online_background
                    else R.drawable.circle_status_offline_background
                )
            }

            // Invalid channels are greyed out, except trial and auto-leveling channels, which keep
            // the normal colour.
            val greyColorId = ContextCompat.getColor(
                itemView.context,
                if (channelModel.isInvalid() && !channelModel.isTrialChannel() && !channelModel.isAutoLevelingChannel()) R.color.new_theme_gray_light
                else R.color.new_theme_black_gray
            )

            //set color
            binding.tvChannelTitle.setTextColor(greyColorId)
            binding.tvChannelContent.setTextColor(greyColorId)
            binding.ivChannelMute.setColorFilter(greyColorId)
            binding.ivChannelSlowMode.setColorFilter(greyColorId)

            // Private chats get the translated teacher prefix before the name. Other channel types
            // show the name unchanged.
            val channelName = StringBuilder(
                if (channelModel.type == EnumChannelType.PRIVATECHAT.type) {   // add Prefix - Teacher (in English)
                    itemView.context.getString(R.string.teacher_in_english_original) + " "
                } else {
                    ""
                }
            )
                .append(channelModel.name)
                .toString()
            binding.tvChannelTitle.text = channelName

            // A null or empty sent_at falls back to the room's last update time, so rooms with no
            // message still get a date.
            val lastSentAt =
                channelModel.last_sent_message?.sent_at.takeIf { !it.isNullOrEmpty() }
                    ?: channelModel.last_updated_at
            val timestamp = KotlinDateUtil.convertDateStringToTimestampInMilliSeconds(
                lastSentAt, KotlinDateUtil.DATE_FORMAT_42, KotlinDateUtil.serverTimezone
            )
            binding.tvChannelDate.text =
                KotlinDateUtil.convertTimeStampToDateGenieAsk(itemView.context, timestamp, false)


            var senderName: String =
                (if (channelModel.last_sent_message?.sender_id == KotlinAppPreferencesManager.getUserId(
                        itemView.context
                    )
                ) {
                    itemView.context.getString(R.string.you)
                } else {
                    if (channelModel.last_sent_message?.isSentByTeacher() == true) {
                        (itemView.context.getString(R.string.teacher_in_english_original) + " " + channelModel.senderName)
                    } else {
                        channelModel.senderName
                    }
                })!!

            // Names over 12 characters are cut to 12 and get "... ". A 15-character name becomes
            // 16 characters, ending in a trailing space before the colon.
            if (senderName.length > 12) {
                senderName = senderName.take(12)
                senderName += "... "
            }

            // A last message with a non-empty id shows a sender and content preview. Otherwise the
            // row falls back to the class channel name or a welcome line.
            if ((channelModel.last_sent_message?.id?.length ?: 0) > 0) {
                // An empty sender name gets no colon, so the content starts at index 0.
                senderName += if (senderName.isEmpty()) {
                    senderName
                } else {
                    ":"
                }
                // Offsets are taken after the colon is added and before " _ " is appended.
                // endLength points at the underscore, which the drawable span then covers. For
                // example, "You:" gives startLength 4. In "You: _ Image" the icon covers index 5.
                val startLength = senderName.length
                val endLength = senderName.length + 1
                val sb = SpannableStringBuilder(senderName)
                var afterContent: CharSequence = SpannedString("")
                val type = channelModel.last_sent_message?.content?.type

                if (channelModel.last_sent_message?.is_deleted == true) {
                    sb.append(" _ " + itemView.context.getString(R.string.message_deleted))
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_ban_solid_in_channel
                    )
                        ?.let { drawable ->
                            sb.setSpan(
                                MyDynamicDrawableSpan(drawable),
                                endLength,
                                endLength + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    val CFSpan = CustomTypefaceSpan(EnumTypeface.ITALIC.getTypeface(), null)
                    CFSpan.customColor = (
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.new_theme_gray2
                        )
                    )
                    // startLength + 3 skips " _ ", so only the "message deleted" text is italic
                    // and grey. For "You:" the span runs from index 7 to the end.
                    sb.setSpan(CFSpan, startLength + 3, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else if (type == "IMAGE") {
                    sb.append(" _ " + itemView.context.getString(R.string.image))
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_channel_list_image
                    )?.let { drawable ->
                        sb.setSpan(
                            MyDynamicDrawableSpan(drawable),
                            endLength,
                            endLength + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                } else if (type == "STICKER") {
                    sb.append(" _ " + itemView.context.getString(R.string.sticker))
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_gbs_sticky_note_black
                    )
                        ?.let { drawable ->
                            sb.setSpan(
                                MyDynamicDrawableSpan(drawable),
                                endLength,
                                endLength + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                } else if (type == "FILE") {
                    val fileName = channelModel.last_sent_message?.content?.file?.name
                    sb.append(" _ $fileName")
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_channel_list_attachment
                    )
                        ?.let { drawable ->
                            sb.setSpan(
                                MyDynamicDrawableSpan(drawable),
                                endLength,
                                endLength + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                } else if (type == "AUDIO") {
                    val audioName = channelModel.last_sent_message?.content?.file?.name
                    sb.append(" _ $audioName")
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_channel_list_audio
                    )
                        ?.let { drawable ->
                            sb.setSpan(
                                MyDynamicDrawableSpan(drawable),
                                endLength,
                                endLength + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                } else if (type == "VIDEO") {
                    val audioName = channelModel.last_sent_message?.content?.file?.name
                    sb.append(" _ $audioName")
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_channel_list_video
                    )
                        ?.let { drawable ->
                            sb.setSpan(
                                MyDynamicDrawableSpan(drawable),
                                endLength,
                                endLength + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                } else if (type == "GS-GA") {
                    val audioName = channelModel.last_sent_message?.content?.text
                    sb.append(" _ $audioName")
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.question_icon
                    )
                        ?.let { drawable ->
                            sb.setSpan(
                                MyDynamicDrawableSpan(drawable),
                                endLength,
                                endLength + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                } else {
                    // The leading space separates the text from the colon. Plain text gets no icon
                    // span; it is formatted separately and joined after the sender prefix.
                    afterContent = TextUtil.formatChatMsgTextContent(
                        itemView.context, " " + channelModel.last_sent_message?.content?.text, true
                    )!!
                }

                binding.tvChannelContent.text = TextUtils.concat(sb, afterContent)
                binding.tvChannelContent.visibility = View.VISIBLE
            } else {
                binding.tvChannelContent.apply {
                    if (channelModel.isPrivateChat()) {      // display the class channel name
                        text = channelModel.class_channel_name
                        visibility = View.VISIBLE
                        typeface = BaseViewHolder.tfRegOpenSans
                    } else {                                                                                    //display welcome message
                        text = "${context.getString(R.string.title_welcome)} ${channelModel.name}"
                        visibility = View.VISIBLE
                        typeface = BaseViewHolder.tfItalicOpenSans
                    }
                }
            }

            binding.tvChannelBannerNotif.apply {
                val unreadMessageNumber = channelModel.unread
                // The badge is hidden at zero unread and always hidden for trial channels. The
                // count text is still set either way.
                binding.tvChannelBannerNotif.visibility =
                    if (unreadMessageNumber == 0 || channelModel.isTrialChannel()) View.GONE else View.VISIBLE
                text = unreadMessageNumber.toString()
            }

            // Private chats show the teacher avatar with a person placeholder on error. Other
            // channels show the channel photo with the logo placeholder.
            val avatarOrLogoUrl = if (channelModel.isPrivateChat()) {
                channelModel.avatarFormerTeacher
            } else {
                channelModel.photo
            }
            val placeholderDrawableRes = if (channelModel.isPrivateChat()) R.drawable.ic_account_fill_24 else R.drawable.ic_ol_logo
            // The tag holds the last URL requested for this view. A rebind with the same URL skips
            // Glide, so the logo does not reload. A null URL leaves the tag null, so it is
            // requested on every bind.
            if (binding.ivChannelLogo.tag == null || binding.ivChannelLogo.tag != avatarOrLogoUrl){
                Glide.with(binding.ivChannelLogo.context)
                    .load(avatarOrLogoUrl)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .centerCrop()
                    .error(placeholderDrawableRes)
                    .transform(CircleTransform(binding.ivChannelLogo.context))
                    .into(binding.ivChannelLogo)
                binding.ivChannelLogo.tag = avatarOrLogoUrl
            }

            if (channelModel.isPrivateChat()) {
                binding.ivChannelLogo.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(binding.ivChannelLogo.context, R.color.white))
            }

        }
    }

    companion object {
        private const val CLICK_CARD_TYPE = 7

        @JvmStatic
        fun onCardClick(adapter: GenieAskAdapter, holder: HolderChannelCard, v: View) {
            handleCardClick(adapter, holder, v)
        }

        @JvmStatic
        fun onBindLongClick(adapter: GenieAskAdapter, data: RoomModel, v: View): Boolean {
            return handleBindLongClick(adapter, data, v)
        }

        private fun handleCardClick(adapter: GenieAskAdapter, holder: HolderChannelCard, v: View) {
            adapter.listener?.let {
                // The position is read at click time, so the room matches the list as it is when
                // tapped.
                val channel = adapter.currentList.getOrNull(holder.bindingAdapterPosition) ?: return
                it.onItemClick(channel)
            }
        }

        private fun handleBindLongClick(adapter: GenieAskAdapter, data: RoomModel, v: View): Boolean {
            adapter.listener?.onItemLongClick(v, data)
            // Returning true consumes the long press, so a normal click is not also sent for it.
            return true
        }
    }

    /**
     * Callbacks the host sets through listener. When listener is null, taps and long presses do
     * nothing beyond consuming the long press.
     */
    interface OnItemAction {
        fun onItemClick(channel: RoomModel)
        fun onItemLongClick(view: View, channel: RoomModel)
    }

}
