/*
 * Binds an image message sent by the user to its chat item layout, including the optional reply
 * preview, status icons, reactions and click handling. bind accepts only ImageSelfMessageView data
 * and then runs updateView, setEvent and loadContent in that order. updateView sets reply
 * visibility, padding and margins, setEvent wires the listeners, and loadContent fills in the
 * text, icons and picture. The picture loads in two stages: a looping Lottie animation is loaded
 * from a raw resource first, and only once its composition arrives does loadImage start the Glide
 * request, with that animation as the placeholder. The image view's tag holds the last requested
 * url, so a rebind with the same url skips the reload.
 */
package com.belritec.android.adapter.microservices

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import timber.log.Timber
import com.airbnb.lottie.LottieComposition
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
import com.belritec.android.databinding.ItemImageChatSelfBinding
import com.belritec.android.model.microservices.ChatMsgFileEntity
import com.belritec.android.model.microservices.base.BaseMessageView
import com.belritec.android.model.microservices.base.ImageSelfMessageView
import com.belritec.android.util.GlideUtil
import com.belritec.android.util.TextUtil
import com.belritec.android.util.dp
import com.belritec.android.util.pxToDp
import java.lang.ref.WeakReference

class ImageSelfViewHolder(private val viewBinding: ItemImageChatSelfBinding) :
    BaseViewHolder(viewBinding) {

    /**
     * Set on each bind of an ImageSelfMessageView, and read by every event handler when the event
     * fires, so handlers act on the message bound last; reading it before the first such bind
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var data: ImageSelfMessageView
    /**
     * Captured from the freshly inflated layout before any bind changes them, so loadContent can
     * restore the original tint and text colours when a recycled holder moves from a deleted reply
     * to a live one.
     */
    private val defaultReplyIconTint = viewBinding.clReplyContainer.ivReplyIcon.imageTintList
    private val defaultReplyTextColors = viewBinding.clReplyContainer.tvItemReplyContent.textColors

    /**
     * Both start hidden; loadContent sets them again on every bind.
     */
    init {
        viewBinding.ivPin.visibility = View.GONE
        viewBinding.ivPresendClock.visibility = View.GONE
    }

    private fun loadContent() {
        val context = viewBinding.root.context
        // The pin icon needs both the message pinned and the pin preference enabled; either being
        // false hides it, which also clears a pin left by a previous bind.
        viewBinding.ivPin.visibility =
            if (data.isPinned && KotlinAppPreferencesManager.getPinEnabled()) View.VISIBLE else View.GONE
        viewBinding.ivPresendClock.visibility =
            if (data.isSending()) View.VISIBLE else View.GONE
        viewBinding.imgFailedSend.visibility =
            if (data.isFailedSending()) View.VISIBLE else View.GONE
        viewBinding.tvItemDate.text = data.formatSentDateTime(this.itemView.context)
        // Prefers the alias-aware name and falls back to the raw sender name; with no reply both
        // are null and the text is cleared, while updateView has already hidden the reply
        // container.
        viewBinding.clReplyContainer.tvItemReplySender.text =
            data.replyMessage?.getSenderNameWithAlias(this.itemView.context)
                ?: data.replyMessage?.senderName
        // A deleted reply shows the fixed deleted-message string; otherwise the reply content goes
        // through the chat formatter, with orEmpty turning a missing reply into an empty string.
        viewBinding.clReplyContainer.tvItemReplyContent.text =
            if (data.replyMessage?.isDeleted() == true) this.itemView.context.getText(R.string.message_deleted)
            else TextUtil.formatChatMsgTextContent(this.itemView.context, data.replyMessage?.getReplyContent(this.itemView.context).orEmpty(), true)
        // The icon shows only when the reply supplies a resource; the run branch also covers a
        // null reply.
        data.replyMessage?.getReplyResourceIcon()?.let {
            viewBinding.clReplyContainer.ivReplyIcon.visibility = View.VISIBLE
            viewBinding.clReplyContainer.ivReplyIcon.setImageResource(it)
        } ?: run {
            viewBinding.clReplyContainer.ivReplyIcon.visibility = View.GONE
        }
        // Any exception while picking the file or starting the animation load is printed and
        // swallowed, so reactions, colours, margin and fonts below still run.
        try {
            // With no files, only the image is skipped. The reactions, the deleted-reply tint,
            // the margin and the fonts below are still applied.
            if (data.files.isNotEmpty()) {
            // Only the first file is shown.
            val file = data.files[0]
            if (file.url.isEmpty() && file.thumbnailUrl.isEmpty()) {
                // With both urls empty there is nothing to fetch, so the not-found image is set
                // directly and no Lottie or Glide work starts.
                viewBinding.ivItemImg.setImageResource(R.drawable.ic_image_not_found_480)
            } else {
                // A name ending in ".gif" (case-sensitive) loads the full url and takes
                // the GIF path in loadImage, even when a thumbnail exists. Other files prefer the
                // thumbnail.
                val fileUrl = when {
                    // Worked case: photo.jpg with both urls resolves to thumbnailUrl and, in
                    // loadImage, gets url as its error fallback; photo.jpg with only url resolves
                    // to url, whose fallback is the not-found drawable.
                    file.name.endsWith(".gif") -> file.url
                    file.thumbnailUrl.isNotEmpty() -> file.thumbnailUrl
                    else -> file.url
                }
                // A new drawable is created on every bind; it becomes the Glide placeholder once
                // its composition is set.
                val lottieDrawable = LottieDrawable()
                // The composition arrives through a listener, so loadImage runs from there rather
                // than inline; until then the image view keeps whatever it showed before.
                LottieCompositionFactory.fromRawRes(context, R.raw.loading_image_geoshapes)
                    .addListener { composition ->
                    onLottieCompositionLoaded(lottieDrawable, this, fileUrl, file, context, composition)
                }
            }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reactions are loaded on every bind, including when the message has no files.
        loadReaction(viewBinding.rvReactionList, data)
        // Grey out the reply preview when the replied message was deleted
        data.replyMessage?.let { replyMessage ->
            if (replyMessage.isDeleted()) {
                // For a deleted reply, both the icon tint and the text colour switch to light
                // grey. The else branch puts back the defaults captured at construction, which a
                // recycled holder would otherwise keep grey.
                val textColor = ContextCompat
                    .getColor(context, R.color.new_theme_gray_light)
                    .let { ColorStateList.valueOf(it) }

                viewBinding.clReplyContainer.ivReplyIcon.imageTintList = textColor
                viewBinding.clReplyContainer.tvItemReplyContent.setTextColor(textColor)
            } else {
                viewBinding.clReplyContainer.ivReplyIcon.imageTintList = defaultReplyIconTint
                viewBinding.clReplyContainer.tvItemReplyContent.setTextColor(defaultReplyTextColors)
            }
        }

        // Left margin for messages that did not fail
        if (!data.isFailed) {
            (viewBinding.llContainerItemChat.layoutParams as ConstraintLayout.LayoutParams).run {
                // Only the left margin changes; top, right and bottom keep their current values.
                setMargins(
                    20.pxToDp(context),
                    topMargin,
                    rightMargin,
                    bottomMargin
                )
            }
        }

        applyFont(dateTimeTextView = viewBinding.tvItemDate)
        applyFontReply(viewBinding.clReplyContainer)
        // The flag is true only for a reply that exists and is deleted.
        applyFontWhenReplyMsgIsDeleted(
            viewBinding.clReplyContainer.tvItemReplyContent,
            data.replyMessage != null && data.replyMessage!!.isDeleted()
        )
    }

    /**
     * Starts the Glide request for fileUrl with the running Lottie animation as placeholder,
     * unless the tag shows this url was already requested for this view.
     */
    private fun loadImage(
        lottieDrawable: LottieDrawable,
        fileUrl: String,
        file: ChatMsgFileEntity,
        context: Context
    ) {
        // Read from the last layout pass before the view is shrunk below, and used only to size
        // the GIF request.
        val targetWidth = viewBinding.ivItemImg.width
        val targetHeight = viewBinding.ivItemImg.height
        // The tag is set before the request starts, so a later bind with the same url leaves the
        // current image, sizes and background untouched.
        if (viewBinding.ivItemImg.tag != fileUrl) {
            // While loading, the card turns grey and the image view shrinks to a 60dp square
            // around the placeholder; every listener callback below restores MATCH_PARENT and the
            // message background.
            viewBinding.cardviewRoot.setCardBackgroundColor(ContextCompat.getColor(context, R.color.grey))
            viewBinding.ivItemImg.tag = fileUrl
            (viewBinding.ivItemImg.layoutParams as FrameLayout.LayoutParams).width = 60.dp(context)
            (viewBinding.ivItemImg.layoutParams as FrameLayout.LayoutParams).height = 60.dp(context)

            // A failing thumbnail falls back to the full url; when the full url itself is being
            // loaded, the fallback is the not-found drawable.
            val errorDrawable: Any = if (fileUrl != file.url) {
                file.url
            } else {
                R.drawable.ic_image_not_found_480
            }

            // GIF names go through GlideUtil.loadGif with the view's measured size and no error
            // fallback.
            if (file.name.endsWith(".gif")) {
                GlideUtil.loadGif(this.itemView.context, fileUrl) {}
                    .placeholder(lottieDrawable)
                    .addListener(object : RequestListener<GifDrawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<GifDrawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            (viewBinding.ivItemImg.layoutParams as FrameLayout.LayoutParams).width =
                                FrameLayout.LayoutParams.MATCH_PARENT
                            (viewBinding.ivItemImg.layoutParams as FrameLayout.LayoutParams).height =
                                FrameLayout.LayoutParams.MATCH_PARENT
                            viewBinding.cardviewRoot.setCardBackgroundColor(ContextCompat.getColor(context, R.color.bkg_chat_my_message))

                            return true
                        }

                        override fun onResourceReady(
                            resource: GifDrawable,
                            model: Any,
                            target: Target<GifDrawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            (viewBinding.ivItemImg.layoutParams as FrameLayout.LayoutParams).width =
                                FrameLayout.LayoutParams.MATCH_PARENT
                            (viewBinding.ivItemImg.layoutParams as FrameLayout.LayoutParams).height =
                                FrameLayout.LayoutParams.MATCH_PARENT

                            // Returning true below means Glide does not deliver the resource to
                            // the target, so the drawable is set on the view here.
                            viewBinding.ivItemImg.setImageDrawable(resource)
                            viewBinding.cardviewRoot.setCardBackgroundColor(ContextCompat.getColor(context, R.color.bkg_chat_my_message))
                            return true
                        }
                    })
                    .override(targetWidth, targetHeight)
                    .into(viewBinding.ivItemImg)
            } else {
                Glide.with(this.itemView.context)
                    .load(fileUrl)
                    .addListener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            (viewBinding.ivItemImg.layoutParams as FrameLayout.LayoutParams).width =
                                FrameLayout.LayoutParams.MATCH_PARENT
                            (viewBinding.ivItemImg.layoutParams as FrameLayout.LayoutParams).height =
                                FrameLayout.LayoutParams.MATCH_PARENT
                            viewBinding.cardviewRoot.setCardBackgroundColor(ContextCompat.getColor(context, R.color.bkg_chat_my_message))
                            return true
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            (viewBinding.ivItemImg.layoutParams as FrameLayout.LayoutParams).width =
                                FrameLayout.LayoutParams.MATCH_PARENT
                            (viewBinding.ivItemImg.layoutParams as FrameLayout.LayoutParams).height =
                                FrameLayout.LayoutParams.MATCH_PARENT

                            viewBinding.cardviewRoot.setCardBackgroundColor(ContextCompat.getColor(context, R.color.bkg_chat_my_message))
                            // As in the GIF branch, returning true keeps Glide from setting the
                            // resource, so it is set explicitly.
                            viewBinding.ivItemImg.setImageDrawable(resource)
                            return true
                        }
                    })
                    .placeholder(lottieDrawable)
                    .error(errorDrawable)
                    .into(viewBinding.ivItemImg)
            }
        }
    }

    private fun setEvent() {
        // Each setter replaces the view's previous listener, so repeated binds do not stack
        // handlers.
        viewBinding.ivItemImg.setOnClickListener(this::onImageClick)
        viewBinding.ivItemImg.setOnLongClickListener(this::onImageLongPress)
        // The root, the content container and the image all report a long press with the root view
        // as the anchor.
        viewBinding.root.setOnLongClickListener(this::onRootLongClick)
        viewBinding.llContainerItemChat.setOnLongClickListener(this::onMessageLongPress2)
        viewBinding.clReplyContainer.root.setOnClickListener(this::onReplyMessageClick)
        viewBinding.imgFailedSend.setOnClickListener(this::onFailedSendClick)
    }

    private fun updateView() {
        // Reset here; loadContent sets both again for the new message.
        viewBinding.clReplyContainer.ivReplyIcon.visibility = View.GONE
        viewBinding.imgFailedSend.visibility = View.GONE
        // The reply container is shown exactly when the message has a reply.
        viewBinding.clReplyContainer.root.visibility = if (data.replyMessage == null) View.GONE else View.VISIBLE

        val context = viewBinding.root.context
        // 8dp of content padding on every side when a reply is shown, none otherwise.
        val widthPx = 8.dp(context)

        if (data.replyMessage == null) {
            viewBinding.cardviewRoot.setContentPadding(0, 0, 0, 0)
        } else {
            viewBinding.cardviewRoot.setContentPadding(widthPx, widthPx, widthPx, widthPx)
        }

        // A private chat with no reply gets a flush image with no margins, corner radius or
        // padding; the early return skips the reply margin below.
        if (isPrivateChat()) {
            if (data.replyMessage == null) {
                (viewBinding.flImageItemChat.layoutParams as ConstraintLayout.LayoutParams).run {
                    setMargins(0, 0, 0, 0)
                }
                viewBinding.cvContent.run {
                    radius = 0f
                    setContentPadding(0, 0, 0, 0)
                }
                viewBinding.clItemChat.setPadding(0, 0, 0, 0)
                return
            }
        }

        // With a reply, only the top margin changes, to 5dp; the other sides keep their values.
        if (data.replyMessage != null) {
            (viewBinding.flImageItemChat.layoutParams as ConstraintLayout.LayoutParams).run {
                setMargins(leftMargin, 5.dp(context), rightMargin, bottomMargin)
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onRootLongClick(view: View): Boolean {
        return onLongClickView()
    }

    /**
     * Returns true so the long press is consumed and no click follows it.
     */
    private fun onLongClickView(): Boolean {
        chatMsgListener?.onMessageLongPress(viewBinding.root, data)
        return true
    }

    /**
     * Starts the looping placeholder and hands off to loadImage; the only call shown passes this
     * holder as holder.
     */
    private fun onLottieCompositionLoaded(
        lottieDrawable: LottieDrawable,
        holder: ImageSelfViewHolder,
        fileUrl: String,
        file: ChatMsgFileEntity,
        context: Context,
        composition: LottieComposition
    ) {
        try {
            lottieDrawable.setComposition(composition)
            // A repeat count of -1 is Lottie's infinite value, so the animation keeps looping
            // while it is the placeholder.
            lottieDrawable.repeatCount = -1
            lottieDrawable.playAnimation()
            holder.loadImage(lottieDrawable, fileUrl, file, context)
        } catch (e: Exception) {
            // Failures are logged rather than rethrown, since this runs in the Lottie listener
            // outside loadContent's try block.
            Timber.e(e)
        }
    }

    /**
     * Other message types are ignored and leave the previous content and data in place.
     */
    override fun bind(data: BaseMessageView) {
        if (data is ImageSelfMessageView) {
            this.data = data
            updateView()
            setEvent()
            loadContent()
        }
    }

    private fun onImageClick(view: View) {
        val listener = this.chatMsgListener
        // Opens the image only for a message that is neither still sending nor failed; a tap in
        // either of those states does nothing.
        if (!data.isSending()) {
            if (!data.isFailedSending()) {
                listener?.onImageMsgClick(data.msgId)
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")

    private fun onImageLongPress(view: View): Boolean {
        val listener = this.chatMsgListener
        listener?.onMessageLongPress(viewBinding.root, data)
        return true
    }

    @Suppress("UNUSED_PARAMETER")

    private fun onMessageLongPress2(view: View?): Boolean {
        val listener = this.chatMsgListener
        listener?.onMessageLongPress(viewBinding.root, data)
        return true
    }

    @Suppress("UNUSED_PARAMETER")

    private fun onReplyMessageClick(view: View?) {
        // Reads the msgId one level deeper inside the reply; if any link in that chain is null,
        // the tap does nothing.
        val msgId = data.replyMessage?.replyMessage?.msgId
        if (msgId != null) {
            chatMsgListener?.onReplyMsgClick(msgId)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onFailedSendClick(view: View?) {
        chatMsgListener?.onReplyMsgClick(data.msgId)
    }
}
