/*
 * Declares the server-side notification-setting operations: fetching the list and the dictionary
 * setting, and saving either one. The @Throws annotations expose the declared exceptions to Java
 * callers, and the save methods report failure by throwing rather than by returning false.
 */
package com.belritec.android.datastore.notificationsetting

import com.belritec.android.model.KotlinNotificationSetting
import com.belritec.student.core.exception.ApiException
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException

interface NotificationSettingRemoteDataStore {

    suspend fun getNotificationSetting(): ArrayList<KotlinNotificationSetting>

    @Throws(ApiException::class, NetworkErrorException::class, ProcessApiResponseException::class)
    suspend fun getDictionarySettings(): KotlinNotificationSetting

    @Throws(ApiException::class, NetworkErrorException::class, ProcessApiResponseException::class)
    suspend fun saveNotificationSetting(notifSetting: KotlinNotificationSetting): Boolean

    @Throws(ApiException::class, NetworkErrorException::class, ProcessApiResponseException::class)
    suspend fun saveDictionarySettings(settings: Int): Boolean

}
