/*
 * Fetches one lesson's performance report through a synchronous Retrofit call that carries the
 * apiKey and uid given at construction, then unwraps the response envelope. Failures are sorted
 * into three exception types: I/O problems become NetworkErrorException, an error flag in the
 * envelope becomes ApiExceptionGB, and anything else becomes ProcessApiResponseException.
 */
package com.belritec.student.genieclass.datastore.performancereport

import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.genieclass.retrofit.api.GenieClassAPI
import com.belritec.student.genieclass.retrofit.model.prepostquiz.PerformanceReportData
import java.io.IOException

class PerformanceReportRemoteDataStoreImpl(
  private val api: GenieClassAPI,
  private val apiKey: String,
  private val uid: String
) : PerformanceReportRemoteDataStore {

  override fun getPerformanceReport(onlineLessonId: String): PerformanceReportData {
    return try {
      val call = api.getPerformanceReport(apiKey, uid, onlineLessonId)
      // A null body throws here and ends up wrapped as ProcessApiResponseException by the last
      // catch clause.
      val response = call.execute().body()!!

      if (response.isError) throw ApiExceptionGB(
        call.request(),
        response
      )

      response.data!!

    } catch (e: IOException) {
      throw NetworkErrorException(e)
    } catch (apiException: ApiExceptionGB) {
      throw apiException
    } catch (e: Exception) {
      throw ProcessApiResponseException(e)
    }
  }
}
