/*
 * Calls the notification-setting endpoints through ApiInterfaceSync, blocking with Retrofit's
 * execute and logging each response through apiPrinter. Every method sends the apiKey and uid
 * fixed at construction and shares one error scheme. I/O failures become NetworkErrorException,
 * while malformed JSON or any problem handling the body becomes ProcessApiResponseException. A
 * body flagged isError becomes ApiException. Fetches turn the body into KotlinNotificationSetting
 * objects, and saves return true only when the server reports no error.
 */
package com.belritec.android.datastore.notificationsetting

import com.belritec.android.R
import com.belritec.android.api.ApiInterfaceSync
import com.belritec.android.config.BelritecApplication
import com.belritec.android.model.DictionarySettingsResponse
import com.belritec.android.model.KotlinNotificationSetting
import com.belritec.android.model.KotlinNotificationSettingResponse
import com.belritec.android.util.ApiResponsePrinter
import com.belritec.student.core.exception.ApiException
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.stream.MalformedJsonException
import java.io.IOException

class NotificationSettingRemoteDataStoreImpl(
    private val app: BelritecApplication,
    private val api: ApiInterfaceSync,
    private val apiPrinter: ApiResponsePrinter,
    private val apiKey: String,
    private val uid: String
) : NotificationSettingRemoteDataStore {

    override suspend fun getNotificationSetting(): ArrayList<KotlinNotificationSetting> {
        try {
            val call = api.getNotificationSetting(apiKey, uid)

            // Runs synchronously on the current thread; an IOException thrown here lands in the
            // outer catch.
            val response = call.execute()

            try {
                apiPrinter.print(response)

                // A null body or a different body type makes this cast throw, which the inner
                // catch wraps as ProcessApiResponseException.
                val body = (response.body() as KotlinNotificationSettingResponse)
                if (body.isError) {
                    throw ApiException(response, body)
                }

                val listNotifSetting = body.settings

                //List NotifSetting
                val listNotifSettingChild = ArrayList<KotlinNotificationSetting>()
                // Drops settings in group 1; for example, groups 1, 2 and 3 return only the group
                // 2 and 3 entries, and an empty list returns empty.
                listNotifSetting.forEach {
                    if (it.group != 1) {
                        listNotifSettingChild.add(it)
                    }
                }

                return listNotifSettingChild
            } catch (appExc: Exception) {
                // ApiException is rethrown as is, so the server's error is not rewrapped as a
                // processing failure.
                if (appExc is ApiException) {
                    throw appExc
                }
                throw ProcessApiResponseException(appExc)
            }
        } catch (parseExc: MalformedJsonException) {
            throw ProcessApiResponseException(parseExc)
        } catch (networkExc: IOException) {
            throw NetworkErrorException(networkExc)
        }

    }

    @Throws(ApiException::class, NetworkErrorException::class, ProcessApiResponseException::class)
    override suspend fun getDictionarySettings(): KotlinNotificationSetting {
        try {
            val call = api.getDictionarySettings(apiKey, uid)

            val response = call.execute()

            try {
                apiPrinter.print(response)

                val body = response.body() as DictionarySettingsResponse
                if (body.isError) {
                    throw ApiException(response, body)
                }

                //Notif Dictionary
                val notifDictionary = KotlinNotificationSetting()
                notifDictionary.type = KotlinNotificationSetting.TYPE_DICTIONARY
                notifDictionary.group = KotlinNotificationSetting.GROUP_DICTIONARY
                notifDictionary.description = app.getString(R.string.label_dictionary)
                // With the safe call, missing settings compare as null, so status is false unless
                // dictionarySettings equals NOTIFICATION_SELECTED.
                notifDictionary.status = (body.settings?.dictionarySettings == KotlinNotificationSetting.NOTIFICATION_SELECTED)

                return notifDictionary
            } catch (appExc: Exception) {
                if (appExc is ApiException) {
                    throw appExc
                }
                throw ProcessApiResponseException(appExc)
            }
        } catch (parseExc: MalformedJsonException) {
            throw ProcessApiResponseException(parseExc)
        } catch (networkExc: IOException) {
            throw NetworkErrorException(networkExc)
        }

    }

    @Throws(ApiException::class, NetworkErrorException::class, ProcessApiResponseException::class)
    override suspend fun saveNotificationSetting(notifSetting: KotlinNotificationSetting): Boolean {
        try {
            // The API takes status as an integer: true sends 1 and false sends 0.
            val status = if (notifSetting.status) 1 else 0

            val call = api.saveNotificationSetting(apiKey, uid, notifSetting.type, notifSetting.group, status)

            val response = call.execute()

            try {
                apiPrinter.print(response)

                val body = response.body() as GeneralApiResponse
                if (body.isError) {
                    throw ApiException(response, body)
                }

                // Reached only when the body has no error flag; every failure path throws, so
                // false is never returned.
                return true
            } catch (appExc: Exception) {
                if (appExc is ApiException) {
                    throw appExc
                }
                throw ProcessApiResponseException(appExc)
            }
        } catch (parseExc: MalformedJsonException) {
            throw ProcessApiResponseException(parseExc)
        } catch (networkExc: IOException) {
            throw NetworkErrorException(networkExc)
        }

    }

    @Throws(ApiException::class, NetworkErrorException::class, ProcessApiResponseException::class)
    override suspend fun saveDictionarySettings(settings: Int): Boolean {
        try {
            // settings is passed through unchanged, unlike saveNotificationSetting, which converts
            // a boolean.
            val call = api.updateDictionarySettings(apiKey, uid, settings)

            val response = call.execute()

            try {
                apiPrinter.print(response)

                val body = response.body() as GeneralApiResponse
                if (body.isError) {
                    throw ApiException(response, body)
                }

                return true
            } catch (appExc: Exception) {
                if (appExc is ApiException) {
                    throw appExc
                }
                throw ProcessApiResponseException(appExc)
            }
        } catch (parseExc: MalformedJsonException) {
            throw ProcessApiResponseException(parseExc)
        } catch (networkExc: IOException) {
            throw NetworkErrorException(networkExc)
        }

    }

}
