/*
 * Renders pinned chat messages as RecyclerView rows through a ListAdapter, diffing them by msgId
 * for identity and by their Gson JSON form for content. Each row goes through
 * HolderPinnedChat.bind, which fills the sender name, the date (or a fixed label when
 * isTrailChannel is set), and then one of four layouts chosen by message type: sticker, media
 * file, other file, audio, or text. It ends by resetting and loading the avatar. Row taps go to
 * onItemActionListener and sticker taps toggle the Lottie animation. Lottie stickers load
 * asynchronously, so boundMsgId lets a recycled holder drop callbacks meant for an earlier
 * message.
 */
package com.belritec.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.bumptech.glide.Glide
import com.belritec.android.R
import com.belritec.android.component.CircleTransform
import com.belritec.android.databinding.ItemPinnedChatMsgBinding
import com.belritec.android.model.microservices.ChatMessageView
import com.belritec.android.util.KotlinDateUtil
import com.belritec.android.util.TextUtil
import com.google.gson.Gson
import java.util.Locale
import timber.log.Timber

class PinnedChatMsgAdapter : ListAdapter<ChatMessageView, PinnedChatMsgAdapter.MyViewHolder>(MessageDiffCallBack()) {

    interface OnItemAction{
        fun onItemClick(data: ChatMessageView)
    }

    /**
     * When null, row taps do nothing, because onItemRowClick uses a safe call.
     */
    var onItemActionListener : OnItemAction? = null


    /**
     * Read only during bind, so changing it affects rows already on screen only once they are
     * rebound.
     */
    var isTrailChannel = false

    override fun getItemId(position: Int): Long {
        // Derived from the msgId hash, so two items with equal msgIds get the same id, matching
        // areItemsTheSame.
        return getItem(position).message.msgId.hashCode().toLong()
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val viewBinding = ItemPinnedChatMsgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // viewType is ignored, so every row is a HolderPinnedChat; attachToParent is false because
        // RecyclerView attaches the view itself.
        return HolderPinnedChat(viewBinding)
    }

    class MessageDiffCallBack : DiffUtil.ItemCallback<ChatMessageView>() {
        override fun areItemsTheSame(oldItem: ChatMessageView, newItem: ChatMessageView): Boolean {
            return  oldItem.message.msgId == newItem.message.msgId
        }

        override fun areContentsTheSame(oldItem: ChatMessageView, newItem: ChatMessageView): Boolean {
            // Compares full JSON serializations, so a change in any serialized field, nested ones
            // included, marks the row as changed and rebinds it.
            return Gson().toJson(oldItem) == Gson().toJson(newItem)
        }

    }

    open class MyViewHolder(viewBinding: ViewBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * No-op base, so bind does nothing unless a subclass overrides it.
         */
        open fun bind(item: ChatMessageView) {}
    }

    /**
     * Inner, so it can read the adapter's onItemActionListener and isTrailChannel.
     */
    inner class HolderPinnedChat(private val viewBinding : ItemPinnedChatMsgBinding) : MyViewHolder(viewBinding) {

        /**
         * msgId from the latest bind; Lottie callbacks compare against it so a late result for a
         * previous message is ignored.
         */
        private var boundMsgId: Any? = null

        init {
            // Set once per holder at creation rather than on every bind.
            viewBinding.imgSticker.setOnClickListener(this::onStickerClick)
        }

        // Toggles the sticker animation between paused and playing
        private fun onStickerClick(view : View) {
            if(viewBinding.imgSticker.isAnimating){
                viewBinding.imgSticker.pauseAnimation()
            } else {
                viewBinding.imgSticker.playAnimation()
            }
        }

        private fun onItemRowClick(chatItem : ChatMessageView, view : View) {
            onItemActionListener?.onItemClick(chatItem)
        }

        override fun bind(item: ChatMessageView) {
            super.bind(item)
            boundMsgId = item.message.msgId
            // Rebuilt on each bind so the lambda captures the item currently shown, not one from
            // before recycling.
            itemView.setOnClickListener { view -> onItemRowClick(item, view) }
            if (item.senderInfo?.isTeacher() == true) {
                val labelSentByTeacher = viewBinding.txtName.context.getString(R.string.label_chat_sender_teacher)
            }
            viewBinding.txtName.text = item.senderInfo?.getAliasWithName(itemView.context)
            // In a trail channel every row shows the same fixed label instead of the formatted
            // sentAt.
            viewBinding.txtDatetime.text = if (!isTrailChannel)
                KotlinDateUtil.convertTimeStampToDateGenieAsk(itemView.context, item.message.sentAt, false)
            else itemView.context.getText(R.string.genieask_label_today)
            // Only the first attachment is used; this is null when the list is null or empty.
            val fileEntity = item.chatMsgFileEntities?.firstOrNull()

            // The elvis applies only to the else branch. IMAGE takes the full url, which may be
            // null. Other types take thumbnailUrl or "". For example, a VIDEO with no thumbnail
            // yields "".
            val url = if (item.message.type == "IMAGE") fileEntity?.url
            else fileEntity?.thumbnailUrl ?: ""

            // Every branch sets the visibility of layoutFileInfo, txtContentText and imgSticker,
            // because a recycled row keeps whatever the previous bind left.
            when (item.message.type) {
                "STICKER" -> {
                    viewBinding.layoutFileInfo.visibility = View.GONE
                    viewBinding.txtContentText.visibility = View.GONE
                    viewBinding.imgSticker.visibility = View.VISIBLE
                    // Picks the first non-empty of small, then medium, then original. With
                    // smallUrl "" and mediumUrl "m", the result is "m". originalUrl is used as-is,
                    // even when empty or null.
                    val cdnUrl =
                        item.getSticker()?.smallUrl?.takeIf { it.isNotEmpty() }
                            ?: item.getSticker()?.mediumUrl?.takeIf { it.isNotEmpty() } ?: item.getSticker()?.originalUrl

                    // The sticker's mimeType selects the loader: JSON goes to Lottie, PNG and JPEG
                    // go to Glide, and anything else loads a transparent color.
                    when (item.getSticker()?.mimeType) {
                        "application/json" -> {
                            viewBinding.imgSticker.clearAnimation()
                            val lottie = LottieCompositionFactory.fromUrl(viewBinding.imgSticker.context, cdnUrl)
                            val msgId = item.message.msgId
                            // Both callbacks run only if this holder is still bound to the same
                            // msgId when loading finishes.
                            lottie.addListener { if (boundMsgId == msgId) onCompositionLoaded(it) }
                            lottie.addFailureListener { if (boundMsgId == msgId) onCompositionError(it) }
                        }
                        "image/png" -> {
                            Glide.with(itemView)
                                .load(cdnUrl)
                                .placeholder(R.drawable.ic_loading)
                                .error(R.drawable.ic_channel_list_image)
                                .into(viewBinding.imgSticker)
                        }
                        "image/jpeg" -> {
                            Glide.with(itemView)
                                .load(cdnUrl)
                                .placeholder(R.drawable.ic_loading)
                                .error(R.drawable.ic_channel_list_image)
                                .into(viewBinding.imgSticker)
                        }
                        else -> Glide.with(itemView)
                            .load(R.color.transparent)
                            .placeholder(R.drawable.ic_loading)
                            .error(R.drawable.ic_channel_list_image)
                            .into(viewBinding.imgSticker)
                    }
                }

                "IMAGE", "VIDEO" -> {
                    // Images and videos share one layout; the thumbnail is center-cropped and
                    // loaded from url, with pencil_loading shown meanwhile.
                    viewBinding.layoutFileInfo.visibility = View.VISIBLE
                    viewBinding.txtContentText.visibility = View.GONE
                    viewBinding.imgSticker.visibility = View.GONE
                    viewBinding.txtFilename.text = fileEntity?.name ?: ""
                    viewBinding.txtFileInfo.text = fileEntity?.getFormatString()?.uppercase(Locale.getDefault()) ?: ""
                    viewBinding.imgFileThumbnail.visibility = View.VISIBLE
                    viewBinding.imgFileThumbnailAudio.visibility = View.GONE
                    viewBinding.imgFileThumbnail.scaleType = ImageView.ScaleType.CENTER_CROP
                    Glide.with(itemView.context).load(url).placeholder(R.drawable.pencil_loading).into(viewBinding.imgFileThumbnail)
                }

                "FILE" -> {
                    viewBinding.layoutFileInfo.visibility = View.VISIBLE
                    viewBinding.txtContentText.visibility = View.GONE
                    viewBinding.imgSticker.visibility = View.GONE
                    viewBinding.txtFilename.text = fileEntity?.name ?: ""
                    viewBinding.txtFileInfo.text = fileEntity?.getFormatString()?.uppercase(Locale.getDefault()) ?: ""
                    viewBinding.imgFileThumbnail.visibility = View.VISIBLE
                    viewBinding.imgFileThumbnailAudio.visibility = View.GONE
                    // Every FILE message shows the same fixed icon, whatever its format, centered
                    // without scaling.
                    viewBinding.imgFileThumbnail.setImageResource(R.drawable.ic_pdf_icon)
                    viewBinding.imgFileThumbnail.scaleType = ImageView.ScaleType.CENTER
                }

                "AUDIO" -> {
                    viewBinding.layoutFileInfo.visibility = View.VISIBLE
                    viewBinding.txtContentText.visibility = View.GONE
                    viewBinding.imgSticker.visibility = View.GONE
                    viewBinding.txtFilename.text = fileEntity?.name ?: ""
                    viewBinding.txtFileInfo.text = fileEntity?.getFormatString()?.uppercase(Locale.getDefault()) ?: ""
                    // Audio hides the image thumbnail and shows the separate audio view instead.
                    viewBinding.imgFileThumbnail.visibility = View.GONE
                    viewBinding.imgFileThumbnailAudio.visibility = View.VISIBLE
                }
                else -> {
                    // Covers text messages and any type not matched above, showing the formatted
                    // message text.
                    viewBinding.imgSticker.visibility = View.GONE

                    viewBinding.layoutFileInfo.visibility = View.GONE
                    viewBinding.txtContentText.visibility = View.VISIBLE

                    viewBinding.txtContentText.text = TextUtil.formatChatMsgTextContent(itemView.context,item.message.text,false)

                    // setPadding takes pixels, so the left inset differs across screen densities.
                    viewBinding.txtContentText.setPadding(8,0,0,0)
                }
            }
            // Cancels the previous sender's load and resets to the default first, so a recycled row
            // never keeps the previous sender's avatar.
            Glide.with(itemView.context).clear(viewBinding.imgPp)
            viewBinding.imgPp.setImageResource(R.drawable.ic_genie_clearspace)
            // The avatar is requested only when it is non-null and non-empty; otherwise the
            // default image set just above remains.
            if (item.senderInfo?.avatar != null && item.senderInfo?.avatar!!.isNotEmpty()) {
                Glide.with(itemView.context).load(item.senderInfo?.avatar).transform(CircleTransform(itemView.context)).into(viewBinding.imgPp)
            }
        }

        private fun onCompositionLoaded(composition: LottieComposition) {
            // Replaces whatever the sticker view showed with the loaded animation.
            viewBinding.imgSticker.setComposition(composition)
        }

        private fun onCompositionError(throwable: Throwable) {
            // Logs the failure and blanks the sticker so it does not show stale content.
            Timber.e(throwable)
            viewBinding.imgSticker.setImageResource(R.color.transparent)
        }
    }
}
