/*
 * Generic API response whose report stays an empty PerformanceReportData when the JSON omits
 * "data".
 */
package com.belritec.android.model.performanceReport

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class PerformanceReportResponse(
        @SerializedName("data")
        var data: PerformanceReportData? = PerformanceReportData()

) : GeneralApiResponse()
