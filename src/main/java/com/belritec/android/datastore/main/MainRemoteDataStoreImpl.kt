/*
 * Makes blocking Retrofit calls to the sync API with a fixed API key and uid. Each call runs
 * execute() on the caller's thread, so it must not run on Android's main thread. The two methods
 * handle errors differently. Mastery calculation reports a server error flag as false, while an
 * NPS status update throws on it. Malformed JSON maps to a processing exception in the first
 * method and to a network exception in the second.
 */
package com.belritec.android.datastore.main

import com.belritec.android.api.ApiInterfaceSync
import com.belritec.android.model.response.api.UpdateStatusNpsResponse
import com.belritec.android.util.ApiResponsePrinter
import com.belritec.student.core.exception.ApiException
import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.stream.MalformedJsonException

import java.io.IOException

class MainRemoteDataStoreImpl(
    private val api: ApiInterfaceSync,
    private val apiPrinter: ApiResponsePrinter,
    private val apiKey: String,
    private val uid: String,
) : MainRemoteDataStore {

    companion object {
        const val AB_GROUP_TYPE = 18
    }

    /**
     * The result is true only when the body's error flag is clear. A server error returns false
     * instead of throwing.
     */
    override fun sendCalculateMasteryLevel(): Boolean {
        try {
            val apiResponse = api.calculateMasteryLevel(apiKey, uid).execute()

            try {
                apiPrinter.print(apiResponse!!)

                val body: GeneralApiResponse = apiResponse.body()!!
                return !body.isError

            } catch (e: Exception) {
                if (e is ApiException) {
                    throw e
                } else {
                    // A missing response or body, seen as a NullPointerException from !!, ends up
                    // here.
                    throw ProcessApiResponseException(e)
                }
            }
        } catch (e: MalformedJsonException) {
            // This catch sits above IOException because MalformedJsonException extends it.
            throw ProcessApiResponseException(e)
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        }
    }

    /**
     * Here IOException is caught first, so malformed JSON surfaces as NetworkErrorException rather
     * than as a processing error.
     */
    override fun updateNpsSurveyStatus(actionType: Int): UpdateStatusNpsResponse {
        try {
            val call = api.updateStatusNPSSurvey(apiKey, uid, actionType)
            val response = call.execute()
            val body = response.body()!!
            if (body.isError) {
                // The exception is built from the original request, not the response.
                throw ApiExceptionGB(call.request(), body)
            }
            return body
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        } catch (e: ApiExceptionGB) {
            // ApiExceptionGB is rethrown unchanged here, ahead of the general Exception catch,
            // which would otherwise wrap it.
            throw e
        } catch (e: Exception) {
            // Any other failure, including a null body from !!, becomes
            // ProcessApiResponseException.
            throw ProcessApiResponseException(e)
        }
    }
}
