/*
 * Loads a lesson's performance report with a blocking call, logs the raw response through
 * apiPrinter, and unwraps the data. Failures are mapped to the three declared exception types.
 */
package com.belritec.android.datastore.performanceReport

import com.belritec.android.api.ApiInterfaceSync
import com.belritec.android.model.performanceReport.PerformanceReportData
import com.belritec.android.model.performanceReport.PerformanceReportResponse
import com.belritec.android.util.ApiResponsePrinter
import com.belritec.student.core.exception.ApiException
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.google.gson.stream.MalformedJsonException
import java.io.IOException

class PerformanceReportRemoteDataStoreImpl(
    private val api: ApiInterfaceSync,
    private val apiPrinter: ApiResponsePrinter,
    private val apiKey : String,
    private val uid : String
) : PerformanceReportRemoteDataStore {

    @Throws(ApiException::class, NetworkErrorException::class, ProcessApiResponseException::class)
    override fun getPerformanceReport(onlineLessonId: String): PerformanceReportData? {
        try {
            val response = api.getPerformanceReport(apiKey,uid,onlineLessonId).execute()
            // Any failure after the call returns, including a null body, a wrong body type or a
            // logging error, becomes ProcessApiResponseException; ApiException is the only one
            // passed through.
            try {
                apiPrinter.print(response)
                val result = response.body()!! as PerformanceReportResponse
                if (result.isError) throw ApiException(response, result)
                // Null data is returned as is, matching the nullable return type.
                return result.data
            } catch (e: Exception) {
                if (e is ApiException)
                    throw e
                throw ProcessApiResponseException(e)
            }
        } catch (e: MalformedJsonException) {
            throw ProcessApiResponseException(e)
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        }
    }
}
