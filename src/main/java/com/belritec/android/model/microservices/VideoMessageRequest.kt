/*
 * Builds the request for sending video files to a channel: createNewRequest sets the inherited ids
 * and wraps the files in a Content whose type is fixed to VIDEO.
 */
package com.belritec.android.model.microservices

import java.util.ArrayList

class VideoMessageRequest : BaseMessageRequest() {

    var content: Content? = null
    companion object {
        fun createNewRequest(roomId: String, uploadFiles: ArrayList<FileRequest>, replyMsgId: String? = null): VideoMessageRequest{
            val request = VideoMessageRequest()
            request.channelId = roomId
            request.requestId = BaseMessageRequest.generateUUID()
            request.reply_message_id = replyMsgId
            val content = Content()
            // The list is stored as given, not copied, so later changes to uploadFiles show in the
            // request.
            content.files = uploadFiles
            request.content = content
            return request
        }
    }

    data class Content(
        val type: String = "VIDEO",
        var files: ArrayList<FileRequest> = arrayListOf()
    )
}
