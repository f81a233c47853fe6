/*
 * Binds an image message sent by another user into a chat list row. bind stores the message, then
 * calls updateView to set paddings, margins and which header views show, then setEvent to route
 * clicks and long presses to chatMsgListener, then loadContent to fill the texts, the reply
 * preview and the image. The image goes from loadContent to a Lottie loading animation built
 * asynchronously from a raw resource, and then to loadImage. loadImage starts a Glide request
 * whose listeners restore the view's full size once the load succeeds or fails. The image view's
 * tag holds the URL last requested, so rebinding to the same URL starts no new load.
 */
package com.belritec.android.adapter.microservices

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.belritec.android.R
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.databinding.ItemImageChatSomeoneBinding
import com.belritec.android.model.microservices.ChatMsgFileEntity
import com.belritec.android.model.microservices.base.BaseMessageView
import com.belritec.android.model.microservices.base.ImageSomeoneMessageView
import com.belritec.android.util.GlideUtil
import com.belritec.android.util.TextUtil
import com.belritec.android.util.dp
import timber.log.Timber

class ImageSomeoneViewHolder(private val viewBinding: ItemImageChatSomeoneBinding) :
    BaseViewHolder(viewBinding) {

    /**
     * Set only in bind. Every private method reads it, so none may run before bind has stored a
     * matching message, or the lateinit access throws.
     */
    private lateinit var data: ImageSomeoneMessageView
    /**
     * Captured from the inflated layout before any bind changes it, so a recycled holder that last
     * showed a deleted reply in gray can be put back to the layout's own tint and text colors.
     */
    private val defaultReplyIconTint = viewBinding.clReplyContainer.ivReplyIcon.imageTintList
    private val defaultReplyTextColors = viewBinding.clReplyContainer.tvItemReplyContent.textColors

    /**
     * Both start hidden. loadContent decides the pin's visibility on each bind, while nothing in
     * this holder shows the clock again.
     */
    init {
        viewBinding.ivPin.visibility = View.GONE
        viewBinding.ivPresendClock.visibility = View.GONE
    }

    private fun loadContent() {
        val context = viewBinding.root.context
        // The pin shows only when the message is pinned and the preference is enabled. Otherwise
        // it is set to GONE, so a recycled row does not keep an old pin.
        viewBinding.ivPin.visibility =
            if (data.isPinned && KotlinAppPreferencesManager.getPinEnabled()) View.VISIBLE else View.GONE
        viewBinding.tvItemSender.text = data.senderInfo?.getAliasWithName(context)
        viewBinding.tvItemDate.text = data.formatSentDateTime(context)
        viewBinding.clReplyContainer.tvItemReplySender.text =
            data.replyMessage?.getSenderNameWithAlias(context)
        // A deleted reply shows the fixed deleted-message text. Otherwise the reply content is
        // formatted, using an empty string when there is no reply message.
        viewBinding.clReplyContainer.tvItemReplyContent.text =
            if (data.replyMessage?.isDeleted() == true) itemView.context.getText(R.string.message_deleted) else TextUtil.formatChatMsgTextContent(
                context,
                data.replyMessage?.getReplyContent(context) ?: "",
                true
            )
        // A missing reply message also gives null here, so the icon is hidden in that case too.
        val replyIcon = data.replyMessage?.getReplyResourceIcon()
        if (replyIcon == null) {
            viewBinding.clReplyContainer.ivReplyIcon.visibility = View.GONE
        } else {
            viewBinding.clReplyContainer.ivReplyIcon.visibility = View.VISIBLE
            viewBinding.clReplyContainer.ivReplyIcon.setImageResource(replyIcon)
        }
        try {
            viewBinding.ivItemImg.width
            viewBinding.ivItemImg.height
            // With no files, only the image is skipped. The reactions, avatar, reply tint and
            // fonts below are still applied.
            if (data.files.isNotEmpty()) {
            // Only the first attached file is shown. Any further files are ignored by this holder.
            val file = data.files[0]
            // When both links are empty there is nothing to fetch, so the not-found drawable is
            // set directly and no placeholder or Glide request is made.
            if (file.url.isEmpty() && file.thumbnailUrl.isEmpty()) {
                viewBinding.ivItemImg.setImageResource(R.drawable.ic_image_not_found_480)
            } else {
                // A GIF always loads its full URL; other images prefer the thumbnail. For example,
                // name "a.jpg" with thumbnail "t" and url "u" gives "t", and with an empty
                // thumbnail it gives "u". Name "b.gif" gives "u". The suffix test is
                // case-sensitive, so "B.GIF" takes the thumbnail path.
                val fileUrl: String = if (file.name.endsWith("gif"))
                    file.url
                else {
                    if (file.thumbnailUrl.isNotEmpty()) file.thumbnailUrl else file.url
                }
                // Animated placeholder shown while the image loads
                val lottieDrawable = LottieDrawable()
                // The composition loads asynchronously, and loadImage runs only from this
                // listener, so the Glide request starts after the animation is ready. Errors
                // inside the listener are logged and the image is left unloaded.
                LottieCompositionFactory.fromRawRes(context, R.raw.loading_image_geoshapes)
                    .addListener { composition ->
                        try {
                            lottieDrawable.setComposition(composition)
                            lottieDrawable.repeatCount = LottieDrawable.INFINITE
                            lottieDrawable.playAnimation()
                            loadImage(lottieDrawable, fileUrl, file, context)
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }
            }
            }
        } catch (e: Exception) {
            // A failure while picking the file is printed and swallowed, so the reactions, avatar,
            // reply colors and fonts below still get applied.
            e.printStackTrace()
        }
        loadReaction(viewBinding.rvReactionList, data)
        loadSenderAvatar(data.isTeacher(), data.senderInfo?.avatar ?: "", viewBinding.ivItemPp)
        // Gray marks a deleted reply. The else branch puts back the captured defaults, because the
        // same views may have been grayed for an earlier message.
        if (data.replyMessage?.isDeleted() == true) {
            val grayColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.new_theme_gray_light
                )
            )
            viewBinding.clReplyContainer.ivReplyIcon.imageTintList = grayColor
            viewBinding.clReplyContainer.tvItemReplyContent.setTextColor(grayColor)
        } else {
            viewBinding.clReplyContainer.ivReplyIcon.imageTintList = defaultReplyIconTint
            viewBinding.clReplyContainer.tvItemReplyContent.setTextColor(defaultReplyTextColors)
        }
        applyFont(viewBinding.tvItemSender, dateTimeTextView = viewBinding.tvItemDate)
        applyFontReply(bindingSomeone = viewBinding.clReplyContainer)
        // Runs after the color choice above and receives the same deleted flag that chose the
        // gray.
        applyFontWhenReplyMsgIsDeleted(
            replyTextView = viewBinding.clReplyContainer.tvItemReplyContent,
            isDeleted = data.replyMessage?.isDeleted() == true
        )
    }

    private fun loadImage(
        lottieDrawable: LottieDrawable,
        fileUrl: String,
        file: ChatMsgFileEntity,
        context: Context,
    ) {
        // The size is read before the view is shrunk to 60dp below. The GIF request passes these
        // values to override.
        val oldWidth = viewBinding.ivItemImg.width
        val oldHeight = viewBinding.ivItemImg.height
        // When the tag already equals fileUrl, the method does nothing at all, so a rebind to the
        // same image keeps what is on screen instead of showing the placeholder again.
        val curUrl = viewBinding.ivItemImg.tag
        if (curUrl == null || curUrl != fileUrl) {
            // While loading, the card is grey and the image view is a 60dp square, keeping the
            // Lottie placeholder small. Every listener callback below sets the view back to
            // MATCH_PARENT and switches the card color.
            viewBinding.cvImage.setCardBackgroundColor(ContextCompat.getColor(context, R.color.grey))
            viewBinding.ivItemImg.tag = fileUrl
            (viewBinding.ivItemImg.layoutParams as FrameLayout.LayoutParams).width = 60.dp(context)
            (viewBinding.ivItemImg.layoutParams as FrameLayout.LayoutParams).height = 60.dp(context)
            // If fileUrl is the thumbnail, the error fallback is the full URL. If it is already
            // the full URL, the fallback is the not-found drawable. The GIF branch never uses this
            // value.
            val errorIcon = if (fileUrl != file.url)
                file.url
            else {
                R.drawable.ic_image_not_found_480
            }

            // This is the same suffix test as in loadContent, so in this branch fileUrl always
            // equals file.url.
            if (file.name.endsWith("gif")) {
                GlideUtil
                    .loadGif(
                        itemView.context,
                        fileUrl
                    ) { }
                    .placeholder(lottieDrawable) // Show the placeholder while the image is loading
                    .addListener(object : RequestListener<GifDrawable?> {
                        // On failure only the size and card color are restored. This listener sets
                        // no error image.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<GifDrawable?>,
                            isFirstResource: Boolean,
                        ): Boolean {
                            (viewBinding.ivItemImg.layoutParams as FrameLayout.LayoutParams).width = ViewGroup.LayoutParams.MATCH_PARENT
                            (viewBinding.ivItemImg.layoutParams as FrameLayout.LayoutParams).height = ViewGroup.LayoutParams.MATCH_PARENT
                            viewBinding.cvImage.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.bkg_chat_my_message
                                )
                            )
                            return true // Handled here; Glide does not update the target itself
                        }

                        override fun onResourceReady(
                            resource: GifDrawable,
                            model: Any,
                            target: Target<GifDrawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean,
                        ): Boolean {
                            (viewBinding.ivItemImg.layoutParams as FrameLayout.LayoutParams).width = ViewGroup.LayoutParams.MATCH_PARENT
                            (viewBinding.ivItemImg.layoutParams as FrameLayout.LayoutParams).height = ViewGroup.LayoutParams.MATCH_PARENT
                            // The listener sets the drawable itself because it returns true.
                            viewBinding.ivItemImg.setImageDrawable(resource)
                            viewBinding.cvImage.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.bkg_chat_my_message
                                )
                            )
                            return true // Handled here; Glide does not update the target itself
                        }

                    })
                    .override(oldWidth, oldHeight)
                    .into(viewBinding.ivItemImg)
            } else {
                // Non-GIF images load through Glide directly, with the error fallback chosen
                // above.
                Glide.with(itemView.context)
                    .load(fileUrl)
                    .addListener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean,
                        ): Boolean {
                            (viewBinding.ivItemImg.layoutParams as FrameLayout.LayoutParams).width = ViewGroup.LayoutParams.MATCH_PARENT
                            (viewBinding.ivItemImg.layoutParams as FrameLayout.LayoutParams).height = ViewGroup.LayoutParams.MATCH_PARENT
                            viewBinding.cvImage.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.bkg_chat_my_message
                                )
                            )
                            return true // Handled here; Glide does not update the target itself
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean,
                        ): Boolean {
                            (viewBinding.ivItemImg.layoutParams as FrameLayout.LayoutParams).width = ViewGroup.LayoutParams.MATCH_PARENT
                            (viewBinding.ivItemImg.layoutParams as FrameLayout.LayoutParams).height = ViewGroup.LayoutParams.MATCH_PARENT
                            viewBinding.cvImage.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.bkg_chat_my_message
                                )
                            )
                            viewBinding.ivItemImg.setImageDrawable(resource)
                            return true // Handled here; Glide does not update the target itself
                        }

                    })
                    .placeholder(lottieDrawable) // Show the placeholder while the image is loading
                    .error(errorIcon)
                    .into(viewBinding.ivItemImg)
            }
        }
    }

    /**
     * Returning true consumes the long press, so no click is delivered for the same gesture.
     */
    private fun onLongClickView(): Boolean {
        chatMsgListener?.onMessageLongPress(viewBinding.root, data)
        return true
    }

    /**
     * Listeners are set again on every bind and read the data field when they fire, so they always
     * act on the message bound last.
     */
    private fun setEvent() {
        viewBinding.ivItemImg.setOnClickListener {
            chatMsgListener?.onImageMsgClick(data.msgId)
        }
        viewBinding.ivItemImg.setOnLongClickListener {
            onLongClickView()
        }
        // The root, the inner container and the image share one long-press handler, so a long
        // press anywhere on the row reports the same message.
        viewBinding.root.setOnLongClickListener {
            onLongClickView()
        }
        viewBinding.llContainerItemChat.setOnLongClickListener {
            onLongClickView()
        }
        viewBinding.clReplyContainer.root.setOnClickListener {
            // Uses the id nested in the reply's own replyMessage. If any link in that chain is
            // null, nothing is sent.
            data.replyMessage?.replyMessage?.msgId?.let {
                chatMsgListener?.onReplyMsgClick(it)
            }
        }
    }

    private fun updateView() {
        val isPreviousMsgFromMe = data.isPreviousMsgFromMe
        viewBinding.clReplyContainer.root.visibility =
            if (data.replyMessage == null) View.GONE else View.VISIBLE
        // When isPreviousMsgFromMe is true, the avatar becomes INVISIBLE and keeps its space in
        // the layout, while the sender name is removed with GONE.
        viewBinding.ivItemPp.visibility = if (isPreviousMsgFromMe) View.INVISIBLE else View.VISIBLE
        viewBinding.tvItemSender.visibility =
            if (isPreviousMsgFromMe) View.GONE else View.VISIBLE
        val context = viewBinding.root.context

        // Without a reply, the image's top margin becomes 0 when the header is hidden or the chat
        // is private. The padding set in the first branch is always replaced by one of the two
        // setContentPadding calls after it. For example, a group chat with the header shown gets
        // 8dp top padding, 8dp sender margins on the left and right, and square image corners.
        if (data.replyMessage == null) {
            if (isPreviousMsgFromMe || isPrivateChat()) {
                viewBinding.cvContent.setContentPadding(0, 0.dp(itemView.context), 0, 0)
                (viewBinding.flImageItemChat.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                    (viewBinding.flImageItemChat.layoutParams as ConstraintLayout.LayoutParams).leftMargin,
                    0,
                    (viewBinding.flImageItemChat.layoutParams as ConstraintLayout.LayoutParams).rightMargin,
                    (viewBinding.flImageItemChat.layoutParams as ConstraintLayout.LayoutParams).bottomMargin
                )
            }
            if (!isPreviousMsgFromMe) {
                viewBinding.cvContent.setContentPadding(
                    0,
                    if (isPrivateChat()) 0 else 8.dp(context),
                    0,
                    0
                )
                (viewBinding.tvItemSender.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                    8.dp(context),
                    (viewBinding.tvItemSender.layoutParams as ConstraintLayout.LayoutParams).topMargin,
                    8.dp(context),
                    (viewBinding.tvItemSender.layoutParams as ConstraintLayout.LayoutParams).bottomMargin
                )
                // This is the only place the no-reply path sets the radius. When
                // isPreviousMsgFromMe is true, the radius is left as it was.
                viewBinding.cvImage.radius = 0F
            } else {
                viewBinding.cvContent.setContentPadding(0, 0, 0, 0)
            }
        } else {
            // With a reply preview above the image, the card gets 8dp padding on all sides, 16dp
            // rounded image corners and a 4dp gap above the image.
            viewBinding.cvContent.setContentPadding(
                8.dp(itemView.context),
                8.dp(itemView.context),
                8.dp(itemView.context),
                8.dp(itemView.context)
            )
            viewBinding.cvImage.radius = 16F.dp(context)
            (viewBinding.flImageItemChat.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                (viewBinding.flImageItemChat.layoutParams as ConstraintLayout.LayoutParams).leftMargin,
                4.dp(context),
                (viewBinding.flImageItemChat.layoutParams as ConstraintLayout.LayoutParams).rightMargin,
                (viewBinding.flImageItemChat.layoutParams as ConstraintLayout.LayoutParams).bottomMargin
            )
        }
        // Runs last, so it overrides the visibilities set at the top of this method. Only the
        // container's left padding is zeroed; the other sides keep their current values.
        if (isPrivateChat()) {
            viewBinding.tvItemSender.visibility = View.GONE
            viewBinding.ivItemPp.visibility = View.GONE
            viewBinding.llContainerItemChat.setPadding(
                0,
                viewBinding.llContainerItemChat.paddingTop,
                viewBinding.llContainerItemChat.paddingRight,
                viewBinding.llContainerItemChat.paddingBottom
            )
        }
    }

    /**
     * super.bind always runs. Any message that is not an ImageSomeoneMessageView returns before
     * data is set. data must be assigned before the three calls below, because each of them reads
     * it.
     */
    override fun bind(data: BaseMessageView) {
        super.bind(data)
        if (data !is ImageSomeoneMessageView) return

        this.data = data
        updateView()
        setEvent()
        loadContent()
    }
}
