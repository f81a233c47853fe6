/*
 * Fetches one lesson's performance report from the remote data store, but first checks
 * connectivity and throws NoInternetException when offline, so no remote call is attempted without
 * a connection.
 */
package com.belritec.student.genieclass.repository.performancereport

import com.belritec.student.core.exception.NoInternetException
import com.belritec.student.core.util.ConnectionUtil
import com.belritec.student.genieclass.datastore.performancereport.PerformanceReportRemoteDataStore
import com.belritec.student.genieclass.retrofit.model.prepostquiz.PerformanceReportData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PerformanceReportRepositoryImpl(
    private val remoteDataStore: PerformanceReportRemoteDataStore,
    private val connectionUtil: ConnectionUtil
) : PerformanceReportRepository {

    override suspend fun getReportData(
        onlineLessonId: String
    ): PerformanceReportData {
        // Both the connectivity check and the remote fetch run on the IO dispatcher, off the
        // caller's thread, and the result is returned to the caller's context.
        return withContext(Dispatchers.IO) {
            if(!connectionUtil.isInternetConnected()){
                throw NoInternetException()
            }

            remoteDataStore.getPerformanceReport(onlineLessonId = onlineLessonId)
        }

    }

}
