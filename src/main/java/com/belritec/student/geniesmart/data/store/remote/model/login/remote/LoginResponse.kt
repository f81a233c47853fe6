/*
 * Wraps a login reply that extends GeneralApiResponse, keeping the user records from "data" in a
 * list, plus two integer counters.
 */
package com.belritec.student.geniesmart.data.store.remote.model.login.remote

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

/**
 * A reply without "data" leaves an empty list rather than null.
 */
data class LoginResponse(
    @SerializedName("data")
    var data: ArrayList<LoginData> = arrayListOf(),
    @SerializedName("unread_notification")
    var unreadNotification: Int? = 0,
    @SerializedName("force_change_password")
    var forceChangePassword: Int? = 0,
) : GeneralApiResponse()
