/*
 * Gson model of a deleted message: the JSON "id" lands in message_id, while channel_type has no
 * SerializedName and so maps by its own field name.
 */
package com.belritec.android.model.microservices

import com.google.gson.annotations.SerializedName

data class DeletedMsgObserverResponse(
    @SerializedName("channel_id")
    val channel_id: String? = null,
    @SerializedName("id")
    val message_id:String? = null,
    val channel_type:String? = null

)
