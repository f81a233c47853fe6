/*
 * Gson reads the "dictionary_setting" JSON field into a string that defaults to "0".
 */
package com.belritec.student.core.retrofit.model.notificationsettings

import com.google.gson.annotations.SerializedName

data class DictionaryNotificationSettingData(

    @SerializedName("dictionary_setting")
    var dictionarySetting: String = "0"

) {
}
