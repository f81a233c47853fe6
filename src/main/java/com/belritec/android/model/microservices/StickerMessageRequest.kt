/*
 * Builds the request body for sending a sticker to a channel, with Gson writing the nested content
 * under the "content" key as a STICKER type tag plus the sticker's code and collection.
 */
package com.belritec.android.model.microservices

import com.google.gson.annotations.SerializedName

class StickerMessageRequest : BaseMessageRequest() {
    @SerializedName("content")
    var content: Content? = null

    companion object {
        fun createNewRequest(
            roomId: String,
            stickerCode: String,
            collectionId: String,
            replyMsgId: String? = null,
        ): StickerMessageRequest {
            val newRequest = StickerMessageRequest()
            // Each call takes a fresh request id from the base class, so two requests built with
            // the same arguments still differ.
            newRequest.requestId = BaseMessageRequest.generateUUID()
            newRequest.channelId = roomId
            // Omitting replyMsgId leaves this field null.
            newRequest.reply_message_id = replyMsgId
            newRequest.content = Content(
                sticker = Sticker(
                    stickerCode,
                    collectionId,
                ),
            )
            return newRequest
        }
    }

    /**
     * The type defaults to "STICKER", so callers only supply the sticker itself.
     */
    data class Content(
        val type: String = "STICKER",
        var sticker: Sticker,
    )
}
