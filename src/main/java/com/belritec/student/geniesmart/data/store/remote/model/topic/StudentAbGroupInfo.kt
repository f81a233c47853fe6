/*
 * Gson model for a response whose "data" field maps to AbGroupData on top of GeneralApiResponse.
 */
package com.belritec.student.geniesmart.data.store.remote.model.topic

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class StudentAbGroupInfo(
    @SerializedName("data")
    val data: AbGroupData? = null
) : GeneralApiResponse()
