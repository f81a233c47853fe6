/*
 * Logs the user out on two backends in sequence: first the microservice, with the stored access
 * token, then the main API, with the credentials and device identifiers given at construction.
 * Only the second response decides the outcome: a missing or error body becomes an exception, and
 * otherwise the method returns true. Transport and parsing failures are mapped onto the core
 * exception types.
 */
package com.belritec.android.datastore.logout

import com.belritec.android.api.ApiInterfaceSync
import com.belritec.android.api.microservices.ApiInterfaceGenieAskService
import com.belritec.android.config.BelritecApplication
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import com.belritec.android.util.ApiResponsePrinter
import com.belritec.student.core.exception.ApiException
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.stream.MalformedJsonException

import java.io.IOException

class LogoutRemoteDataStoreImpl(
    private val api: ApiInterfaceSync,
    private val apiPrinter: ApiResponsePrinter,
    private val apiMicroservices: ApiInterfaceGenieAskService,
    private val application: BelritecApplication,
    private val apiKey: String,
    private val uid: String,
    private val notifToken: String,
    private val uniqueDeviceId: String,
    private val keyServer: String
) : LogoutRemoteDataStore {
    @Throws(ApiException::class, NetworkErrorException::class, ProcessApiResponseException::class)
    override suspend fun logout(): Boolean {
        try {
            val token = KotlinUserPreferencesManager.getAccessToken(application)
            // This response is not inspected. An IOException here skips the main API call and
            // surfaces as NetworkErrorException.
            apiMicroservices.logout(token).execute()
            val apiResponse = api.logout(apiKey, uid, notifToken, uniqueDeviceId, keyServer).execute()

            try {
                // The !! assertions fail with NullPointerException, which the inner catch wraps as
                // ProcessApiResponseException.
                apiPrinter.print(apiResponse!!)

                val body: GeneralApiResponse = apiResponse.body()!!
                // A parsed body with the error flag set becomes an ApiException carrying the raw
                // response and body.
                if (body.isError) {
                    throw ApiException(apiResponse, body)
                }
                return true
            } catch (e: Exception) {
                // This re-throws the ApiException from the error-flag check unchanged, so it is
                // not wrapped a second time.
                if (e is ApiException) {
                    throw e
                } else {
                    throw ProcessApiResponseException(e)
                }
            }
        } catch (e: MalformedJsonException) {
            throw ProcessApiResponseException(e)
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        }
    }
}
