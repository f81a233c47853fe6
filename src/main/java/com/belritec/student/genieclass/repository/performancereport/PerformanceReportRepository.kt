/*
 * Declares a suspending contract that returns the performance report data for one online lesson.
 */
package com.belritec.student.genieclass.repository.performancereport

import com.belritec.student.genieclass.retrofit.model.prepostquiz.PerformanceReportData

interface PerformanceReportRepository {
    suspend fun getReportData(onlineLessonId: String) : PerformanceReportData
}
