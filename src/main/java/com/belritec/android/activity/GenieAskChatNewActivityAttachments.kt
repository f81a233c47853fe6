/*
 * Handles attachments. The attach and capture buttons open dialogs, and their callbacks lead
 * either to the system content picker or to the in-app camera. Picked items come back through
 * pickAttachments. Camera results come back through captureMedia to dispatchCameraResult, which
 * runs each capture through a preview and builds a MediaItem once it is sent. sendAttachedFiles
 * maps each item to a typed message request through toMessageRequest, hands the whole batch to the
 * view model, and then clears the reply target.
 */
package com.belritec.android.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import com.belritec.android.dialog.ChooseAttachmentDialog
import com.belritec.android.dialog.PickImageSourceDialog
import com.belritec.android.model.genieask.GenieAskClassRestrictions
import com.belritec.android.model.genieask.MediaItem
import com.belritec.android.model.microservices.AudioMessageRequest
import com.belritec.android.model.microservices.BaseMessageRequest
import com.belritec.android.model.microservices.FileMessageRequest
import com.belritec.android.model.microservices.FileRequest
import com.belritec.android.model.microservices.ImageMessageRequest
import com.belritec.android.model.microservices.VideoMessageRequest
import com.belritec.android.util.PermissionUtil
import java.io.File

/** The room's sending restrictions, as the attachment sheet reads them. */
private fun GenieAskChatNewActivity.classRestrictions() = GenieAskClassRestrictions().apply {
    // Each allowance is the inverse of the view model's matching disable flag.
    allowSendImage = !chatVM.isDisableSendingImage
    allowSendVideo = !chatVM.isDisableSendingVideo
    allowSendFile = !chatVM.isDisableSendingFile
    allowSendAudio = !chatVM.isDisableSendingAudio
}

/** The sheet's camera, gallery and file manager actions. */
private val GenieAskChatNewActivity.attachmentActions
    get() = object : ChooseAttachmentDialog.Callback, PickImageSourceDialog.OnDialogAction {
        // One object serves both dialogs. Both camera actions pass through the permission check,
        // and choosing from files in the pick-source dialog opens the image-and-video gallery.
        override fun openCamera() = requestCamera()
        override fun openGallery() = pickMedia(true)
        override fun openFileManager() = pickMedia(false)
        override fun takePhotoSelected() = requestCamera()
        override fun chooseFromFileSelected() = pickMedia(true)
    }

/** The attach button opens the sheet of camera, gallery and file manager. */
internal fun GenieAskChatNewActivity.showChooseAttachment() {
    ChooseAttachmentDialog(this, classRestrictions(), attachmentActions).show()
}

/** The capture button asks for a photo from the camera or the gallery. */
internal fun GenieAskChatNewActivity.showPickImageSource() {
    PickImageSourceDialog(this).apply { onDialogAction = attachmentActions }.show()
}

/** Opens the camera once its permission is granted. */
internal fun GenieAskChatNewActivity.requestCamera() {
    // The result may be null; a dialog that is returned is shown.
    PermissionUtil.checkPermissionV2(this, Manifest.permission.CAMERA, cameraPermission) { openCamera() }?.show()
}

internal fun GenieAskChatNewActivity.openCamera() {
    // The room's image and video allowances are passed to the camera.
    captureMedia.launch(MediaRecordingActivity.getIntentForImage(this, !chatVM.isDisableSendingImage, !chatVM.isDisableSendingVideo))
}

/** The gallery picks images and videos; the file manager any file. */
private fun GenieAskChatNewActivity.pickMedia(isGallery: Boolean) {
    val intent = Intent(Intent.ACTION_GET_CONTENT).setType("*/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
    if (isGallery) intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
    pickAttachments.launch(intent)
}

/**
 * A capture goes to its preview (a photo to PreviewPhotoActivity, a video to PreviewVideoActivity,
 * which compresses it); the preview sends it or goes back to the camera.
 */
internal fun GenieAskChatNewActivity.dispatchCameraResult(result: ActivityResult) {
    val data = result.data ?: return
    // A cancelled capture or preview ends the flow.
    if (result.resultCode != Activity.RESULT_OK) return
    // A result with REQUEST_TYPE is a fresh capture. The preview's answer carries no such extra
    // and falls through to the switch below.
    if (data.hasExtra(MediaRecordingActivity.REQUEST_TYPE)) {
        @Suppress("DEPRECATION")
        val uri = data.getParcelableExtra<Uri>(MediaRecordingActivity.URI_FILE_RESPONSE) ?: return
        // The preview is launched through the same launcher, so its answer comes back into this
        // function.
        captureMedia.launch(
            if (data.getIntExtra(MediaRecordingActivity.REQUEST_TYPE, 0) == MediaRecordingActivity.RECORDING_IMAGE_REQUEST)
                Intent(this, PreviewPhotoActivity::class.java).putExtra(PreviewPhotoActivity.EXTRA_NEW_URI, uri.toString())
            else Intent(this, PreviewVideoActivity::class.java).putExtra(PreviewVideoActivity.EXTRA_URI, uri.toString())
        )
        return
    }
    // A missing action gives -1, which matches no send ordinal, so the camera reopens.
    val action = data.getIntExtra(PreviewPhotoActivity.EXTRA_ACTION, -1)
    // 1 is the photo preview and 2 the video preview. Any other value is ignored.
    when (data.getIntExtra("review_media_request_type", 0)) {
        1 -> if (action == PreviewPhotoActivity.ActionType.ACTION_SEND_PHOTO.ordinal) {
            // The photo comes back as a uri string, and one with no path ends the flow. The video
            // comes back as a plain path.
            val file = File(Uri.parse(data.getStringExtra(PreviewPhotoActivity.EXTRA_URI)).path ?: return)
            // A sent capture skips the compression check. Sizes fall back to the file's length,
            // and the photo's int width and height are widened to long.
            sendAttachedFiles(arrayListOf(MediaItem(
                file = file, fileType = "IMAGE", fileSize = data.getLongExtra(PreviewPhotoActivity.EXTRA_IMAGE_FILE_SIZE, file.length()),
                width = data.getIntExtra(PreviewPhotoActivity.EXTRA_IMAGE_WIDTH, 0).toLong(),
                height = data.getIntExtra(PreviewPhotoActivity.EXTRA_IMAGE_HEIGHT, 0).toLong(),
                name = data.getStringExtra(PreviewPhotoActivity.EXTRA_IMAGE_NAME) ?: file.name,
                mimeType = data.getStringExtra(PreviewPhotoActivity.EXTRA_IMAGE_MIME_TYPE).orEmpty(),
                extension = data.getStringExtra(PreviewPhotoActivity.EXTRA_IMAGE_EXTENSION).orEmpty()
            )))
        } else openCamera()
        2 -> if (action == PreviewVideoActivity.ActionType.ACTION_SEND_VIDEO.ordinal) {
            val file = File(data.getStringExtra(PreviewVideoActivity.EXTRA_URI) ?: return)
            sendAttachedFiles(arrayListOf(MediaItem(
                file = file, fileType = "VIDEO", duration = data.getIntExtra(PreviewVideoActivity.EXTRA_DURATION, 0),
                thumbnailFile = data.getStringExtra(PreviewVideoActivity.EXTRA_THUMBNAIL_URL)?.let { File(it) },
                fileSize = data.getLongExtra(PreviewVideoActivity.EXTRA_FILE_SIZE, file.length()),
                thumbnailFileSize = data.getLongExtra(PreviewVideoActivity.EXTRA_THUMBNAIL_FILE_SIZE, 0L),
                width = data.getLongExtra(PreviewVideoActivity.EXTRA_IMAGE_WIDTH, 0L),
                height = data.getLongExtra(PreviewVideoActivity.EXTRA_IMAGE_HEIGHT, 0L),
                name = data.getStringExtra(PreviewVideoActivity.EXTRA_NAME) ?: file.name,
                mimeType = data.getStringExtra(PreviewVideoActivity.EXTRA_MIME_TYPE).orEmpty(),
                mimeTypeThumbnail = data.getStringExtra(PreviewVideoActivity.EXTRA_THUMBNAIL_MIME_TYPE).orEmpty(),
                extension = data.getStringExtra(PreviewVideoActivity.EXTRA_EXTENSION).orEmpty(),
                thumbnailExtension = data.getStringExtra(PreviewVideoActivity.EXTRA_THUMBNAIL_EXTENSION).orEmpty()
            )))
        } else openCamera()
    }
}

/** Sends each checked file as the message of its type (image, video, voice note or file), replying if a reply is set. */
internal fun GenieAskChatNewActivity.sendAttachedFiles(files: ArrayList<MediaItem>?) {
    // Both null and empty lists are ignored.
    if (files.isNullOrEmpty()) return
    // The reply id is read once, so every file in the batch replies to the same message.
    val replyMsgId = chatVM.currentReplyMsgId
    val requests = files.mapTo(ArrayList<BaseMessageRequest>()) { toMessageRequest(roomId, it, replyMsgId) }
    chatVM.sendMessages(roomId, requests, true)
    showReplyTarget(null)
}

/** The file's local path goes in url; the send uploads it and puts the server's url in its place. */
internal fun toMessageRequest(roomId: String, item: MediaItem, replyMsgId: String?): BaseMessageRequest {
    // The attachment service takes extensions without the leading dot.
    val file = FileRequest(
        url = item.file?.path.orEmpty(), name = item.name.ifEmpty { item.file?.name.orEmpty() },
        mime_type = item.mimeType, size = item.fileSize.toInt(), duration = item.duration,
        ext = item.extension.removePrefix("."),
        width = item.width.toInt().takeIf { it > 0 }, height = item.height.toInt().takeIf { it > 0 },
        thumbnail_url = item.thumbnailFile?.path.orEmpty(), thumbnailSize = item.thumbnailFileSize.toInt(),
        thumbnailExt = item.thumbnailExtension.removePrefix("."), thumbnailMimeType = item.mimeTypeThumbnail
    )
    // Any fileType other than the three listed is sent as a plain file message.
    return when (item.fileType) {
        "IMAGE" -> ImageMessageRequest.createNewRequest(roomId, arrayListOf(file), replyMsgId)
        "VIDEO" -> VideoMessageRequest.createNewRequest(roomId, arrayListOf(file), replyMsgId)
        "AUDIO" -> AudioMessageRequest.createNewRequest(roomId, arrayListOf(file), replyMsgId)
        else -> FileMessageRequest.createNewRequest(roomId, arrayListOf(file), replyMsgId)
    }
}
