/*
 * Gson-mapped API response holding a list of revision topics and the last_oW string, added to the
 * common GeneralApiResponse fields.
 */
package com.belritec.student.geniesmart.data.store.remote.model.topic

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class RevisionTopicResponse(
    @SerializedName("last_oW") var lastOw: String = "",
    @SerializedName("data") var data: ArrayList<RevisionTopic> = arrayListOf()
): GeneralApiResponse()
