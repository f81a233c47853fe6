/*
 * Gson target for a batch response, whose "data" array becomes a list of QuestionBatchItem entries
 * that defaults to empty.
 */
package com.belritec.student.geniesmart.data.store.remote.model.question

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class QuestionBatchResponse(
    @SerializedName("data")
    var data: ArrayList<QuestionBatchItem> = arrayListOf()
) : GeneralApiResponse()
