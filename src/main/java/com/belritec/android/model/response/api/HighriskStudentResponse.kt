/*
 * Extends GeneralApiResponse with an is_highrisk flag and a message. The flag defaults to false,
 * but its nullable type still accepts an explicit JSON null.
 */
package com.belritec.android.model.response.api

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

class HighriskStudentResponse(
    @SerializedName("is_highrisk")
    var isHighrisk: Boolean? = false,

    @SerializedName("message")
    var message: String? = null
) : GeneralApiResponse() {
}
