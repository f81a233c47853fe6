/*
 * Implements the main screen's local storage over app SharedPreferences, the sync-time store and
 * two DAOs. AB group flags live in their own private preferences file keyed by subject id. The
 * mastery sync check and the sync-time update share one key, so calling
 * setSyncTimeCalculateMastery changes what isNeedSycCalculateMastery returns. logout wipes user,
 * subscription, study tip, content and notification-setting preferences, reports a logout event,
 * then clears both DAOs.
 */
package com.belritec.android.datastore.main

import android.content.Context
import android.content.SharedPreferences

import com.belritec.android.config.BelritecApplication
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.database.preferences.KotlinContentPreferencesManager
import com.belritec.android.database.preferences.KotlinSettingPreferencesManager
import com.belritec.android.database.preferences.StudyTipsPreferencesManager
import com.belritec.android.database.preferences.SubscriptionPreferencesManager
import com.belritec.android.database.preferences.SyncTimePreferences
import com.belritec.android.util.KochavaUtils
import com.belritec.student.core.database.realm.CoreMasterDao
import com.belritec.student.geniesmart.data.store.local.realm.GSMMasterDao

class MainLocalDataStoreImpl(
    private val app: BelritecApplication,
    private val syncTimePreferences: SyncTimePreferences,
    private val coreMasterDap: CoreMasterDao,
    private val gsmMasterDao: GSMMasterDao
) : MainLocalDataStore {

    companion object {
        private const val PREF_NAME = "ab_group_info"
        /**
         * This is the shared key that links the mastery sync check to its time update.
         */
        private val key = "calculate-mastery"
    }

    private fun getSharePref(): SharedPreferences {
        return app.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    override suspend fun getAbGroupInfo(subjectId: String): Boolean {
        // A subject with no stored flag reads as true. For example, after saveAbGroupInfo("s1",
        // false), getAbGroupInfo("s1") is false, while getAbGroupInfo("s2") is true.
        return getSharePref().getBoolean(subjectId, true)
    }

    override suspend fun isNeedSycCalculateMastery(): Boolean {
        return syncTimePreferences.isNeedSyncDay(key)
    }

    override suspend fun logout() {
        KotlinAppPreferencesManager.logoutUser(app)
        SubscriptionPreferencesManager.instance.destroySubscription(app)
        StudyTipsPreferencesManager.instance.destroy(app)
        KotlinContentPreferencesManager.deleteAllContentCache(app)
        KotlinSettingPreferencesManager.deleteNotifSetting(app)
        // The logout event is sent after the preferences are cleared but before the DAO data is
        // removed.
        KochavaUtils.sendLogoutEvent(app)
        gsmMasterDao.clearAll()
        coreMasterDap.clearAll()
    }

    override suspend fun saveAbGroupInfo(subjectId: String, isAbGroup: Boolean) {
        // apply() writes to disk asynchronously, but a following read in the same process already
        // sees the new value.
        getSharePref().edit().putBoolean(subjectId, isAbGroup).apply()
    }

    override suspend fun setSyncTimeCalculateMastery() {
        syncTimePreferences.updateSyncTime(key)
    }
}
