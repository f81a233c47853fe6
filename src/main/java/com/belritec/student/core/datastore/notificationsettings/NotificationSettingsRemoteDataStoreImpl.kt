/*
 * Reads and updates notification settings through CoreAPI using a fixed API key and token. Each
 * method builds a Retrofit call, runs it synchronously and treats a body with isError set as an
 * ApiExceptionGB. I/O failures become NetworkErrorException, and all other failures, including a
 * missing body, become ProcessApiResponseException. Booleans are sent to the server as 1 or 0, and
 * the dictionary flag is read back as a string that must equal "1".
 */
package com.belritec.student.core.datastore.notificationsettings

import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.core.retrofit.GeneralApiResponse
import com.belritec.student.core.retrofit.api.CoreAPI
import com.belritec.student.core.retrofit.model.notificationsettings.DictionaryNotificationSettingResponse
import com.belritec.student.core.retrofit.model.notificationsettings.NotificationSettingsData
import com.belritec.student.core.retrofit.model.notificationsettings.NotificationSettingsResponse
import retrofit2.Response
import java.io.IOException

class NotificationSettingsRemoteDataStoreImpl(
    private val api: CoreAPI,
    private val apiKey: String,
    private val token: String,
) : NotificationSettingsRemoteDataStore {
    override suspend fun getNotificationSettingsData(): ArrayList<NotificationSettingsData> {
        val response: Response<*>?
        val notificationSettingsResponse: NotificationSettingsResponse?
        try {
            val call = api.getNotificationSettingsData(apiKey, token)
            response = call.execute()
            // A missing body makes the !! below throw a NullPointerException, which the catch
            // turns into ProcessApiResponseException.
            notificationSettingsResponse = response.body() as NotificationSettingsResponse?
            if (notificationSettingsResponse!!.isError) {
                throw ApiExceptionGB(call.request(), notificationSettingsResponse)
            }
            // Settings whose group is 1 are dropped. For settings in groups 0, 1 and 2, only the
            // entries in groups 0 and 2 are returned.
            return notificationSettingsResponse.settings.filter { it.group != 1 } as ArrayList<NotificationSettingsData>
        } catch (exception: Exception) {
            // ApiExceptionGB passes through as is. Any IOException becomes NetworkErrorException,
            // and everything else, such as a failed cast or a null body, becomes
            // ProcessApiResponseException.
            when (exception) {
                is IOException -> throw NetworkErrorException(exception)
                is ApiExceptionGB -> throw exception
                else -> throw ProcessApiResponseException(exception)
            }
        }
    }
    override suspend fun updateDictionaryNotificationSetting(isActivated: Boolean): Boolean {
        var generalResponse: GeneralApiResponse?
        try {
            val call =
                api.updateDictionaryNotificationSetting(
                    apiKey,
                    token,
                    if (isActivated) 1 else 0,
                )
            val response = call.execute()
            generalResponse = response.body() as GeneralApiResponse?
            if (generalResponse!!.isError) {
                throw ApiExceptionGB(call.request(), generalResponse)
            }
        } catch (exception: Exception) {
            when (exception) {
                is IOException -> throw NetworkErrorException(exception)
                is ApiExceptionGB -> throw exception
                else -> throw ProcessApiResponseException(exception)
            }
        }

        // The result is always true once the call finishes without an exception, so callers learn
        // of a failure only through the thrown exception.
        return true
    }

    override suspend fun updateNotificationSetting(data: NotificationSettingsData): Boolean {
        var generalResponse: GeneralApiResponse?
        try {
            // type and group are sent as they are stored in data, while the status Boolean is
            // converted to 1 or 0.
            val call =
                api.updateNotificationSetting(
                    apiKey,
                    token,
                    data.type,
                    data.group,
                    if (data.status) 1 else 0,
                )
            val response = call.execute()
            generalResponse = response.body() as GeneralApiResponse?
            if (generalResponse!!.isError) {
                throw ApiExceptionGB(call.request(), generalResponse)
            }
        } catch (exception: Exception) {
            when (exception) {
                is IOException -> throw NetworkErrorException(exception)
                is ApiExceptionGB -> throw exception
                else -> throw ProcessApiResponseException(exception)
            }
        }

        // As with the dictionary update, true only means the request completed without an error.
        return true
    }
    override suspend fun isDictionarySettingActivated(): Boolean {
        val response: Response<*>?
        val dictionarySettingResponse: DictionaryNotificationSettingResponse?
        try {
            val call = api.getDictionaryNotificationSettingData(apiKey, token)
            response = call.execute()
            dictionarySettingResponse = response.body() as DictionaryNotificationSettingResponse?
            if (dictionarySettingResponse!!.isError) {
                throw ApiExceptionGB(call.request(), dictionarySettingResponse)
            }

            val dictionarySettingData = dictionarySettingResponse.data

            // Only the exact string "1" counts as activated; "0" or any other value gives false.
            return dictionarySettingData.dictionarySetting == "1"
        } catch (exception: Exception) {
            when (exception) {
                is IOException -> throw NetworkErrorException(exception)
                is ApiExceptionGB -> throw exception
                else -> throw ProcessApiResponseException(exception)
            }
        }
    }
}
