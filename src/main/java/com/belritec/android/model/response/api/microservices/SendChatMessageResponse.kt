/*
 * Gson model for the reply to sending a chat message: the resulting messages and a code string,
 * which is empty when absent.
 */
package com.belritec.android.model.response.api.microservices

import com.belritec.android.model.microservices.MessageSocket
import com.google.gson.annotations.SerializedName

class SendChatMessageResponse {
    @SerializedName("messages")
    var messages: ArrayList<MessageSocket>? = null
    @SerializedName("code")
    var code: String = ""
}
