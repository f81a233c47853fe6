/*
 * Puts report data under the "data" key of a general API response, defaulting to an empty report.
 */
package com.belritec.student.genieclass.retrofit.model.prepostquiz

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class PerformanceReportResponse(@SerializedName("data")
                                     var data: PerformanceReportData? = PerformanceReportData()
): GeneralApiResponse()
