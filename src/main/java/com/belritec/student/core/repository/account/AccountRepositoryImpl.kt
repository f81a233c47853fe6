/*
 * Implements the account repository by combining a remote data store for network calls, local
 * stores for the saved profile, login status and subjects, and an EventBus for login and logout
 * notices. Every method runs its work inside withContext(Dispatchers.IO), so callers only need a
 * coroutine and not a background thread. Login and logout are the only methods that change the
 * login status: login saves the profile before posting LoginEvent, and logout calls the server
 * before wiping local data and posting LogoutEvent. Most other methods forward straight to the
 * remote store, and a few also write the returned profile locally.
 */
package com.belritec.student.core.repository.account

import com.belritec.student.core.database.realm.account.RealmUserProfile
import com.belritec.student.core.datastore.account.AccountLocalDataStore
import com.belritec.student.core.datastore.account.AccountRemoteDataStore
import com.belritec.student.core.datastore.subject.SubjectLocalDataStore
import com.belritec.student.core.retrofit.GeneralApiResponse
import com.belritec.student.core.retrofit.model.CountryCode
import com.belritec.student.core.retrofit.model.CreateAccountRequest
import com.belritec.student.core.retrofit.model.bubbles.BubbleItemData
import com.belritec.student.core.retrofit.model.login.LoginData
import com.belritec.student.core.retrofit.response.AcademicDataResponse
import com.belritec.student.core.retrofit.response.CreateAccountDataResponse
import com.belritec.student.core.retrofit.response.GetOTPDataResponse
import com.belritec.student.core.retrofit.response.SignUpWithLeadDataResponse
import com.belritec.student.core.util.LoginEvent
import com.belritec.student.core.util.LogoutEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

import org.greenrobot.eventbus.EventBus

/**
 * Holds no state of its own; all persistence lives in the two local stores, and all network access
 * goes through remoteStore.
 */
class AccountRepositoryImpl(
    private val localStore: AccountLocalDataStore,
    private val subjectLocalStore: SubjectLocalDataStore,
    private val remoteStore: AccountRemoteDataStore,
    private val eventBus: EventBus,
) : AccountRepository {

    /**
     * Exceptions from the remote login propagate to the caller, and nothing is saved in that case.
     * The MCS profile step is the only failure that is swallowed.
     */
    override suspend fun login(
        username: String,
        password: String,
    ): LoginData {
        return withContext(Dispatchers.IO) {
            // The remote login must succeed first, because the token data it returns is what gets
            // saved and later used to fetch the profile.
            val loginData = remoteStore.login(username, password)
            // Saves users token data
            localStore.saveUserProfile(loginData)
            localStore.setStatusLogin()

            // Updates the MCS profile data
            try {
                // Passes the new access token explicitly, so the call does not depend on reading
                // the token back from the local store.
                val profileData = remoteStore.getUserDetail(loginData.accessToken)
                localStore.setMCSProfile(profileData)
            } catch (ex: Exception) {
                // A failure here does not abort the login
            }
            localStore.getGAToken()
            Timber.d("Debug flow check token")
            // notify successful log in api event bus
            eventBus.post(LoginEvent(loginData))

            return@withContext loginData
        }
    }

    /**
     * The remote logout runs first, so if it throws, the local profile, preferences and subjects
     * stay as they were and no LogoutEvent is posted.
     */
    override suspend fun logout(): Boolean {
        return withContext(Dispatchers.IO) {
            remoteStore.logout()
            // Clear realm database
            localStore.clearUserProfile()

            // Clear all store user data and shared preference
            localStore.clearSharedPreference()
            localStore.setStatusLogout()

            // Cached subjects are cleared along with the account data.
            subjectLocalStore.clearAllSubjects()

            // notify successful log out api event bus
            eventBus.post(LogoutEvent())

            // Reached only when every earlier step has returned, so failures reach the caller as
            // exceptions rather than as false.
            return@withContext true
        }
    }

    /**
     * Returns the profile as read back from the local store after saving, not the remote object
     * itself, so the result matches what getUserProfile will return later.
     */
    override suspend fun downloadUserProfile(): RealmUserProfile? {
        return withContext(Dispatchers.IO) {
            remoteStore.getUserDetail().also {
                localStore.saveUserProfile(it)
            }
            localStore.getUserProfile()
        }
    }

    /**
     * Reads only local data and makes no network call; it can be null, for example after logout
     * has cleared the profile.
     */
    override suspend fun getUserProfile(): RealmUserProfile? {
        return withContext(Dispatchers.IO) {
            localStore.getUserProfile()
        }
    }

    /**
     * This and the following methods up to forgotPassword only move the remote call onto the IO
     * dispatcher and return its result unchanged.
     */
    override suspend fun getBubblesTransaction(): BubbleItemData {
        return withContext(Dispatchers.IO) {
            remoteStore.getBubblesTransaction()
        }
    }

    override suspend fun signUp(
        countryId: String,
        phoneNumber: String,
    ): Boolean {
        return withContext(Dispatchers.IO) {
            remoteStore.signUp(countryId, phoneNumber)
        }
    }

    override suspend fun getListCountryCode(): ArrayList<CountryCode> {
        return withContext(Dispatchers.IO) {
            remoteStore.getListCountryCode()
        }
    }

    override suspend fun verifyOTP(
        countryId: String,
        phoneNumber: String,
        otp: String,
    ): GeneralApiResponse {
        return withContext(Dispatchers.IO) {
            remoteStore.verifyOTP(countryId, phoneNumber, otp)
        }
    }

    override suspend fun createAccount(request: CreateAccountRequest): CreateAccountDataResponse {
        return withContext(Dispatchers.IO) {
            remoteStore.createAccount(request)
        }
    }

    override suspend fun signUpLeadWithMobileNumber(
        countryCode: String,
        mobilePhone: String,
    ): SignUpWithLeadDataResponse {
        return withContext(Dispatchers.IO) {
            remoteStore.signUpLeadWithMobileNumber(countryCode, mobilePhone)
        }
    }

    override suspend fun getAcademicLists(): AcademicDataResponse {
        return withContext(Dispatchers.IO) {
            remoteStore.getAcademicLevel()
        }
    }

    override suspend fun getLevelSubjectList(isVNStudent: Boolean): AcademicDataResponse {
        return withContext(Dispatchers.IO) {
            remoteStore.getLevelSubjectList(isVNStudent)
        }
    }

    override suspend fun getOTP(
        countryCode: String,
        mobilePhone: String,
    ): GetOTPDataResponse {
        return withContext(Dispatchers.IO) {
            // The third argument is always true from this repository.
            remoteStore.getOTP(
                countryCode,
                mobilePhone,
                true,
            )
        }
    }

    override suspend fun forgotPassword(username: String): String {
        return withContext(Dispatchers.IO) {
            remoteStore.forgotPassword(username)
        }
    }

    /**
     * Fetches the current profile so that only email and phone change, then sends the whole object
     * back.
     */
    override suspend fun changeContactDetail(email: String, phoneNumber: String): Boolean {
        return withContext(Dispatchers.IO) {
            val data = remoteStore.getUserDetail()
            data.email = email
            data.phone = phoneNumber
            remoteStore.changeUserProfileDetail(data)
            // Saved locally only after the remote update returns, so a failed update leaves the
            // local profile untouched.
            localStore.saveUserProfile(data)
            return@withContext true
        }
    }

    /**
     * Returns the remote result as is, and no local state changes here.
     */
    override suspend fun changePassword(oldPass: String, newPass: String, isLogoutOtherDevice: Boolean): Boolean {
        return withContext(Dispatchers.IO) {
            remoteStore.changePassword(oldPass, newPass, isLogoutOtherDevice)
        }
    }

    /**
     * The request, cancel and status calls for account deletion touch only the remote store.
     * Nothing local is cleared here, even when deletion is requested.
     */
    override suspend fun requestDeleteAccount(): Boolean {
        return withContext(Dispatchers.IO) {
            remoteStore.requestDeleteAccount()
        }
    }

    override suspend fun cancelRequestDeleteAccount(): Boolean {
        return withContext(Dispatchers.IO) {
            remoteStore.cancelRequestDeleteAccount()
        }
    }

    override suspend fun checkAccountDeletionStatus(): Boolean {
        return withContext(Dispatchers.IO) {
            remoteStore.checkAccountDeletionStatus()
        }
    }
}
