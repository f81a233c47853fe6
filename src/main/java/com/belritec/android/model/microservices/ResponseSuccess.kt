/*
 * Reads a message from JSON; success means exactly "success", and a missing message means
 * "failed".
 */
package com.belritec.android.model.microservices

import com.google.gson.annotations.SerializedName

data class ResponseSuccess(
    @SerializedName("message")
    val message: String = "failed"
) {
    val isSuccess: Boolean
        get() = message == "success"
}
