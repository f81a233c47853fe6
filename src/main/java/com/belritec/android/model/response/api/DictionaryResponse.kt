/*
 * Wraps a list of Dictionary entries under the JSON key "data", on top of the GeneralApiResponse
 * fields. The list stays null when the key is absent.
 */
package com.belritec.android.model.response.api

import com.belritec.android.model.geniesmart.Dictionary
import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class DictionaryResponse : GeneralApiResponse() {

    @SerializedName("data")
    var data: ArrayList<Dictionary>? = null
}
