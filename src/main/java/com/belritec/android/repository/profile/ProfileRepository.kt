/*
 * Declares the suspending profile operations the app relies on: fetching the profile under a fetch
 * rule, saving it, changing or resetting the password, replacing the picture, and syncing profile
 * data.
 */
package com.belritec.android.repository.profile

import okhttp3.MultipartBody
import com.belritec.android.model.response.api.ProfileData
import com.belritec.android.repository.RepoFetchRule

interface ProfileRepository {
    suspend fun getProfileData(fetchRule: RepoFetchRule): ProfileData?
    suspend fun saveProfileData(profile: ProfileData): Boolean
    suspend fun changePassword(oldPass: String, newPass: String): Boolean
    suspend fun changeProfilePicture(imagePartData: MultipartBody.Part?): Boolean
    suspend fun forgotPassword(username: String): String?
    suspend fun syncProfileData(isForce: Boolean = false): ProfileData?
}
