/*
 * Sends feedback requests through a synchronous Retrofit client, passing the key, uid and version
 * strings held from construction. Each method follows the same path: execute the call, log it with
 * the printer, cast the body, and turn an error flag into ApiException. Other failures become
 * ProcessApiResponseException for unreadable responses or NetworkErrorException for transport
 * errors.
 */
package com.belritec.android.datastore.onlineLesson

import com.belritec.android.api.ApiInterfaceSync
import com.belritec.android.model.genieclass.GenieClassFeedbackResponse
import com.belritec.android.model.genieclass.SetGenieClassFeedbackResponse
import com.belritec.android.util.ApiResponsePrinter
import com.belritec.student.core.exception.ApiException
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.stream.MalformedJsonException
import java.io.IOException

class GCFeedbackRemoteDataStoreImpl(
        private val api: ApiInterfaceSync,
        private val apiPrinter: ApiResponsePrinter,
        private val apiKey: String,
        private val uid: String,
        private val deviceVersion: String,
        private val appVersion: String,
): GCFeedbackRemoteDataStore {
    override suspend fun getLiveLessonFeedback(onlineLessonId: String)
            : GenieClassFeedbackResponse.Feedback {
        try {
            val apiResponse = api.getGCLiveLessonFeedback(apiKey, uid, onlineLessonId).execute()

            try {
                apiPrinter.print(apiResponse)
                // A null body, or a body of another type, fails this cast, and the inner catch
                // reports it as ProcessApiResponseException.
                val response: GenieClassFeedbackResponse = apiResponse.body() as GenieClassFeedbackResponse
                if (response.isError) throw ApiException(apiResponse, response)
                // A success response with null data throws here and is likewise wrapped as
                // ProcessApiResponseException.
                return response.data!!
            } catch (e: java.lang.Exception) {
                // ApiException is also an Exception, so it is rethrown unwrapped to keep the
                // server's error response for callers.
                if (e is ApiException) throw e
                throw ProcessApiResponseException(e)
            }
        } catch (e: MalformedJsonException) {
            throw ProcessApiResponseException(e)
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        }
    }

    override suspend fun sendPlaceholderGCLiveLessonFeedback(onlineLessonId: String)
            : SetGenieClassFeedbackResponse.SetAction {
        try {
            // Rating 0 marks a placeholder, and both comment fields are null. The source is sent
            // as the enum ordinal, so reordering SourceType changes the number the server
            // receives.
            val apiResponse = api.setGCLiveLessonFeedback(
                    apiKey,
                    uid,
                    onlineLessonId,
                    0,
                    null,
                    null,
                    deviceVersion,
                    appVersion,
                    GenieClassFeedbackResponse.SourceType.GENIECLASS_MAIN_PAGE.ordinal
            ).execute()

            try {
                apiPrinter.print(apiResponse)
                val response: SetGenieClassFeedbackResponse = apiResponse.body() as SetGenieClassFeedbackResponse
                if (response.isError) throw ApiException(apiResponse, response)
                return response.data
            } catch (e: java.lang.Exception) {
                if (e is ApiException) throw e
                throw ProcessApiResponseException(e)
            }
        } catch (e: MalformedJsonException) {
            throw ProcessApiResponseException(e)
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        }
    }

    override suspend fun sendThumbsUpGCLiveLessonFeedback(onlineLessonId: String) {
        try {
            // Same request as the placeholder, except the rating is 1.
            val apiResponse = api.setGCLiveLessonFeedback(
                    apiKey,
                    uid,
                    onlineLessonId,
                    1,
                    null,
                    null,
                    deviceVersion,
                    appVersion,
                    GenieClassFeedbackResponse.SourceType.GENIECLASS_MAIN_PAGE.ordinal
            ).execute()

            try {
                apiPrinter.print(apiResponse)
                // The body is still cast to SetGenieClassFeedbackResponse, so any other body type
                // is a processing failure even though only the error flag is read.
                val response: GeneralApiResponse = apiResponse.body() as SetGenieClassFeedbackResponse
                if (response.isError) throw ApiException(apiResponse, response)
                return
            } catch (e: java.lang.Exception) {
                if (e is ApiException) throw e
                throw ProcessApiResponseException(e)
            }
        } catch (e: MalformedJsonException) {
            throw ProcessApiResponseException(e)
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        }
    }
}
