/*
 * Clears local data on logout by delegating every key removal to the injected SyncTimePreferences.
 */
package com.belritec.android.datastore.logout

import com.belritec.android.database.preferences.SyncTimePreferences

class LogoutLocalDataStoreImpl(
    private val syncTimePreferences: SyncTimePreferences
) : LogoutLocalDataStore {
    override suspend fun clearLocalData() {
        // Only sync-time keys are cleared here, so any sync-due check reads as if nothing has been
        // synced yet.
        syncTimePreferences.clearAllKeys()
    }
}
