/*
 * Builds a chat message request whose body Gson writes under the "content" key. That body holds a
 * fixed "GS-GA" type, a text field and a nested detail object with the worksheet id, question part
 * id and submission flag. The createNewRequest factory sets the room id as the channel id, fills
 * both nested objects and gives each request a new id from generateUUID.
 */
package com.belritec.android.model.microservices

import com.google.gson.annotations.SerializedName

class GSGAMessageRequest : BaseMessageRequest() {

    @SerializedName("content")
    var content: Content = Content()

    companion object {

        fun createNewRequest(
            roomId: String,
            wsId: String,
            questionPartId: String,
            isSubmitted: Boolean,
            recommendMessage : String = ""
        ): GSGAMessageRequest {
            val request = GSGAMessageRequest()
            request.channelId = roomId

            val content = Content()
            content.text = recommendMessage
            content.gsDetails = GSDetails(wsId, questionPartId, isSubmitted)
            request.content = content

            request.requestId = generateUUID()
            return request
        }

    }

    data class Content(
        @SerializedName("type") val type: String = "GS-GA",
        @SerializedName("text") var text: String = "",
        @SerializedName("genie_smart_detail") var gsDetails: GSDetails? = null
    )

    /**
     * isSubmitted defaults to true only for no-argument construction; the factory always passes
     * its own value.
     */
    data class GSDetails(
        @SerializedName("worksheet_id") val worksheetId: String = "",
        @SerializedName("question_part_id") var questionPartId: String = "",
        @SerializedName("is_submitted") var isSubmitted: Boolean = true
    )

}
