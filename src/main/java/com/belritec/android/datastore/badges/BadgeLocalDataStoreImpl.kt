/*
 * Throttles badge popup syncing through shared sync-time preferences under one fixed key.
 */
package com.belritec.android.datastore.badges

import com.belritec.android.database.preferences.SyncTimePreferences

class BadgeLocalDataStoreImpl(
    private val syncTimePreferences: SyncTimePreferences
) : BadgeLocalDataStore {

    /**
     * The check and the update share this key. The last recorded time only moves when setSyncTime
     * runs.
     */
    private val syncKey = "badges-popup"

    override suspend fun isNeedSync(): Boolean {
        // The 10 is passed as the threshold for isNeedSync, and its unit is set by
        // SyncTimePreferences.
        return syncTimePreferences.isNeedSync(syncKey, 10)
    }

    override suspend fun setSyncTime() {
        syncTimePreferences.updateSyncTime(syncKey)
    }
}
