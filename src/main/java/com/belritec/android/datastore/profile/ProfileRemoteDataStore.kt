/*
 * Server-side profile operations: fetch and update the profile, upload a new picture as a
 * multipart part, request a password reset by username, and change the password. Every method
 * except getProfileData declares ApiException, NetworkErrorException and
 * ProcessApiResponseException. getProfileData declares no exceptions, so Java callers get no
 * checked-exception signal from it.
 */
package com.belritec.android.datastore.profile

import okhttp3.MultipartBody
import com.belritec.android.model.response.api.ProfileData
import com.belritec.student.core.exception.ApiException
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException

interface ProfileRemoteDataStore {
    suspend fun getProfileData(): ProfileData?
    @Throws(ApiException::class, NetworkErrorException::class, ProcessApiResponseException::class)
    suspend fun saveProfileData(profile : ProfileData): Boolean
    @Throws(ApiException::class, NetworkErrorException::class, ProcessApiResponseException::class)
    suspend fun changeProfilePicture (imagePartData : MultipartBody.Part?) : String
    @Throws(ApiException::class, NetworkErrorException::class, ProcessApiResponseException::class)
    suspend fun forgotPassword (username : String) : String?
    @Throws(ApiException::class, NetworkErrorException::class, ProcessApiResponseException::class)
    suspend fun savePasswordRequest (oldPass : String, newPass: String) : Boolean
}
