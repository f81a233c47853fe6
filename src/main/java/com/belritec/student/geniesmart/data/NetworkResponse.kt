/*
 * The Gson envelope that both bounders cast response bodies to: an optional payload plus an error
 * flag, code and message that default to false and empty.
 */
package com.belritec.student.geniesmart.data

import com.google.gson.annotations.SerializedName

data class NetworkResponse<T : Any> (
    @SerializedName("data")
    var data: T?,
    @SerializedName("error")
    var isError: Boolean = false,
    @SerializedName("error_code")
    var errorCode: String = "",
    @SerializedName("error_msg")
    var errorMsg: String = ""
)
