/*
 * Contract for loading one lesson's performance report; it declares the three exceptions callers
 * must handle and allows a null result.
 */
package com.belritec.android.datastore.performanceReport

import com.belritec.android.model.performanceReport.PerformanceReportData
import com.belritec.student.core.exception.ApiException
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException

interface PerformanceReportRemoteDataStore {
    @Throws(ApiException::class, NetworkErrorException::class, ProcessApiResponseException::class)
    fun getPerformanceReport(onlineLessonId : String) : PerformanceReportData?
}
