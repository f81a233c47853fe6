package com.belritec.student.core.retrofit

import com.google.gson.annotations.SerializedName

/**
 * This is class GeneralApiResponse
 * It is used to handle general api response from server [errorMessage], [errorCode] and [isError] are
 * properties that will be getted from server response
 */
open class GeneralApiResponse {
    /**
     * Error message of error response
     */
    @SerializedName("error_msg")
    var errorMessage: String? = null

    /**
     * Error code of error response
     */
    @SerializedName("error_code")
    var errorCode: String? = null

    /**
     * Error status
     */
    @SerializedName("error")
    var isError: Boolean = false

    /**
     * Read from the JSON "message" field, separate from errorMessage, which maps "error_msg".
     */
    @SerializedName("message")
    var mcsMessageError: String? = null
}
