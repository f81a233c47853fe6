/*
 * Declares a blocking fetch of the performance report data for one online lesson.
 */
package com.belritec.student.genieclass.datastore.performancereport

import com.belritec.student.genieclass.retrofit.model.prepostquiz.PerformanceReportData

interface PerformanceReportRemoteDataStore {
  fun getPerformanceReport(
    onlineLessonId: String
  ): PerformanceReportData
}
