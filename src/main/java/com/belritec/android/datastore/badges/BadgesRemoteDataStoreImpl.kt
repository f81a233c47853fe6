/*
 * Calls the badge endpoints synchronously and converts their results and failures for callers.
 * Both methods follow one path. They execute the call, map MalformedJsonException to
 * ProcessApiResponseException and any other IOException to NetworkErrorException, then print the
 * response. After that they throw ApiException for a body flagged isError and wrap any other
 * failure as ProcessApiResponseException. They differ only in the empty result: checkBadgesPopup
 * returns null and getBadges returns an empty list.
 */
package com.belritec.android.datastore.badges

import com.belritec.android.api.ApiInterfaceSync
import com.belritec.android.util.ApiResponsePrinter
import com.belritec.student.core.exception.ApiException
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgeData
import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgePopupData
import com.google.gson.stream.MalformedJsonException

import java.io.IOException

class BadgesRemoteDataStoreImpl(
    private val api: ApiInterfaceSync,
    private val apiPrinter: ApiResponsePrinter,
    private val apiKey: String,
    private val uid: String
) : BadgesRemoteDataStore {

    override suspend fun checkBadgesPopup(): BadgePopupData? {
        // execute() blocks the calling thread even inside this suspend function.
        // MalformedJsonException is caught before IOException because it is a subclass.
        val response = try {
            api.checkBadgesPopup(apiKey, uid).execute()
        } catch (malformedJsonException: MalformedJsonException) {
            throw ProcessApiResponseException(malformedJsonException)
        } catch (exception: IOException) {
            throw NetworkErrorException(exception)
        }

        return try {
            try {
                // Printing sits inside the try, so a failure while printing is wrapped as
                // ProcessApiResponseException.
                apiPrinter.print(response)

                val body = response.body()
                // A null body, as on an HTTP error status, is not treated as an error and yields
                // null below. Only a body with isError set throws, and it carries both the
                // response and the body.
                if (body != null && body.isError) {
                    throw ApiException(response, body)
                }
                body?.data
            } catch (e: Exception) {
                // ApiException is rethrown as is, so callers can tell a server-reported error from
                // a parsing failure. Everything else becomes ProcessApiResponseException.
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

    @Throws(ApiException::class, NetworkErrorException::class, ProcessApiResponseException::class)
    override suspend fun getBadges(): ArrayList<BadgeData> {
        val response = try {
            api.getBadges(apiKey, uid).execute()
        } catch (malformedJsonException: MalformedJsonException) {
            throw ProcessApiResponseException(malformedJsonException)
        } catch (exception: IOException) {
            throw NetworkErrorException(exception)
        }

        return try {
            try {
                apiPrinter.print(response)

                val body = response.body()
                // This follows the same rule as checkBadgesPopup: isError throws ApiException, but
                // a null body does not.
                if (body != null && body.isError) {
                    throw ApiException(response, body)
                }
                // A null body or a missing badgeData list both give a new empty list, so callers
                // never receive null.
                body?.badgeData ?: ArrayList()
            } catch (e: Exception) {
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
