/*
 * Gson reads the JSON "data" array into settings, a java.util.ArrayList of
 * NotificationSettingsData, next to GeneralApiResponse's fields.
 */
package com.belritec.student.core.retrofit.model.notificationsettings

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class NotificationSettingsResponse(

    @SerializedName("data")
    var settings: ArrayList<NotificationSettingsData> = ArrayList()

) : GeneralApiResponse() {

}
