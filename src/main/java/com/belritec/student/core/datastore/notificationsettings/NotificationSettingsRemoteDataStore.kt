/*
 * Contract for reading and changing the user's notification settings on the server, including a
 * separate dictionary notification switch. The update methods return a Boolean.
 */
package com.belritec.student.core.datastore.notificationsettings

import com.belritec.student.core.retrofit.model.notificationsettings.NotificationSettingsData

interface NotificationSettingsRemoteDataStore {
    suspend fun isDictionarySettingActivated(): Boolean
    suspend fun updateDictionaryNotificationSetting(isActivated: Boolean): Boolean
    suspend fun updateNotificationSetting(data: NotificationSettingsData): Boolean
    suspend fun getNotificationSettingsData(): ArrayList<NotificationSettingsData>
}
