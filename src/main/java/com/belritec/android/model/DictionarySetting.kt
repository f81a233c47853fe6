/*
 * Gson fills the setting string from JSON "dictionary_setting"; it stays "0" when the field is
 * missing.
 */
package com.belritec.android.model

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class DictionarySetting(
    @SerializedName("dictionary_setting")
    var dictionarySettings: String = "0"
) : GeneralApiResponse()
