/*
 * Describes the login reply that Gson fills from JSON, adding a list of login data and two integer
 * flags to the fields inherited from GeneralApiResponse.
 */
package com.belritec.student.core.retrofit.model.login

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("data")
    var data: ArrayList<LoginData> = arrayListOf(),
    @SerializedName("unread_notification")
    var unreadNotification: Int? = 0,
    @SerializedName("force_change_password")
    var forceChangePassword: Int? = 0,

    ) : GeneralApiResponse()
