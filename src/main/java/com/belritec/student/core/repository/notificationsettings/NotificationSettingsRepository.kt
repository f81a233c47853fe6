/*
 * Declares suspend operations that read the notification settings list and the dictionary
 * notification flag, and that update either one; every result is nullable.
 */
package com.belritec.student.core.repository.notificationsettings

import com.belritec.student.core.retrofit.model.notificationsettings.NotificationSettingsData

interface NotificationSettingsRepository {
    suspend fun getNotificationSettingsData(): ArrayList<NotificationSettingsData>?
    suspend fun isDictionaryNotificationSettingActivated(): Boolean?
    suspend fun updateDictionaryNotificationSetting(isActivated: Boolean): Boolean?
    suspend fun updateNotificationSetting(data: NotificationSettingsData): Boolean?
}
