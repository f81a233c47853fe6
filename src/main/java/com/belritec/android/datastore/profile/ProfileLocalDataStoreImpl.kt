/*
 * Backs the local profile store with ProfileDao for the profile fields and SyncTimePreferences for
 * sync timing. Both sync methods use the same keyProfile entry.
 */
package com.belritec.android.datastore.profile

import com.belritec.android.database.preferences.SyncTimePreferences
import com.belritec.android.model.response.api.ProfileData

class ProfileLocalDataStoreImpl(
    private val profileDao: ProfileDao,
    private val syncTimePreferences: SyncTimePreferences
) : ProfileLocalDataStore {

    private val keyProfile = "key-profile"

    override suspend fun getProfileData(): ProfileData? {
        return profileDao.getProfile()
    }



    override suspend fun isNeedSync(): Boolean {
        // Passes the staleness check to SyncTimePreferences with a threshold of 30;
        // SyncTimePreferences decides what unit that is in.
        return syncTimePreferences.isNeedSync(keyProfile,30)
    }

    override suspend fun saveProfileData(profile: ProfileData) {
        profileDao.saveProfile(profile)
    }

    override suspend fun saveProfilePicture(pp: String) {
        profileDao.saveProfilePicture(pp)
    }

    override suspend fun setSyncTime() {
        // Records the sync under the same key that isNeedSync reads, which keeps the two methods
        // paired.
        syncTimePreferences.updateSyncTime(keyProfile)
    }
}
