/*
 * Extends GeneralApiResponse with a data field that Gson fills with a QuestionUploadAnswer, left
 * null when absent.
 */
package com.belritec.student.geniesmart.data.store.remote.model.question

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class QuestionUploadAnswerResponse(
    @SerializedName("data") var data: QuestionUploadAnswer? = null
): GeneralApiResponse()
