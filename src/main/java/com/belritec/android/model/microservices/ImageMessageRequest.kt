/*
 * Builds image message requests: the companion sets the channel, a generated request id, an
 * optional reply target, and IMAGE-typed content.
 */
package com.belritec.android.model.microservices

import com.google.gson.annotations.SerializedName

class ImageMessageRequest : BaseMessageRequest() {
    @SerializedName("content")
    var content: Content? = null

    data class Content(
        val type: String = "IMAGE",
        var files: ArrayList<FileRequest> = ArrayList()
    )

    companion object Companion {
        fun createNewRequest(
            roomId: String,
            uploadFiles: ArrayList<FileRequest>,
            replyMsgId: String? = null
        ): ImageMessageRequest {
            return ImageMessageRequest().apply {
                channelId = roomId
                requestId = generateUUID()
                reply_message_id = replyMsgId
                // The caller's list is assigned by reference, so later changes to it show in this
                // request.
                content = Content().apply {
                    files = uploadFiles
                }
            }
        }


    }
}
