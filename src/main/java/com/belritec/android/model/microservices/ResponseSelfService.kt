/*
 * Gson fills these five strings from the matching JSON keys; timestamps stay unparsed text, and
 * only id can be reassigned after parsing.
 */
package com.belritec.android.model.microservices

import com.google.gson.annotations.SerializedName

data class ResponseSelfService(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("expires_at")
    val expires_at: String = "",
    @SerializedName("created_at")
    val created_at: String = "",
    @SerializedName("updated_at")
    val updated_at: String = "",
    @SerializedName("request_url")
    val request_url: String = ""
)
