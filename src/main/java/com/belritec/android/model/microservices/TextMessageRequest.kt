/*
 * Builds the request body for a plain text message in a channel, with Gson writing the typed text
 * under the "content" key.
 */
package com.belritec.android.model.microservices

import com.google.gson.annotations.SerializedName

class TextMessageRequest : BaseMessageRequest() {
    @SerializedName("content")
    var content: Content = Content()

    companion object {
        fun createNewRequest(
            roomId: String,
            message: String,
            replyMsgId: String? = null,
        ): TextMessageRequest {
            // The fields are set on a new instance through apply, and that instance is what the
            // method returns.
            return TextMessageRequest().apply {
                this.channelId = roomId
                this.reply_message_id = replyMsgId
                this.content = Content().apply {
                    this.text = message
                }
                // A new request id is made on every call, while replyMsgId defaults to null.
                this.requestId = generateUUID()
            }
        }
    }

    /**
     * The type defaults to "TEXT" and the text to an empty string until the builder fills it in.
     */
    data class Content(
        @SerializedName("type")
        val type: String = "TEXT",
        @SerializedName("text")
        var text: String = "",
    )
}
