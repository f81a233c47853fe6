/*
 * Builds the request for an audio chat message. It fills the shared channel, request id and reply
 * fields, and adds a content block typed AUDIO that holds the uploaded file list.
 */
package com.belritec.android.model.microservices

class AudioMessageRequest : BaseMessageRequest() {

    var content: Content? = null

    // files: ArrayList<FileRequest>
    data class Content(val type: String = "AUDIO", var files: ArrayList<FileRequest> = ArrayList())

    companion object {
        fun createNewRequest(roomId: String, uploadFiles: ArrayList<FileRequest>, replyMsgId: String?): AudioMessageRequest {
            val audioRequest = AudioMessageRequest()
            audioRequest.channelId = roomId
            // Each call gets a new id: a random UUID with a millisecond timestamp suffix.
            audioRequest.requestId = generateUUID()
            audioRequest.reply_message_id = replyMsgId
            val content = Content()
            content.files = uploadFiles
            audioRequest.content = content
            return audioRequest
        }
    }
}
