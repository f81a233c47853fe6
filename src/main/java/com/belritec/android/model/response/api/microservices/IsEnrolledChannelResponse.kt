/*
 * Gson model of is_enrolled; the flag stays true when the key is absent.
 */
package com.belritec.android.model.response.api.microservices

import com.google.gson.annotations.SerializedName

class IsEnrolledChannelResponse {
    @SerializedName("is_enrolled")
    var isEnrolled:Boolean = true
}
