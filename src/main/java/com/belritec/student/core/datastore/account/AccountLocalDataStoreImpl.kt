/*
 * Keeps the signed-in account in three places: a Realm profile row reached through the account
 * DAO, the shared in-memory UserSession, and a login flag in SharedPreferences. The
 * saveUserProfile overloads build or merge a RealmUserProfile, hand it to the DAO, then copy a
 * subset of its fields into the session. The token setters write the session and then the DAO. The
 * token and expiry getters read only the session, so they return what the last save, setter or
 * clear left there. Clearing is split: clearUserProfile empties the DAO row and the session, and
 * clearSharedPreference empties the session and the preference file.
 */
package com.belritec.student.core.datastore.account

import android.app.Application
import android.content.Context
import com.belritec.student.core.account.UserSession
import com.belritec.student.core.database.realm.account.RealmAccountDao
import com.belritec.student.core.database.realm.account.RealmUserProfile
import com.belritec.student.core.retrofit.model.login.LoginData
import com.belritec.student.core.retrofit.response.ProfileData
import com.belritec.student.core.util.AppType
import io.realm.kotlin.ext.copyFromRealm
import timber.log.Timber

/**
 * All mutable state sits in the injected UserSession, DAO and preferences, so other holders of the
 * same UserSession see every change made here.
 */
class AccountLocalDataStoreImpl constructor(
    private val accountDao: RealmAccountDao,
    private val app: Application,
    private val appType: AppType,
    private val userSession: UserSession
) : AccountLocalDataStore  {

    companion object {
        /**
         * One preference file name per AppType; IS_LOGIN is written into whichever file
         * getKeyPreferences picks.
         */
        private const val KEY_PREFERENCES_PARENT = "com.belritec.parent.preferences_user_data_key"
        private const val KEY_PREFERENCES = "com.belritec.android.preferences_user_data_key"
        private const val IS_LOGIN = "is_login"
    }

    /**
     * The when is used as an expression with no else branch, so a new AppType value will not
     * compile until a file name is given for it here.
     */
    private fun getKeyPreferences(): String {
        return when (appType) {
            AppType.Student -> KEY_PREFERENCES
            AppType.Parent -> KEY_PREFERENCES_PARENT
        }
    }


    /**
     * Every nullable string falls back to "" and a missing expiredAt to 0, so the fields set here
     * never hold null in the row. The session instead gets userId, mcsToken, the names and levelId
     * as they are, possibly null, and only uid is forced to "". The DAO write comes first, so if
     * it throws, the session keeps its previous values.
     */
    override suspend fun saveUserProfile(loginData: LoginData) {
        val givenUserProfile = RealmUserProfile().apply {
            this.userId = loginData.userId.orEmpty()
            this.uid = loginData.userUid.orEmpty()
            this.levelId = loginData.levelId.orEmpty()
            this.firstName = loginData.firstName.orEmpty()
            this.lastName = loginData.lastName.orEmpty()
            this.countryCode = loginData.countryCode.orEmpty()
            this.phoneNumber = loginData.contact.orEmpty()
            this.gender = loginData.gender.orEmpty()
            this.dayOfBirth = loginData.dob.orEmpty()
            this.email = loginData.emailAddress.orEmpty()
            this.username = loginData.userLogin.orEmpty()
            this.profilePicture = loginData.profilePicture.orEmpty()
            this.mcsToken = loginData.accessToken.orEmpty()
            this.mcsTokenExpired = loginData.expiredAt ?: 0L
        }
        accountDao.insertUpdateUserProfile(givenUserProfile)
        userSession.userId = loginData.userId
        userSession.uid = loginData.userUid.orEmpty()
        userSession.mcsToken = loginData.accessToken
        userSession.mcsTokenExpired = loginData.expiredAt ?: 0L
        userSession.firstName = loginData.firstName
        userSession.lastName = loginData.lastName
        userSession.levelId = loginData.levelId
        Timber.d("session %d saved", userSession.hashCode())
    }

    /**
     * Same mapping as the one-argument overload, plus the MCS user id from the second login. If
     * mcsLoginData is null, the row's mcsUserId becomes "" but the session's becomes null. The
     * token and expiry still come from loginData.
     */
    override suspend fun saveUserProfile(loginData: LoginData, mcsLoginData: LoginData?) {
        val givenUserProfile = RealmUserProfile().apply {
            this.userId = loginData.userId.orEmpty()
            this.mcsUserId = mcsLoginData?.userId.orEmpty()
            this.uid = loginData.userUid.orEmpty()
            this.levelId = loginData.levelId.orEmpty()
            this.firstName = loginData.firstName.orEmpty()
            this.lastName = loginData.lastName.orEmpty()
            this.countryCode = loginData.countryCode.orEmpty()
            this.phoneNumber = loginData.contact.orEmpty()
            this.gender = loginData.gender.orEmpty()
            this.dayOfBirth = loginData.dob.orEmpty()
            this.email = loginData.emailAddress.orEmpty()
            this.username = loginData.userLogin.orEmpty()
            this.profilePicture = loginData.profilePicture.orEmpty()
            this.mcsToken = loginData.accessToken.orEmpty()
            this.mcsTokenExpired = loginData.expiredAt ?: 0L
        }
        accountDao.insertUpdateUserProfile(givenUserProfile)
        userSession.userId = loginData.userId
        userSession.uid = loginData.userUid.orEmpty()
        userSession.mcsUserId = mcsLoginData?.userId
        userSession.mcsToken = loginData.accessToken
        userSession.mcsTokenExpired = loginData.expiredAt ?: 0L
        userSession.firstName = loginData.firstName
        userSession.lastName = loginData.lastName
        userSession.levelId = loginData.levelId
    }

    /**
     * Only the session changes; the stored profile's mcsUserId is left as it was.
     */
    override suspend fun setMCSProfile(profile: ProfileData) {
        userSession.mcsUserId = profile.userId
    }

    /**
     * Merges rather than replaces: the stored row is taken as an unmanaged copy, which can be
     * edited outside a Realm write transaction, or a new profile is made if none exists. Fields
     * this call does not set, such as uid, mcsUserId, mcsToken and mcsTokenExpired, keep their
     * stored values.
     */
    override suspend fun saveUserProfile(profileData: ProfileData) {
        val givenUserProfile = accountDao.getUserProfile()?.copyFromRealm() ?: RealmUserProfile()
        givenUserProfile.apply {
            this.userId = profileData.userId.orEmpty()
            this.userType = profileData.userType.orEmpty()
            this.levelId = profileData.levelId.orEmpty()
            this.schoolId = profileData.schoolId.orEmpty()
            this.firstName = profileData.firstName.orEmpty()
            this.lastName = profileData.lastName.orEmpty()
            this.countryCode = profileData.countryCode.orEmpty()
            this.phoneNumber = profileData.phone.orEmpty()
            this.gender = profileData.gender.orEmpty()
            this.dayOfBirth = profileData.dob.orEmpty()
            this.email = profileData.email.orEmpty()
            this.username = profileData.userLogin.orEmpty()
            this.profilePicture = profileData.profilePicture.orEmpty()
            this.profilePictureExt = profileData.profilePictureExt.orEmpty()
            this.requestDeleteState = profileData.requestAccountDeletion ?: 0
            this.showNpsSurvey = profileData.showNpsSurvey
            this.userBubble = profileData.bubble
        }
        accountDao.insertUpdateUserProfile(givenUserProfile)
        // Only identity, names, level and bubble reach the session, so the session's token and
        // expiry are left untouched.
        userSession.userId = profileData.userId
        userSession.firstName = profileData.firstName
        userSession.lastName = profileData.lastName
        userSession.levelId = profileData.levelId
        userSession.bubble = profileData.bubble
    }

    /**
     * Returns the DAO result directly; it is null when no profile is stored.
     */
    override suspend fun getUserProfile(): RealmUserProfile? {
        return accountDao.getUserProfile()
    }

    /**
     * Returns an empty string, never null, when the session holds no token.
     */
    override suspend fun getGAToken(): String {
        Timber.d("session %d token read", userSession.hashCode())
        return userSession.mcsToken.orEmpty()
    }

    /**
     * Reads the session only; 0 is what the save methods and clearUserProfile write when no expiry
     * is known.
     */
    override suspend fun getExpiryTokenDate(): Long {
        return userSession.mcsTokenExpired
    }

    /**
     * The session is updated before the DAO, so if the DAO call throws, the new token is in memory
     * but not in the stored profile.
     */
    override suspend fun setGAToken(token: String) {
        userSession.mcsToken = token
        accountDao.setAccessToken(token)
    }

    override suspend fun setExpiryTokenDate(date: Long) {
        userSession.mcsTokenExpired = date
        accountDao.setExpiryDate(date)
    }

    /**
     * Removes every key in the current AppType's file, IS_LOGIN included, and apply() writes
     * asynchronously; the Realm profile row stays, so clearUserProfile is needed to remove it.
     */
    override suspend fun clearSharedPreference() {
        userSession.clear()
        app.getSharedPreferences(getKeyPreferences(), Context.MODE_PRIVATE)
            ?.edit()
            ?.clear()
            ?.apply()
    }

    override suspend fun clearUserProfile() {
        // clear both user session & database
        accountDao.deleteUserProfile()
        // Each session field this class writes goes back to null, except uid, expiry and bubble,
        // which return to "", 0L and 0; studentId is reset even though no method here sets it.
        userSession.userId = null
        userSession.uid = ""
        Timber.d("user cleared")
        userSession.mcsUserId = null
        userSession.mcsToken = null
        userSession.mcsTokenExpired = 0L
        userSession.studentId = null
        userSession.firstName = null
        userSession.lastName = null
        userSession.levelId = null
        userSession.bubble = 0
    }

    /**
     * Writes true under IS_LOGIN in the AppType-specific file; setStatusLogout writes false to the
     * same key, and clearSharedPreference removes the key.
     */
    override suspend fun setStatusLogin() {
        app.getSharedPreferences(getKeyPreferences(), Context.MODE_PRIVATE)
            ?.edit()
            ?.putBoolean(IS_LOGIN, true)
            ?.apply()
    }

    override suspend fun setStatusLogout() {
        app.getSharedPreferences(getKeyPreferences(), Context.MODE_PRIVATE)
            ?.edit()
            ?.putBoolean(IS_LOGIN, false)
            ?.apply()
    }
}
