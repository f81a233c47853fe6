/*
 * Holds the code and message shared by subclassed responses.
 */
package com.belritec.android.model.response.api

import com.google.gson.annotations.SerializedName

open class BaseResponse {
    @SerializedName("code")
    var code: Int? = null

    @SerializedName("message")
    var message: String?= null

    /**
     * True only when message is exactly "success"; code is not checked.
     */
    val isSuccess: Boolean
        get() = message == "success"
}
