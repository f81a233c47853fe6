/*
 * Wraps the DictionarySetting parsed from JSON "data"; settings stays null when that field is
 * missing.
 */
package com.belritec.android.model

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class DictionarySettingsResponse(
    @SerializedName("data")
    var settings: DictionarySetting? = null
) : GeneralApiResponse()
