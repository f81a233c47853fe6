/*
 * Mutable user identity record whose four string fields each default to empty.
 */
package com.belritec.android.model.microservices

import com.google.gson.annotations.SerializedName

/**
 * Each Gson key is identical to its property name, so JSON uses these snake_case names.
 */
data class Traits(
    @SerializedName("user_id")
    var user_id: String = "",
    @SerializedName("email")
    var email: String = "",
    @SerializedName("phone")
    var phone: String = "",
    @SerializedName("username")
    var username: String = ""
)
