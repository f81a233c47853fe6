/*
 * Maps an API response's "data" key to question batch items, kept beside the inherited response
 * fields.
 */
package com.belritec.android.model.geniesmart

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class QuestionBatchResponse(
        @SerializedName("data")
        var data : List<QuestionBatchItem>? = null
) : GeneralApiResponse()
