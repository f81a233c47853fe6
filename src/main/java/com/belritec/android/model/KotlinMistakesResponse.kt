package com.belritec.android.model

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

/**
 * API Response of the mistakes report
 */
data class KotlinMistakesResponse(

        @SerializedName("data")//data containing list of mistakes reports
        var data: List<KotlinMistakesData> = emptyList()
): GeneralApiResponse()
