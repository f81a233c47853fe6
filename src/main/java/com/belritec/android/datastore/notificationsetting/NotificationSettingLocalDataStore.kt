/*
 * Declares local storage for notification settings: reading the stored list, replacing it whole,
 * or updating one entry.
 */
package com.belritec.android.datastore.notificationsetting

import com.belritec.android.model.KotlinNotificationSetting

interface NotificationSettingLocalDataStore {

    suspend fun getNotificationSetting(): ArrayList<KotlinNotificationSetting>?

    suspend fun saveNotificationSetting(listNotifSetting: ArrayList<KotlinNotificationSetting>)

    suspend fun saveNotificationSetting(notifSetting: KotlinNotificationSetting)

}
