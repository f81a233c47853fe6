/*
 * Gson-mapped login session with id, active flag, expiry text and an optional identity that
 * defaults to null.
 */
package com.belritec.android.model.microservices

import com.google.gson.annotations.SerializedName

data class Session(
    @SerializedName("id") var id: String = "",
    @SerializedName("active") var active: Boolean = false,
    @SerializedName("expires_at") var expires_at: String = "",
    @SerializedName("identity") var identity: Identity? = null
)
