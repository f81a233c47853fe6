/*
 * Declares what a performance report screen observes and calls: a loading flag, the report, and a
 * retry record, each exposed only as read-only LiveData, plus one request method that takes a
 * lesson id.
 */
package com.belritec.android.viewmodel.performanceReport

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.belritec.android.model.performanceReport.PerformanceReportData

abstract class PerformanceReportViewModel : ViewModel() {

    abstract val ldIsLoadingPerformanceReport: LiveData<Boolean>

    abstract val ldPerformanceReport: LiveData<PerformanceReportData?>

    abstract val ldErrorPerformanceReport: LiveData<RetryPerformanceReport?>

    abstract fun requestGetPerformanceReportData(onlineLessonId: String)

    /**
     * Pairs the requested lesson id with an optional exception, which is enough to call
     * requestGetPerformanceReportData again with the same id.
     */
    data class RetryPerformanceReport(
        val onlineLessonId: String,
        val exception: Exception?
    )

}
