/*
 * Gson model for a page of chat messages, with an unread count and the direction, limit and cursor
 * used for paging.
 */
package com.belritec.android.model.response.api.microservices

import com.belritec.android.model.microservices.MessageSocket
import com.google.gson.annotations.SerializedName

class ChatMessageResponse {
    @SerializedName("messages")
    var messages : ArrayList<MessageSocket>? = null
    @SerializedName("total_unread")
    var total_unread:Int = 0
    /**
     * Filled from the JSON key channel_id, not room_id.
     */
    @SerializedName("channel_id")
    var room_id :String = ""
    @SerializedName("user_id")
    var user_id :String = ""
    @SerializedName("direction")
    var direction :String = ""
    @SerializedName("limit")
    var limit :Int = 20
    @SerializedName("cursor")
    var cursor :String = ""
}
