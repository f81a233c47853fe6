/*
 * Contract for the local profile cache: read and save the profile or its picture, and track when
 * it was last synced.
 */
package com.belritec.android.datastore.profile

import com.belritec.android.model.response.api.ProfileData

interface ProfileLocalDataStore {
    suspend fun getProfileData(): ProfileData?
    suspend fun saveProfileData(profile : ProfileData)
    suspend fun saveProfilePicture(pp : String)
    suspend fun isNeedSync(): Boolean
    suspend fun setSyncTime()
}
