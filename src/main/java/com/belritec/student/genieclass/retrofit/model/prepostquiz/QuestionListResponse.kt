/*
 * Wraps a Gson-parsed list of question records on top of the fields inherited from
 * GeneralApiResponse.
 */
package com.belritec.student.genieclass.retrofit.model.prepostquiz

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class QuestionListResponse(
    @SerializedName("data")
    var data: MutableList<QuestionLite>? = null
) : GeneralApiResponse()
