/*
 * Gson response whose data is a list of plain strings, which stays empty when the JSON omits it.
 */
package com.belritec.student.genieclass.model.livelesson

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class LevelFilterResponse(
    @SerializedName("data")
    val data: ArrayList<String> = ArrayList()
) : GeneralApiResponse()
