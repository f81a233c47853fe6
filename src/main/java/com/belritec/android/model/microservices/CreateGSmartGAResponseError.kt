/*
 * Gson-mapped error body with a numeric code that defaults to 0 and an optional message.
 */
package com.belritec.android.model.microservices

import com.google.gson.annotations.SerializedName

data class CreateGSmartGAResponseError(
    @SerializedName("code")
    val code: Int? = 0,
    @SerializedName("message")
    val message: String? = null
)
