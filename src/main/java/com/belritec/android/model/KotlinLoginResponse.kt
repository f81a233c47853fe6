/*
 * Gson body of a login response: a list of user records, an unread notification count and a
 * force-change-password value, added to GeneralApiResponse's fields.
 */
package com.belritec.android.model

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class KotlinLoginResponse(
    @SerializedName("data") var data : ArrayList<KotlinLoginData>? = ArrayList(),
    @SerializedName("unread_notification") var unreadNotification: Int? = 0,
    @SerializedName("force_change_password") var forceChangePassword: Int? = 0,
) : GeneralApiResponse() {

}
