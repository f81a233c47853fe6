/*
 * Declares how callers read notification settings under a fetch rule and refresh the stored copy
 * from remote.
 */
package com.belritec.android.repository.notificationsetting

import com.belritec.android.model.KotlinNotificationSetting
import com.belritec.android.repository.RepoFetchRule

interface NotificationSettingRepository {
    suspend fun getNotificationSetting(fetchRule: RepoFetchRule): ArrayList<KotlinNotificationSetting>?
    suspend fun syncNotificationSetting()
}
