/*
 * Wraps a list of marking states under the JSON key data, alongside the shared fields of
 * GeneralApiResponse.
 */
package com.belritec.student.geniesmart.data.store.remote.model.question

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class QuestionMarkingStatusResponse(
    @SerializedName("data")
    var data: ArrayList<QuestionMarkingStatus> = arrayListOf(),
) : GeneralApiResponse()
