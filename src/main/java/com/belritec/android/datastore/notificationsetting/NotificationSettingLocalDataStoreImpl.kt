/*
 * Adapts NotificationSettingDao to the local data store contract; the single-setting save is a
 * read-modify-write over the stored list.
 */
package com.belritec.android.datastore.notificationsetting

import com.belritec.android.model.KotlinNotificationSetting

class NotificationSettingLocalDataStoreImpl(
    private val notifSettingDao: NotificationSettingDao
) : NotificationSettingLocalDataStore {

    override suspend fun getNotificationSetting(): ArrayList<KotlinNotificationSetting>? {
        return notifSettingDao.getNotificationSetting()
    }

    override suspend fun saveNotificationSetting(listNotifSetting: ArrayList<KotlinNotificationSetting>) {
        notifSettingDao.saveNotificationSetting(listNotifSetting)
    }

    override suspend fun saveNotificationSetting(notifSetting: KotlinNotificationSetting) {
        // Nothing is written if no list was stored yet.
        val listCurrentNotifSetting = notifSettingDao.getNotificationSetting() ?: return

        for (setting in listCurrentNotifSetting) {
            // Matches on type and group together. Only the first match gets the new status, and
            // with no match the list is written back unchanged rather than appended to.
            if (setting.type == notifSetting.type
                && setting.group == notifSetting.group
            ) {
                setting.status = notifSetting.status
                break
            }
        }

        notifSettingDao.saveNotificationSetting(listCurrentNotifSetting)
    }

}
