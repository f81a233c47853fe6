/*
 * Provides the shared base for chat message view holders. Subclasses override bind to fill a row,
 * then call the helpers here to style text with the shared typefaces, show the reaction strip,
 * load sender avatars and load stickers. The holder keeps its binding so that loadSticker can
 * refuse to run on rows that are not sticker layouts. It also keeps a per-call token so that
 * sticker callbacks finishing after the row was rebound are dropped. Host screens receive user
 * actions through the OnItemAction listener held in chatMsgListener.
 */
package com.belritec.android.adapter.microservices

import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.bumptech.glide.Glide
import com.facebook.drawee.view.SimpleDraweeView
import com.belritec.android.R
import com.belritec.android.adapter.GenieAskChatReactionOnMessageAdapter
import com.belritec.android.component.CircleTransform
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.databinding.ItemStickerChatSelfBinding
import com.belritec.android.databinding.ItemStickerChatSomeoneBinding
import com.belritec.android.databinding.UiuxChatReplyBinding
import com.belritec.android.databinding.UiuxChatReplySomeoneMessageBinding
import com.belritec.android.databinding.UiuxMediaCountdownBinding
import com.belritec.android.databinding.UiuxMediaCountdownSomeoneBinding
import com.belritec.android.enum_.EnumTypeface
import com.belritec.android.model.microservices.base.BaseMessageView
import timber.log.Timber

/**
 * Subclasses pass their own generated binding. Its root becomes itemView, and the binding itself
 * is kept in myViewBinding for the layout check in loadSticker.
 */
open class BaseViewHolder(viewBinding: ViewBinding) : RecyclerView.ViewHolder(viewBinding.root),
    SelectableAnimationHolder, BindableHolder {
    /**
     * Defaults to false, and holders for the current user's own messages can override it to report
     * true.
     */
    open val isMySelfHolder: Boolean
        get() = false
    /**
     * Created once per holder. It fades the root view's background from translucent orange to
     * transparent over 1250 ms.
     */
    var animation: ObjectAnimator? = initAnimation(viewBinding.root)
    private var myViewBinding: ViewBinding
    /**
     * Identity token of the latest loadSticker call. Lottie callbacks compare against it with !==
     * so that only the most recent load may change the views.
     */
    private var stickerLoadToken: Any? = null
    var chatMsgListener: OnItemAction? = null
    var privateChat: Boolean = false

    fun isPrivateChat(): Boolean = privateChat

    init {
        myViewBinding = viewBinding
    }

    private val blueColorTeam = R.color.exam_result_get_bubble_color
    private val orangeColorTeam = R.color.new_theme_orange_2
    private val noneColorTeam = R.color.new_theme_black_gray

    private fun initAnimation(view: View): ObjectAnimator {
        val anim = ObjectAnimator.ofArgb(
            view, "backgroundColor",
            ContextCompat.getColor(
                view.context,
                R.color.new_theme_orange_opac_20
            ),
            ContextCompat.getColor(view.context, R.color.transparent)
        )
        anim.duration = 1250L
        return anim
    }

    /**
     * Each call starts the fade again from the orange end, so repeated selections replay the whole
     * highlight.
     */
    override fun animateSelection() {
        animation?.start()
    }

    /**
     * Empty default so that subclasses can call super.bind, and each concrete holder does its own
     * filling.
     */
    override fun bind(data: BaseMessageView) {
    }

    /**
     * Builds a fresh horizontal adapter on every call, because the holder is reused for other
     * messages. The list is hidden when reactions are switched off in preferences or when the
     * message has none.
     */
    fun loadReaction(rvReactionList: RecyclerView, data: BaseMessageView) {
        val currentUserId = KotlinAppPreferencesManager.getUserId(itemView.context).orEmpty()
        if (!KotlinAppPreferencesManager.getReactionEnabled() || !data.hasReaction()) {
            rvReactionList.isVisible = false
        } else {
            val adapter = GenieAskChatReactionOnMessageAdapter()
            adapter.currentUserId = currentUserId
            rvReactionList.isVisible = true
            rvReactionList.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            rvReactionList.adapter = adapter
            val items = data.getReactionsViewMode(currentUserId)
            adapter.submitList(items)
        }
    }

    /**
     * Only the views passed in are changed: the sender name becomes bold, the content regular and
     * the date semi-bold. Omitted arguments keep their current typeface.
     */
    fun applyFont(
        senderNameTextView: TextView? = null,
        contentTextView: TextView? = null,
        dateTimeTextView: TextView? = null
    ) {
        senderNameTextView?.typeface = tfBoldOpenSans
        contentTextView?.typeface = tfRegOpenSans
        dateTimeTextView?.typeface = tfSemiBoldOpenSans
    }

    fun applyFontWhenReplyMsgIsDeleted(replyTextView: TextView, isDeleted: Boolean) {
        replyTextView.typeface = if (isDeleted) tfItalicOpenSans else tfRegOpenSans
    }

    /**
     * Either or both reply bindings may be passed, and null ones are skipped.
     */
    fun applyFontReply(
        binding: UiuxChatReplyBinding? = null,
        bindingSomeone: UiuxChatReplySomeoneMessageBinding? = null
    ) {
        binding?.tvItemReplySender?.typeface = tfSemiBoldOpenSans
        bindingSomeone?.tvItemReplySender?.typeface = tfSemiBoldOpenSans
        binding?.tvItemReplyContent?.typeface = tfRegOpenSans
        bindingSomeone?.tvItemReplyContent?.typeface = tfRegOpenSans
    }

    /**
     * Sets all three timer labels to regular on whichever countdown bindings are non-null.
     */
    fun applyFontAudio(
        binding: UiuxMediaCountdownBinding? = null,
        someOneBinding: UiuxMediaCountdownSomeoneBinding? = null
    ) {
        binding?.tvItemTimerMinutes?.typeface = tfRegOpenSans
        binding?.tvSeparator?.typeface = tfRegOpenSans
        binding?.tvItemTimerSecond?.typeface = tfRegOpenSans
        someOneBinding?.tvItemTimerMinutes?.typeface = tfRegOpenSans
        someOneBinding?.tvSeparator?.typeface = tfRegOpenSans
        someOneBinding?.tvItemTimerSecond?.typeface = tfRegOpenSans
    }

    fun applyFontFile(
        fileNameTextView: TextView? = null,
        fileDescriptionTextView: TextView? = null
    ) {
        fileNameTextView?.typeface = tfRegOpenSans
        fileDescriptionTextView?.typeface = tfBoldOpenSans
    }

    fun loadSticker(
        imageView: SimpleDraweeView,
        lottieAnimationView: LottieAnimationView,
        stickerCode: String,
        mimeType: String,
        extension: String
    ) {
        // Rows bound to anything other than the two sticker layouts leave both views untouched.
        if (myViewBinding !is ItemStickerChatSelfBinding && myViewBinding !is ItemStickerChatSomeoneBinding) return
        // A new token on each call makes any earlier Lottie callback that is still pending stale
        // once it checks stickerLoadToken.
        val token = Any()
        stickerLoadToken = token

        // Starts in the loading state, with the Lottie view shown and the image hidden. Each
        // branch below then chooses which view ends up visible.
        imageView.isVisible = false
        lottieAnimationView.isVisible = true

        // With no code to load, the not-found image is shown at once in the image view.
        if (stickerCode.isEmpty()) {
            Glide.with(imageView)
                .load(R.drawable.ic_image_not_found_480)
                .into(imageView)
            imageView.isVisible = true
            lottieAnimationView.isVisible = false
            return
        }

        if (mimeType == "application/json") {
            // Lottie stickers fall back to a plain image load when the composition fails
            val lottieTask = LottieCompositionFactory.fromUrl(itemView.context, stickerCode)
            lottieTask.addFailureListener {
                Timber.e("loadSticker")
            }
            // Success is applied only if no newer loadSticker call has replaced the token, so a
            // recycled row never plays an old sticker.
            lottieTask.addListener { composition ->
                if (stickerLoadToken !== token) return@addListener
                lottieAnimationView.setComposition(composition)
                lottieAnimationView.playAnimation()
            }
            // Guarded by the token like the success path, so a late failure for an old sticker
            // cannot hide the current one.
            lottieTask.addFailureListener {
                if (stickerLoadToken !== token) return@addFailureListener
                lottieAnimationView.isVisible = false
                imageView.isVisible = true
                Glide.with(imageView).load(stickerCode).into(imageView)
                Timber.e("loadSticker")
            }

        } else {
            // Any other MIME type is loaded straight into the image view, with a loading
            // placeholder and the not-found image shown on error.
            imageView.isVisible = true
            lottieAnimationView.isVisible = false

            Glide.with(imageView)
                .load(stickerCode)
                .placeholder(R.drawable.pencil_loading)
                .error(R.drawable.ic_image_not_found_480)
                .into(imageView)
        }
    }

    /**
     * True when the stored user id equals senderId by value.
     */
    fun isMineMessage(senderId: String?): Boolean {
        return KotlinAppPreferencesManager.getUserId(itemView.context) == senderId
    }

    /**
     * Teachers fall back to a different default drawable than other users.
     */
    fun loadSenderAvatar(
        isTeacher: Boolean,
        url: String?,
        target: ImageView
    ) {
        val defaultUserAvatarDrawableId = if (isTeacher) {
            R.drawable.ic_genie_clearspace
        } else {
            R.drawable.ic_account_fill_24
        }
        // Three cases: a null url passes null to Glide, an empty url loads the default drawable
        // itself, and any other string loads as a URL. Every result is center-cropped and then
        // made circular by CircleTransform.
        val model: Any? = if (url == null) null else if (url.isEmpty()) defaultUserAvatarDrawableId else url
        Glide.with(itemView.context).load(model)
            .placeholder(defaultUserAvatarDrawableId)
            .centerCrop()
            .transform(CircleTransform(itemView.context))
            .into(target)
    }

    /**
     * Callbacks that the hosting screen implements, which holders reach through chatMsgListener.
     */
    interface OnItemAction {
        fun onMessageLongPress(messageView: View, chatItem: BaseMessageView)
        fun onResendClick(content: String, type: Int, fileUri: Uri?)
        fun onVideoMsgClick(view: View, pos: Int, msg: BaseMessageView)
        fun onReplyMsgClick(msgId: String)
        fun onImageMsgClick(msgId: String)
        fun onAudioPlay(isSeek: Boolean, view: View, progress: Int, pos: Int, msg: BaseMessageView)
        fun onStickerClick(stickerView: LottieAnimationView)
        fun onMessageClick(message: BaseMessageView)
        fun onFileMsgClick(msg: BaseMessageView)
        fun onSuggestionClicked(textSuggestion: String)
    }

    /**
     * These typefaces are built once for the class and shared by every holder, rather than being
     * created on each bind.
     */
    companion object {
        val tfRegOpenSans: Typeface = EnumTypeface.REGULAR.getTypeface()
        val tfItalicOpenSans: Typeface = EnumTypeface.ITALIC.getTypeface()
        val tfBoldOpenSans: Typeface = EnumTypeface.BOLD.getTypeface()
        val tfSemiBoldOpenSans: Typeface = EnumTypeface.SEMI_BOLD.getTypeface()
        val tfExtraBoldOpenSans: Typeface = EnumTypeface.EXTRA_BOLD.getTypeface()
        val tfMediumOpenSans: Typeface = EnumTypeface.MEDIUM.getTypeface()
    }
}
