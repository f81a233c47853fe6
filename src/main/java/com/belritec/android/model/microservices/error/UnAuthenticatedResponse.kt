/*
 * Gson-mapped error body with a numeric code and a message, both null when absent.
 */
package com.belritec.android.model.microservices.error

import com.google.gson.annotations.SerializedName

data class UnAuthenticatedResponse(
        @SerializedName("code")
        var code: Int? = null,
        @SerializedName("message")
        val message: String? = null
)
