/*
 * Holds login credentials and device details for Gson to serialize, with each JSON key set by its
 * SerializedName annotation.
 */
package com.belritec.student.core.retrofit.model.login

import com.google.gson.annotations.SerializedName

/**
 * Callers may omit server and userType, which have defaults, but to skip them version must be
 * passed by name.
 */
data class LoginRequest(
    @SerializedName("username")
    val username: String,
    @SerializedName("password")
    var password: String,
    @SerializedName("device_id")
    var deviceId: String,
    @SerializedName("device_token")
    var deviceToken: String,
    @SerializedName("server")
    val server: String = "google",
    @SerializedName("user_type")
    val userType: String = "1",
    @SerializedName("version")
    var version: String
)
