/*
 * Fetches arena popup banner data with a synchronous call, logs the response and maps failures to
 * the app's exceptions. It returns null both for a server error flag and for a body that is a
 * BannerDataResponse with no data.
 */
package com.belritec.android.datastore.arenapopup

import com.belritec.android.api.ApiInterfaceSync
import com.belritec.android.model.campaignpopup.BannerData
import com.belritec.android.model.campaignpopup.BannerDataResponse
import com.belritec.android.util.ApiResponsePrinter
import com.belritec.student.core.exception.ApiException
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.google.gson.stream.MalformedJsonException

import java.io.IOException

class ArenaPopupRemoteDataStoreImpl(
    private val api: ApiInterfaceSync,
    private val apiResponsePrinter: ApiResponsePrinter,
    private val apiKey: String,
    private val uid: String
) : ArenaPopupRemoteDataStore {

    @Throws(NetworkErrorException::class, ProcessApiResponseException::class)
    override fun getContentArenaPopup(device: Int, studentId: String?): BannerData? {
        // MalformedJsonException extends IOException, so its catch must come first. In the reverse
        // order, a parse error would be reported as a network error.
        val response = try {
            val response = api.requestArenaPopupData(apiKey, uid, device, studentId)
                .execute()
            // The response is printed only after execute succeeds, so transport failures are never
            // logged here.
            apiResponsePrinter.print(response)
            response
        } catch (malformedJsonException: MalformedJsonException) {
            throw ProcessApiResponseException(malformedJsonException)
        } catch (exception: IOException) {
            throw NetworkErrorException(exception)
        }

        return try {
            try {
                // When the body is null, as on an HTTP error status, this cast throws and the
                // failure is wrapped below. A body flagged isError yields null instead of an
                // exception.
                val body = response.body() as BannerDataResponse
                if (body.isError) {
                    null
                } else body.data
            } catch (e: Exception) {
                // An ApiException passes through unchanged. Anything else, including the failed
                // cast, is wrapped as ProcessApiResponseException.
                throw when (e) {
                    is ApiException -> e
                    else -> ProcessApiResponseException(e)
                }
            }
        } catch (malformedJsonException: MalformedJsonException) {
            throw ProcessApiResponseException(malformedJsonException)
        } catch (exception: IOException) {
            throw NetworkErrorException(exception)
        }

    }
}
