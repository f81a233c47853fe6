/*
 * Implements the notification settings repository by forwarding each call unchanged to a remote
 * data store on the IO dispatcher, so callers may invoke it from the main thread; no caching or
 * state is kept between calls.
 */
package com.belritec.student.core.repository.notificationsettings

import com.belritec.student.core.datastore.notificationsettings.NotificationSettingsRemoteDataStore
import com.belritec.student.core.retrofit.model.notificationsettings.NotificationSettingsData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationSettingsRepositoryImpl constructor(
    private val remoteDataStore: NotificationSettingsRemoteDataStore
) :
    NotificationSettingsRepository {
    override suspend fun getNotificationSettingsData(): ArrayList<NotificationSettingsData>? {
        // withContext suspends the caller until the remote call finishes, then returns its result
        // as is, including null.
        return withContext(Dispatchers.IO) {
            remoteDataStore.getNotificationSettingsData()
        }
    }

    override suspend fun isDictionaryNotificationSettingActivated(): Boolean? {
        return withContext(Dispatchers.IO){
            remoteDataStore.isDictionarySettingActivated()
        }
    }

    override suspend fun updateDictionaryNotificationSetting(isActivated: Boolean): Boolean? {
        return withContext(Dispatchers.IO){
            remoteDataStore.updateDictionaryNotificationSetting(isActivated)
        }
    }

    override suspend fun updateNotificationSetting(data: NotificationSettingsData): Boolean? {
        // Same IO hop as the other methods; the data object is passed through unmodified.
        return withContext(Dispatchers.IO){
            remoteDataStore.updateNotificationSetting(data)
        }
    }

}
