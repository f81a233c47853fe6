/*
 * Gson-mapped API response wrapping a list of starter topics beside the common GeneralApiResponse
 * fields.
 */
package com.belritec.student.geniesmart.data.store.remote.model.topic

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class StarterTopicResponse(
    @SerializedName("data") var data: ArrayList<StarterTopic> = arrayListOf()
):GeneralApiResponse()
