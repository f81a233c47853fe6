/*
 * Maps the "data" key of an API response to a list of QuestionLite entries.
 */
package com.belritec.android.model.geniesmart

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class QuestionListResponse(
        @SerializedName("data")
        var data : List<QuestionLite>? = null
) : GeneralApiResponse()
