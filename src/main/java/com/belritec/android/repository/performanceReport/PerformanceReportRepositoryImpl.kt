/*
 * Loads a lesson's performance report from the remote store on the IO dispatcher, throwing
 * NoInternetException instead of calling the store when offline.
 */
package com.belritec.android.repository.performanceReport

import com.belritec.android.datastore.performanceReport.PerformanceReportRemoteDataStore
import com.belritec.android.model.performanceReport.PerformanceReportData
import com.belritec.student.core.exception.NoInternetException
import com.belritec.student.core.util.ConnectionUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PerformanceReportRepositoryImpl(
    private val remoteDataStore: PerformanceReportRemoteDataStore,
    private val networkUtil: ConnectionUtil
) : PerformanceReportRepository {

    override suspend fun getReportData(onlineLessonId: String): PerformanceReportData? {
        return withContext(Dispatchers.IO) {
            // A null result can only come from the remote store, because being offline throws
            // rather than returning null, so callers can tell the cases apart.
            if (!networkUtil.isInternetConnected()) {
                throw NoInternetException()
            } else {
                remoteDataStore.getPerformanceReport(onlineLessonId)
            }
        }
    }
}
