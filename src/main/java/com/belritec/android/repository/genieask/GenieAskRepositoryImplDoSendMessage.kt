/*
 * Sends one outgoing chat message for a room and keeps the local copy's status in step with the
 * server, returning true only when the chosen send path reports success. Text and sticker
 * messages, and GSGAMessageRequest, go out in a single call. File, audio, video and image messages
 * share an order: resolve a local path, request upload ids and public urls, rewrite the message's
 * file entries with them, create the server message, upload the bytes, then ask the server to mark
 * it sent. Each failure writes MESSAGE_STATUS_FAILED and returns false, keyed by request id while
 * the temporary row exists and by server id once it has been replaced.
 */
package com.belritec.android.repository.genieask

import android.net.Uri
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.model.microservices.AttachmentUploadUrlResponse
import com.belritec.android.model.microservices.AttachmentVideoUploadUrlResponse
import com.belritec.android.model.microservices.AudioMessageRequest
import com.belritec.android.model.microservices.BaseMessageRequest
import com.belritec.android.model.microservices.FileMessageRequest
import com.belritec.android.model.microservices.GSGAMessageRequest
import com.belritec.android.model.microservices.ImageMessageRequest
import com.belritec.android.model.microservices.MessageSocket
import com.belritec.android.model.microservices.StickerMessageRequest
import com.belritec.android.model.microservices.TextMessageRequest
import com.belritec.android.model.microservices.VideoMessageRequest
import com.belritec.android.model.microservices.attachment.AttachmentAudioRequest
import com.belritec.android.model.microservices.attachment.AttachmentFileRequest
import com.belritec.android.model.microservices.attachment.AttachmentImageRequest
import com.belritec.android.model.microservices.attachment.AttachmentVideoRequest
import com.belritec.android.util.KotlinFileUtils
import com.belritec.android.util.RequestCreator
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Extension on GenieAskRepositoryImpl, so it reads localStore, remoteStore, trackStore,
 * application, dispatcherIO and getBearerAccessToken from that instance.
 */
internal suspend fun GenieAskRepositoryImpl.doSendMessage(message: BaseMessageRequest, roomId: String): Boolean {
    if (message !is GSGAMessageRequest) {
        // Every type except GSGAMessageRequest is stored locally under the current user id before
        // any network call, so a row keyed by requestId exists for later steps to mark failed,
        // re-key or delete.
        localStore.saveTempMessageBeforeSend(message, KotlinAppPreferencesManager.getUserId(application))
    }

    if (message is TextMessageRequest) {
        // Tracking runs before the send, so it happens whether or not the send then succeeds.
        trackStore.sendTrack(message.content.text)
    }

    if (message is TextMessageRequest || message is StickerMessageRequest) {
        val resultSendMessage = remoteStore.sendMessage(roomId, message)
        if (resultSendMessage == null) {
            // Failure is recorded against the client request id, since the local row still carries
            // it.
            localStore.updateStatusMessage("MESSAGE_STATUS_FAILED", message.requestId)
            return false
        }
        var responseMessage: MessageSocket? = null
        // The first returned message supplies the server id; a null or empty list leaves
        // responseMessage null.
        if (resultSendMessage.messages != null && resultSendMessage.messages!!.size > 0) {
            responseMessage = resultSendMessage.messages!!.get(0)
        }
        // Without a returned message the temporary row keeps its request id and status, yet the
        // method still returns true.
        if (responseMessage != null) {
            // Re-keys the local row from the client request id to the server message id and marks
            // it sent in one step.
            localStore.updateMessageReqIdForMsgIdWithStatus(
                message.requestId,
                responseMessage.id,
                "MESSAGE_STATUS_SENT"
            )
        }
        return true
    } else {
        if (message is GSGAMessageRequest) {
            // This type was not saved locally beforehand; it is stored only from the server reply
            // below.
            val resultSendMessage = remoteStore.sendMessage(roomId, message)
            if (resultSendMessage == null) {
                localStore.updateStatusMessage("MESSAGE_STATUS_FAILED", message.requestId)
                return false
            }
            val messages = resultSendMessage.messages
            if (messages != null) {
                // The returned messages are saved as they are; a null list saves nothing and still
                // returns true.
                localStore.saveChatMessages(messages)
            }
            return true
        } else if (message is FileMessageRequest) {
            // Only the first file entry drives path resolution and the upload-url request; a null
            // content or file list returns false without touching the stored status.
            val file = message.content?.files?.get(0) ?: return false
            val attachmentUrl = file.url
            val attachmentThumbnail = file.thumbnail_url
            // getPath turns the url into a filesystem path when it can; when it returns null the
            // url string itself is treated as a path, so a plain absolute path still yields a file
            // Uri.
            val path = KotlinFileUtils.getPath(application, Uri.parse(attachmentUrl))
            var uri: Uri? = null
            if (path == null) {
                uri = Uri.fromFile(File(attachmentUrl))
            } else {
                uri = Uri.fromFile(File(path))
            }

            val attRequest = AttachmentFileRequest.create(file)
            // ask the server for the upload key and public url of the file
            val generateUrlAttachmentRs: AttachmentUploadUrlResponse? =
                remoteStore.generateFileUploadUrl(
                    getBearerAccessToken(),
                    attRequest
                )
            // No server message has been created yet, so only the local row is marked failed.
            if (generateUrlAttachmentRs == null) {
                localStore.updateStatusMessageByReqId("MESSAGE_STATUS_FAILED", message.requestId)
                return false
            }

            //update file id and upload url before send
            message.content?.files?.forEach { f ->
                f.id = generateUrlAttachmentRs.file_id
                // Every file entry receives the same file_id and public_url from the single
                // response, a null public_url becomes an empty string, and thumbnail and
                // dimensions are cleared.
                f.url = generateUrlAttachmentRs.public_url ?: ""
                f.ext = f.ext
                f.thumbnail_url = ""
                f.width = null
                f.height = null
            }

            //send message first to server
            val messageSenSocket = remoteStore.firstAddAttachmentMessage(roomId, message)
            // The server message is created before any bytes are uploaded, so from here on a
            // failure leaves a server-side message while the local row is marked failed by request
            // id.
            if (messageSenSocket == null) {
                localStore.updateStatusMessageByReqId(
                    "MESSAGE_STATUS_FAILED",
                    message.requestId
                )
                return false
            }

            // The local file is read from the resolved Uri only after the server message exists; a
            // null result fails the send.
            val localAttachment = uri?.let { KotlinFileUtils.getFileFromUri(application, it) }
            if (localAttachment == null) {
                localStore.updateStatusMessageByReqId("MESSAGE_STATUS_FAILED", message.requestId)
                return false
            }
            val creator = RequestCreator(application)
            val partRequest = creator.createFileMultipartRequest(
                Uri.fromFile(File(localAttachment.absolutePath)),
                "my_file"
            )
            // If no file part can be built, the message is marked failed on the IO
            // dispatcher. The server message created above already exists at that point.
            if (partRequest == null) {
                //the file part could not be built: the message is marked failed
                return withContext(dispatcherIO) {
                    markMessageFailed(message)
                    false
                }
            } else {
                // The upload targets the file_id from generateFileUploadUrl, matching the
                // public_url already written into the message entries.
                val response = remoteStore.uploadAttachment(
                    getBearerAccessToken(),
                    generateUrlAttachmentRs.file_id,
                    partRequest
                )
                // A null response and a response whose isSuccess is false are both treated as
                // upload failure.
                if (response == null || !response.isSuccess()) {
                    localStore.updateStatusMessageByReqId(
                        "MESSAGE_STATUS_FAILED",
                        message.requestId
                    )
                    return false
                }

                //replace the temporary message with the one from the server
                localStore.deleteMessageByReqId(message.requestId)
                // After this swap the row is keyed by the server id, so the status updates below
                // use messageSenSocket.id rather than requestId.
                localStore.saveChatMessages(arrayListOf(messageSenSocket))
                //change status sending to sent
                val messageUpdateStatus =
                    remoteStore.finalUpdateAttachmentMessageStatus(messageSenSocket.id)
                // The final status call decides the outcome: true marks the stored server message
                // sent and returns true, false marks it failed and returns false.
                if (messageUpdateStatus) {
                    localStore.updateStatusMessage(
                        "MESSAGE_STATUS_SENT",
                        messageSenSocket.id
                    )
                    return true
                } else {
                    localStore.updateStatusMessage(
                        "MESSAGE_STATUS_FAILED",
                        messageSenSocket.id
                    )
                    return false
                }

            }
        } else if (message is AudioMessageRequest) {
            val file = message.content?.files?.get(0) ?: return false
            val attachmentUrl = file.url
            val attachmentThumbnail = file.thumbnail_url
            val path = KotlinFileUtils.getPath(application, Uri.parse(attachmentUrl))
            var uri: Uri? = null
            if (path == null) {
                uri = Uri.fromFile(File(attachmentUrl))
            } else {
                uri = Uri.fromFile(File(path))
            }

            // Audio follows the file branch step for step, except that the response's file_id is
            // nullable: a null id keeps each entry's existing id and is sent as an empty string to
            // uploadAttachment.
            val attRequest = AttachmentAudioRequest.create(file)
            // ask the server for the upload key and public url of the audio
            val generateUrlAttachmentRs =
                remoteStore.generateAudioUploadUrl(
                    getBearerAccessToken(),
                    attRequest
                )
            if (generateUrlAttachmentRs == null) {
                localStore.updateStatusMessageByReqId("MESSAGE_STATUS_FAILED", message.requestId)
                return false
            }
            //update file id and upload url before send
            message.content?.files?.forEach { f ->
                f.id = generateUrlAttachmentRs.file_id ?: f.id
                f.url = generateUrlAttachmentRs.public_url ?: ""
                f.ext = f.ext
                // Normalises the MIME type, e.g. audio/x-wav becomes audio/wav; other types pass
                // through unchanged.
                f.mime_type = f.mime_type.replace("x-wav", "wav")
                f.thumbnail_url = ""
                f.width = null
                f.height = null
            }
            //send message first to server
            val messageSenSocket = remoteStore.firstAddAttachmentMessage(roomId, message)
            if (messageSenSocket == null) {
                localStore.updateStatusMessageByReqId(
                    "MESSAGE_STATUS_FAILED",
                    message.requestId
                )
                return false
            }

            val localAttachment = uri?.let { KotlinFileUtils.getFileFromUri(application, it) }
            if (localAttachment == null) {
                localStore.updateStatusMessageByReqId("MESSAGE_STATUS_FAILED", message.requestId)
                return false
            }
            val creator = RequestCreator(application)
            val partRequest = creator.createFileMultipartRequest(
                Uri.fromFile(File(localAttachment.absolutePath)),
                "my_file"
            )
            val response = remoteStore.uploadAttachment(
                getBearerAccessToken(),
                generateUrlAttachmentRs.file_id ?: "",
                partRequest
            )
            if (response == null || !response.isSuccess()) {
                localStore.updateStatusMessageByReqId(
                    "MESSAGE_STATUS_FAILED",
                    message.requestId
                )
                return false
            }

            //replace the temporary message with the one from the server
            localStore.deleteMessageByReqId(message.requestId)
            localStore.saveChatMessages(arrayListOf(messageSenSocket))
            //change status sending to sent
            val messageUpdateStatus =
                remoteStore.finalUpdateAttachmentMessageStatus(messageSenSocket.id ?: "")
            // Status and return value both follow the final status call; a null server id is
            // passed as an empty string.
            localStore.updateStatusMessage(
                if (messageUpdateStatus) "MESSAGE_STATUS_SENT" else "MESSAGE_STATUS_FAILED",
                messageSenSocket.id ?: ""
            )
            return messageUpdateStatus
        } else if (message is VideoMessageRequest) {
            val file = message.content?.files?.get(0) ?: return false
            val attachmentUrl = file.url
            val attachmentThumbnail = file.thumbnail_url

            // The video and its thumbnail are resolved separately with the same getPath fallback,
            // giving one Uri for each upload.
            val pathVideo = KotlinFileUtils.getPath(application, Uri.parse(attachmentUrl))
            var uri: Uri? = null
            if (pathVideo == null) {
                uri = Uri.fromFile(File(attachmentUrl))
            } else {
                uri = Uri.fromFile(File(pathVideo))
            }

            val pathImg = KotlinFileUtils.getPath(application, Uri.parse(attachmentThumbnail))
            var uriImg: Uri? = null
            if (pathImg == null) {
                uriImg = Uri.fromFile(File(attachmentThumbnail))
            } else {
                uriImg = Uri.fromFile(File(pathImg))
            }
            Uri.parse(attachmentUrl)

            val attRequest = AttachmentVideoRequest.create(file)
            // ask the server for the video key, public urls and the thumbnail key
            var generateUrlAttachmentRs: AttachmentVideoUploadUrlResponse? =
                remoteStore.generateVideoUploadUrl(
                    getBearerAccessToken(),
                    attRequest
                )
            if (generateUrlAttachmentRs == null) {
                localStore.updateStatusMessageByReqId("MESSAGE_STATUS_FAILED", message.requestId)
                return false
            }

            //update file id and upload urls before send
            val urlResponse = generateUrlAttachmentRs
            message.content?.files?.forEach { f ->
                f.id = urlResponse.videoId ?: f.id
                f.url = urlResponse.publicVideoUrl ?: ""
                f.thumbnail_url = urlResponse.publicThumbnailUrl ?: ""
                f.mime_type = file.mime_type
                f.thumbnailMimeType = file.thumbnailMimeType
                f.ext = file.ext
                f.thumbnailExt = file.thumbnailExt
                f.size = file.size
                f.thumbnailSize = file.thumbnailSize
                f.width = file.width
                f.height = file.height
                f.duration = file.duration
                f.name = file.name
            }

            //send message first to server
            val messageSenSocket = remoteStore.firstAddAttachmentMessage(roomId, message)
            if (messageSenSocket == null) {
                localStore.updateStatusMessageByReqId(
                    "MESSAGE_STATUS_FAILED",
                    message.requestId
                )
                return false
            }

            // Unlike the other attachment branches, the temporary row is replaced before
            // uploading, so every later failure here is recorded against messageSenSocket.id.
            localStore.deleteMessageByReqId(message.requestId)
            localStore.saveChatMessages(arrayListOf(messageSenSocket))

            // The video and the thumbnail are both built with createImageMultipartRequest under
            // the part name my_file and sent as separate uploads keyed by videoId and thumbnailId.
            val partRequestVideo = RequestCreator(application)
                .createImageMultipartRequest(uri!!, "my_file")
            val partRequestImg = RequestCreator(application)
                .createImageMultipartRequest(uriImg!!, "my_file")

            val response = remoteStore.uploadAttachment(
                getBearerAccessToken(),
                generateUrlAttachmentRs.videoId,
                partRequestVideo
            )
            // A null video response fails before the thumbnail is uploaded.
            if (response == null) {
                localStore.updateStatusMessage(
                    "MESSAGE_STATUS_FAILED",
                    messageSenSocket.id
                )
                return false
            }

            val thumImgResponse = remoteStore.uploadAttachment(
                getBearerAccessToken(),
                generateUrlAttachmentRs.thumbnailId,
                partRequestImg
            )
            if (thumImgResponse == null) {
                localStore.updateStatusMessage(
                    "MESSAGE_STATUS_FAILED", messageSenSocket.id
                )
                return false
            }

            // Both null checks come first so isSuccess can be called on each; a video upload that
            // returned a non-successful response is only detected here, after the thumbnail has
            // also been sent.
            if (!(response.isSuccess() && thumImgResponse.isSuccess())) {
                localStore.updateStatusMessage(
                    "MESSAGE_STATUS_FAILED",
                    messageSenSocket.id
                )
                return false
            }

            //mark the message sent only after both uploads succeeded
            val messageUpdateStatus = remoteStore.finalUpdateAttachmentMessageStatus(
                messageSenSocket.id
            )
            if (messageUpdateStatus) {
                localStore.updateStatusMessage(
                    "MESSAGE_STATUS_SENT",
                    messageSenSocket.id
                )
            } else {
                localStore.updateStatusMessage(
                    "MESSAGE_STATUS_FAILED",
                    messageSenSocket.id
                )
            }
            return messageUpdateStatus
        } else if (message is ImageMessageRequest) {
            //ImgReq
            val file = message.content?.files?.get(0) ?: return false
            val attachmentUrl = file.url
            val attachmentThumbnail = file.thumbnail_url

            val path = KotlinFileUtils.getPath(application, Uri.parse(attachmentUrl))
            var uri: Uri? = null
            if (path == null) {
                uri = Uri.fromFile(File(attachmentUrl))
            } else {
                uri = Uri.fromFile(File(path))
            }

            val attRequest = AttachmentImageRequest.create(file)
            // ask the server for the upload key and public url of the image
            val generateUrlAttachmentRs =
                remoteStore.generateImageUploadUrl(
                    getBearerAccessToken(),
                    attRequest
                )
            if (generateUrlAttachmentRs == null) {
                localStore.updateStatusMessageByReqId("MESSAGE_STATUS_FAILED", message.requestId)
                return false
            }

            val thumbs = generateUrlAttachmentRs.thumbnails
            // The first thumbnail url becomes the image's thumbnail; with an empty thumbnails list
            // it falls back to public_url, so thumbnail_url then equals url.
            val large =
                if (thumbs.size > 0) thumbs[0].url else generateUrlAttachmentRs.public_url
            // Every entry takes the response's file_id and public_url and copies ext, size, width
            // and height from the first file entry.
            message.content?.files?.forEach { f ->
                f.id = generateUrlAttachmentRs.file_id
                f.url = generateUrlAttachmentRs.public_url
                f.ext = file.ext
                f.size = file.size
                f.thumbnail_url = large
                f.width = file.width
                f.height = file.height
            }

            //send message first to server
            val messageSenSocket = remoteStore.firstAddAttachmentMessage(roomId, message)

            // The server reply is logged as JSON before the null check; Gson renders a null reply
            // as the text null.
            val tempPrintFolder = Gson().toJson(messageSenSocket)
            Timber.d(tempPrintFolder)

            if (messageSenSocket == null) {
                localStore.updateStatusMessageByReqId(
                    "MESSAGE_STATUS_FAILED",
                    message.requestId
                )
                return false
            }

            val creator = RequestCreator(application)
            // The image is uploaded from the Uri resolved from the original local url, not from
            // the public_url now written into the message.
            val partRequest = creator.createImageMultipartRequest(uri!!, "my_file")
            val response = remoteStore.uploadAttachment(
                getBearerAccessToken(),
                generateUrlAttachmentRs.file_id,
                partRequest
            )
            if (response == null || !response.isSuccess()) {
                // Failures here are recorded by request id because the temporary row is replaced
                // only after a successful upload.
                localStore.updateStatusMessageByReqId("MESSAGE_STATUS_FAILED", message.requestId)
                return false
            }

            localStore.deleteMessageByReqId(message.requestId)
            localStore.saveChatMessages(arrayListOf(messageSenSocket))
            //change status sending to sent
            val messageUpdateStatus =
                remoteStore.finalUpdateAttachmentMessageStatus(messageSenSocket.id)
            if (messageUpdateStatus) {
                localStore.updateStatusMessage(
                    "MESSAGE_STATUS_SENT",
                    messageSenSocket.id ?: ""
                )
            } else {
                localStore.updateStatusMessage(
                    "MESSAGE_STATUS_FAILED",
                    messageSenSocket.id ?: ""
                )
            }
            return messageUpdateStatus
        }
        // Reached only for message types no branch matches; such a message was already saved
        // locally at the start and is left as saved.
        return false
    }
}
