/*
 * Adds a SaveAnswerData payload from the "data" key, null by default, to the GeneralApiResponse
 * fields.
 */
package com.belritec.android.model.geniesmart

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class SaveAnswerResponse (
    @SerializedName("data")
    var data: SaveAnswerData? = null
):  GeneralApiResponse()
