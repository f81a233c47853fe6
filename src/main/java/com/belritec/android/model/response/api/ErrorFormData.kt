/*
 * Maps the JSON keys "id" and "msg" to formId and message. Both stay null when missing.
 */
package com.belritec.android.model.response.api

import com.google.gson.annotations.SerializedName

data class ErrorFormData(
    @SerializedName("id")
    var formId: String? = null,

    @SerializedName("msg")
    var message: String? = null
)
