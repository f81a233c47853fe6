/*
 * Maps the response's "data" array to a list of QuestionLite on top of GeneralApiResponse,
 * starting empty.
 */
package com.belritec.student.geniesmart.data.store.remote.model.question

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class QuestionLiteResponse(
    @SerializedName("data") var data: ArrayList<QuestionLite> = arrayListOf(),
) : GeneralApiResponse()
