/*
 * Extends GeneralApiResponse with the login users under data and two integer counters.
 */
package com.belritec.student.genieclass.retrofit.model

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

/**
 * data starts as an empty list, so it is empty rather than null when the reply has no data key.
 */
data class LoginResponse(
    @SerializedName("data")
    var data: ArrayList<LoginData> = ArrayList(),

    @SerializedName("unread_notification")
    var unreadNotification: Int? = 0,

    @SerializedName("force_change_password")
    var forceChangePassword: Int? = 0

) : GeneralApiResponse()
