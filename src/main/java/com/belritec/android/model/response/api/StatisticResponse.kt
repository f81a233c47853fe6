/*
 * Wraps a list of KotlinTopic statistics in GeneralApiResponse; the list defaults to empty but
 * stays nullable.
 */
package com.belritec.android.model.response.api

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class StatisticResponse(
        @SerializedName("data")
        var data : List<KotlinTopic> ?= emptyList()
) : GeneralApiResponse()
