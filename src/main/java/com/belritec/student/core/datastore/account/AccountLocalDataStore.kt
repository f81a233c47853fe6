/*
 * Declares suspend operations for locally stored account state: login status, token expiry, a GA
 * token string, and the user profile, which can be saved from login or profile data and read back
 * as a Realm object.
 */
package com.belritec.student.core.datastore.account

import com.belritec.student.core.database.realm.account.RealmUserProfile
import com.belritec.student.core.retrofit.model.login.LoginData
import com.belritec.student.core.retrofit.response.ProfileData

interface AccountLocalDataStore {

    suspend fun setStatusLogin()

    suspend fun setStatusLogout()

    suspend fun getExpiryTokenDate(): Long

    suspend fun setExpiryTokenDate(date: Long)

    suspend fun setGAToken(token: String)

    suspend fun getGAToken(): String

    /**
     * The nullable second argument lets callers save with or without MCS login data.
     */
    suspend fun saveUserProfile(loginData: LoginData, mcsLoginData: LoginData?)

    suspend fun saveUserProfile(loginData: LoginData)

    suspend fun saveUserProfile(profileData: ProfileData)

    suspend fun setMCSProfile(profile: ProfileData)

    suspend fun getUserProfile(): RealmUserProfile?

    suspend fun clearUserProfile()

    suspend fun clearSharedPreference()

}
