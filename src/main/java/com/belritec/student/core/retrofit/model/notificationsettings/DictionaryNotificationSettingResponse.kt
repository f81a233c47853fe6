/*
 * Gson fills this response from JSON: the "data" object becomes a
 * DictionaryNotificationSettingData, alongside the fields GeneralApiResponse declares.
 */
package com.belritec.student.core.retrofit.model.notificationsettings

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class DictionaryNotificationSettingResponse(

    @SerializedName("data")
    var data: DictionaryNotificationSettingData = DictionaryNotificationSettingData()

) : GeneralApiResponse() {

}
