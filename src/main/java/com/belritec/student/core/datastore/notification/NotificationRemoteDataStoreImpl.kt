/*
 * Talks to the notification endpoints of CoreAPI with a fixed API key and user id. download
 * fetches a batch of notifications, and submitTracking posts a tracking update for one
 * notification id. Both run the Retrofit call synchronously on the calling thread and check the
 * body's isError flag. Every failure becomes one of three exception types: ApiExceptionGB for
 * errors reported by the server, NetworkErrorException for I/O failures and
 * ProcessApiResponseException for anything else.
 */
package com.belritec.student.core.datastore.notification

import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.core.retrofit.GeneralApiResponse
import com.belritec.student.core.retrofit.api.CoreAPI
import com.belritec.student.core.retrofit.model.notificaiton.NotificationData
import com.belritec.student.core.retrofit.response.NotificationDataResponse
import com.google.gson.stream.MalformedJsonException
import retrofit2.Response
import java.io.IOException

class NotificationRemoteDataStoreImpl(
    private val api: CoreAPI,
    private val apiKey: String,
    private val uid: String,
) : NotificationRemoteDataStore {

    override suspend fun download(
        loadLimit: Int,
        lastNotificationId: String?,
        loadUntilID: String?,
    ): ArrayList<NotificationData> {
        // The limit and the two notification ids are forwarded to the API exactly as given.
        val call = api.getNotifications(apiKey, uid, loadLimit, lastNotificationId, loadUntilID)
        val response: Response<*>?
        val notificationsResponse: NotificationDataResponse?
        try {
            response = call.execute()
            // A null or differently typed body fails this cast and reaches the else branch below
            // as ProcessApiResponseException.
            notificationsResponse = response.body() as NotificationDataResponse
            if (notificationsResponse.isError) {
                throw ApiExceptionGB(call.request(), notificationsResponse)
            }
        } catch (exception: Exception) {
            // Gson's MalformedJsonException extends IOException, so it must be matched first;
            // otherwise malformed JSON would be reported as a network error. ApiExceptionGB is
            // rethrown unchanged so that it is not wrapped a second time.
            when (exception) {
                is MalformedJsonException -> throw ProcessApiResponseException(exception)
                is IOException -> throw NetworkErrorException(exception)
                is ApiExceptionGB -> throw exception
                else -> throw ProcessApiResponseException(exception)
            }
        }

        return notificationsResponse.notifications
    }

    override suspend fun submitTracking(notificationId: String) {
        // The last argument is always 2; only the notification id changes from call to call.
        val callTracking = api.updateNotificationTracking(apiKey, uid, notificationId, 2)
        var generalResponse: GeneralApiResponse
        try {
            val response = callTracking.execute()
            // No data is returned to the caller: success simply means that no exception was
            // thrown, and the body is only checked for isError.
            generalResponse = response.body() as GeneralApiResponse
            if (generalResponse.isError) {
                throw ApiExceptionGB(callTracking.request(), generalResponse)
            }
        } catch (exception: Exception) {
            when (exception) {
                is MalformedJsonException -> throw ProcessApiResponseException(exception)
                is IOException -> throw NetworkErrorException(exception)
                is ApiExceptionGB -> throw exception
                else -> throw ProcessApiResponseException(exception)
            }
        }
    }
}
