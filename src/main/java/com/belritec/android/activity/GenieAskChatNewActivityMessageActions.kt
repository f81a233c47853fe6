/*
 * Handles what message rows do when touched. The messageActions getter builds a new listener each
 * time it is read, and initViews hands it to the adapter. Long presses open the options popup,
 * replies and pinned picks scroll to a message, and media and files open the gallery or a
 * download. firstFileOf is shared by downloads, the popup and the download-finished handler in the
 * activity. While the popup is open, the view model holds the message as its action message.
 */
package com.belritec.android.activity

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.belritec.android.R
import com.belritec.android.adapter.microservices.BaseViewHolder
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.databinding.PopupGaMessageSettingBinding
import com.belritec.android.fragment.ChatDocsFragment
import com.belritec.android.model.microservices.ChatMsgFileEntity
import com.belritec.android.model.microservices.TextMessageRequest
import com.belritec.android.model.microservices.base.AudioSelfMessageView
import com.belritec.android.model.microservices.base.AudioSomeoneMessageView
import com.belritec.android.model.microservices.base.BaseMessageView
import com.belritec.android.model.microservices.base.FileSelfMessageView
import com.belritec.android.model.microservices.base.FileSomeoneMessageView
import com.belritec.android.model.microservices.base.ImageSelfMessageView
import com.belritec.android.model.microservices.base.ImageSomeoneMessageView
import com.belritec.android.model.microservices.base.VideoSelfMessageView
import com.belritec.android.model.microservices.base.VideoSomeoneMessageView

/** The message rows' clicks: options on a long press, the replied-to message, media, files and suggestions. */
internal val GenieAskChatNewActivity.messageActions
    get() = object : BaseViewHolder.OnItemAction {
        override fun onMessageLongPress(messageView: View, chatItem: BaseMessageView) = showMessageOptions(chatItem)
        // Resend, audio and plain message clicks do nothing here.
        override fun onResendClick(content: String, type: Int, fileUri: Uri?) {}
        override fun onVideoMsgClick(view: View, pos: Int, msg: BaseMessageView) = openGallery(msg.msgId)
        override fun onReplyMsgClick(msgId: String) = scrollToMessage(msgId)
        override fun onImageMsgClick(msgId: String) = openGallery(msgId)
        override fun onAudioPlay(isSeek: Boolean, view: View, progress: Int, pos: Int, msg: BaseMessageView) {}
        override fun onStickerClick(stickerView: LottieAnimationView) = stickerView.playAnimation()
        override fun onMessageClick(message: BaseMessageView) {}
        override fun onFileMsgClick(msg: BaseMessageView) = downloadFile(msg)
        // A suggestion is sent as a text message that replies to the current target.
        override fun onSuggestionClicked(textSuggestion: String) =
            chatVM.sendMessage(roomId, TextMessageRequest.createNewRequest(roomId, textSuggestion, chatVM.currentReplyMsgId), true)
    }

private fun GenieAskChatNewActivity.openGallery(msgId: String) {
    // A null or empty class_type falls back to the normal class type.
    startActivity(ChatMediaGalleryActivity.previewGalleryFromChat(this, roomId, msgId,
        chatVM.ldRoom.value?.class_type?.ifEmpty { null } ?: "CHANNEL_CLASS_TYPE_NORMAL"))
}

/** The message's first attached file, or null for a message without one. */
internal fun firstFileOf(msg: BaseMessageView): ChatMsgFileEntity? = when (msg) {
    is ImageSelfMessageView -> msg.files.firstOrNull()
    is ImageSomeoneMessageView -> msg.files.firstOrNull()
    is VideoSelfMessageView -> msg.videoFiles.firstOrNull()
    is VideoSomeoneMessageView -> msg.videoFiles.firstOrNull()
    is AudioSelfMessageView -> msg.audioFiles.firstOrNull()
    is AudioSomeoneMessageView -> msg.audioFiles.firstOrNull()
    is FileSelfMessageView -> msg.files.firstOrNull()
    is FileSomeoneMessageView -> msg.files.firstOrNull()
    else -> null
}

/** Hands the file to the background download service, which opens or saves it when done. */
private fun GenieAskChatNewActivity.downloadFile(msg: BaseMessageView) {
    val file = firstFileOf(msg) ?: return
    // A file with no url is skipped.
    if (file.url.isEmpty()) return
    // Makes sure the extension starts with a dot, so "pdf" becomes ".pdf" and ".pdf" stays as it
    // is.
    val ext = file.getRealExtension().let { if (it.startsWith(".")) it else ".$it" }
    ChatDocsFragment.requestDownloadFile(this, msg.msgId, file.name, file.url, ext)
}

/** Scrolls to the message, or loads the page around it first when it is not in the list. */
internal fun GenieAskChatNewActivity.scrollToMessage(msgId: String) {
    val position = newAdapter.currentList.indexOfFirst { it.msgId == msgId }
    // indexOfFirst gives -1 when the message is not loaded, and then the view model loads the page
    // around it.
    if (position > -1) animateSelectedMessage(position) else chatVM.loadTheReplyMessage(msgId)
}

/** Marks the message the next send replies to (null clears it) and shows it above the input. */
internal fun GenieAskChatNewActivity.showReplyTarget(msg: BaseMessageView?) {
    // The view model is updated even for null, so clearing the reply also hides the bar.
    chatVM.markRelyMsg(msg?.msgId)
    binding.clInputReply.root.isVisible = msg != null
    msg ?: return
    binding.clInputReply.tvItemReplySender.text = msg.getSenderName(this)
    binding.clInputReply.tvItemReplyContent.setContent(msg.getContent())
}

/**
 * The long-pressed message with its options: reply and copy, download for a file, retry and cancel
 * for one of mine that failed.
 */
internal fun GenieAskChatNewActivity.showMessageOptions(msg: BaseMessageView) {
    chatVM.setActionMessages(msg)
    val popup = PopupGaMessageSettingBinding.inflate(layoutInflater)
    val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar).apply { setContentView(popup.root) }
    // A missing user id is treated as an empty string.
    val isMine = msg.isMyMessage(KotlinAppPreferencesManager.getUserId(this).orEmpty())
    val isSent = !msg.isSending() && !msg.isFailedSending()
    val copyText = msg.getContentForCopying(this)
    popup.frameLayout.addView(TextView(this).apply { text = msg.getContent(); setPadding(32, 24, 32, 24) })
    // For a message of mine that failed, retry and cancel show while reply and download stay
    // hidden. A message still sending shows only cancel, plus copy if it has text to copy.
    popup.btnReply.isVisible = msg.canReply && isSent && !msg.isDeleted
    popup.btnCopy.isVisible = copyText != null
    popup.btnDownload.isVisible = isSent && firstFileOf(msg) != null
    popup.btnRetry.isVisible = isMine && msg.isFailedSending()
    popup.btnCancelSendMessage.isVisible = isMine && !isSent
    popup.btnReply.setOnClickListener { showReplyTarget(msg); dialog.dismiss() }
    popup.btnCopy.setOnClickListener {
        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", copyText))
        Toast.makeText(this, R.string.genieask_copy_text_success, Toast.LENGTH_SHORT).show()
        dialog.dismiss()
    }
    popup.btnDownload.setOnClickListener { downloadFile(msg); dialog.dismiss() }
    popup.btnRetry.setOnClickListener { chatVM.retrySendMessage(roomId, msg.msgId); dialog.dismiss() }
    popup.btnCancelSendMessage.setOnClickListener { chatVM.cancelSendingMessage(msg); dialog.dismiss() }
    // Tapping the dark tint outside the options dismisses the popup.
    popup.imvDarkTint.setOnClickListener { dialog.dismiss() }
    // The action message is cleared however the popup closes.
    dialog.setOnDismissListener { chatVM.setActionMessages(null) }
    optionsDialog = dialog
    dialog.show()
}
