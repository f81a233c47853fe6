/*
 * Gson wrapper whose value key holds a list of socket messages, or null when absent.
 */
package com.belritec.android.model.response.api.microservices

import com.belritec.android.model.microservices.MessageSocket
import com.google.gson.annotations.SerializedName

class ValueMessage {
    @SerializedName("value")
    var value : ArrayList<MessageSocket>? = null
}
