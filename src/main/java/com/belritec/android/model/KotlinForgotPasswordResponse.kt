/*
 * Takes its message from JSON "msg"; an absent field leaves it as an empty string.
 */
package com.belritec.android.model

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class KotlinForgotPasswordResponse(
    @SerializedName("msg")
    var message: String = ""
) : GeneralApiResponse()
