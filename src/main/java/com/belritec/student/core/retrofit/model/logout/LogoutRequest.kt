/*
 * Holds the device fields that Gson serializes into a logout request body; unlike login, server
 * has no default here.
 */
package com.belritec.student.core.retrofit.model.logout

import com.google.gson.annotations.SerializedName

data class LogoutRequest(
    @SerializedName("device_id")
    var deviceId: String,
    @SerializedName("device_token")
    val deviceToken: String,
    @SerializedName("server")
    var server: String,
)
