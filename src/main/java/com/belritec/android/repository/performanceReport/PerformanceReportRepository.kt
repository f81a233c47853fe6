/*
 * Contract for loading one online lesson's performance report, which may be null.
 */
package com.belritec.android.repository.performanceReport

import com.belritec.android.model.performanceReport.PerformanceReportData

interface PerformanceReportRepository {

    suspend fun getReportData(onlineLessonId: String): PerformanceReportData?
}
