/*
 * Wraps a general API response whose data maps string keys to string arrays, left null when the
 * key is absent.
 */
package com.belritec.android.model.response.api

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class AnswerBatchResponse(
        @SerializedName("data")
        var data: Map<String, Array<String>>? = null
 ) : GeneralApiResponse()
