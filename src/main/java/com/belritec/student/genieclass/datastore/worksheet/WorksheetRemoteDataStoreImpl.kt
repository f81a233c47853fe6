/*
 * Assigns worksheets for a subject and meeting through a blocking Retrofit call and turns every
 * failure into one of three exception types.
 */
package com.belritec.student.genieclass.datastore.worksheet

import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.genieclass.retrofit.api.GenieClassAPI
import java.io.IOException

class WorksheetRemoteDataStoreImpl(private val api: GenieClassAPI, private val apiKey: String, private val uid: String
):WorksheetRemoteDataStore {

    override suspend fun assignWorksheetLiveLesson(subjectId:String, meetingId:String): ArrayList<String> {
        try {
            val call = api.assignWorksheetLiveLesson(apiKey,uid,subjectId,meetingId)
            // Runs synchronously on the caller's thread. A null body makes !! throw
            // NullPointerException, which the last catch wraps as ProcessApiResponseException.
            val response = call.execute().body()!!
            return if (!response.isError) {
                response.worksheets
            } else throw ApiExceptionGB(call.request(), response)
        }catch (e:IOException) {
            throw NetworkErrorException(e)
        }catch (e: ApiExceptionGB) {
            throw e
        }catch (e: Exception) {
            throw ProcessApiResponseException(e)
        }
    }
}
