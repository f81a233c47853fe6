/*
 * Gson model for a numbered page of chat messages for one channel and user, starting from a
 * from_date string.
 */
package com.belritec.android.model.response.api.microservices

import com.belritec.android.model.microservices.MessageSocket
import com.google.gson.annotations.SerializedName

class UpdatedChatMessageResponses {
    @SerializedName("messages")
    var messages : ArrayList<MessageSocket>? = null
    /**
     * Both paging fields stay 0 when the JSON omits them.
     */
    @SerializedName("page")
    var page:Int = 0
    @SerializedName("page_size")
    var page_size:Int = 0
    @SerializedName("channel_id")
    var channel_id :String = ""
    @SerializedName("user_id")
    var user_id :String = ""
    @SerializedName("from_date")
    var from_date :String = ""
}
