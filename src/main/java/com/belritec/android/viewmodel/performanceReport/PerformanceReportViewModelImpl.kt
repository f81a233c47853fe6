/*
 * Loads one lesson's performance report from the repository inside viewModelScope and publishes
 * the outcome through three LiveData fields. Each request raises the loading flag, then the
 * coroutine either stores the report or clears it. In both cases it posts a RetryPerformanceReport
 * whose exception is null on success. The finally block lowers the loading flag whatever the
 * outcome. Calls that overlap are not coordinated, so the coroutine that finishes last sets the
 * final values.
 */
package com.belritec.android.viewmodel.performanceReport

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belritec.android.model.performanceReport.PerformanceReportData
import com.belritec.android.repository.performanceReport.PerformanceReportRepository

import kotlinx.coroutines.launch

class PerformanceReportViewModelImpl(
    val repo: PerformanceReportRepository
) : PerformanceReportViewModel() {

    private var mLiveDataPerformanceReport = MutableLiveData<PerformanceReportData?>()
    private var mLiveDataIsLoading = MutableLiveData<Boolean>()
    private var mLiveDataError = MutableLiveData<RetryPerformanceReport?>()

    /**
     * These expose the same objects typed as LiveData, so callers can observe them but cannot set
     * them.
     */
    override val ldIsLoadingPerformanceReport: LiveData<Boolean> = mLiveDataIsLoading
    override val ldPerformanceReport: LiveData<PerformanceReportData?> =
        mLiveDataPerformanceReport
    override val ldErrorPerformanceReport: LiveData<RetryPerformanceReport?> = mLiveDataError

    override fun requestGetPerformanceReportData(onlineLessonId: String) {
        // This is set synchronously before the launch, so observers see true before the fetch
        // starts, and the .value setter must run on the main thread.
        mLiveDataIsLoading.value = true
        viewModelScope.launch {
            try {
                val response = repo.getReportData(onlineLessonId)
                mLiveDataPerformanceReport.value = response
                // Success also emits a retry record with a null exception, so observers must check
                // exception rather than just the record being non-null.
                mLiveDataError.value = RetryPerformanceReport(onlineLessonId, null)
            } catch (e: Exception) {
                // Clearing the report on failure keeps data from an earlier lesson from showing
                // next to the error.
                mLiveDataPerformanceReport.value = null
                mLiveDataError.value = RetryPerformanceReport(onlineLessonId, e)
            } finally {
                mLiveDataIsLoading.value = false
            }
        }
    }

}
