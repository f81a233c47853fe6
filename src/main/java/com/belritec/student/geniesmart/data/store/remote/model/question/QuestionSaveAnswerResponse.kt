/*
 * Wraps one save-answer result under the key data, which is null when the response carries none.
 */
package com.belritec.student.geniesmart.data.store.remote.model.question

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class QuestionSaveAnswerResponse(
    @SerializedName("data")
    var data: QuestionSaveAnswer? = null
) : GeneralApiResponse()
