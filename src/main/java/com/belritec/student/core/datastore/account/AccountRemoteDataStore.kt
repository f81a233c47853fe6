/*
 * Declares the network side of account handling as suspend functions: logins, profile fetch and
 * update, OTP request and check for phone sign-up, account creation, level, subject and country
 * lists, password reset and change, logout, account deletion and bubble transactions. The
 * LoginData and ProfileData returned here are the types that
 * AccountLocalDataStoreImpl.saveUserProfile accepts, so a login or profile result can be passed
 * straight to local storage.
 */
package com.belritec.student.core.datastore.account

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.belritec.student.core.retrofit.model.CountryCode
import com.belritec.student.core.retrofit.model.CreateAccountRequest
import com.belritec.student.core.retrofit.model.bubbles.BubbleItemData
import com.belritec.student.core.retrofit.model.login.LoginData
import com.belritec.student.core.retrofit.response.AcademicDataResponse
import com.belritec.student.core.retrofit.response.CreateAccountDataResponse
import com.belritec.student.core.retrofit.response.GetOTPDataResponse
import com.belritec.student.core.retrofit.response.ProfileData
import com.belritec.student.core.retrofit.response.SignUpWithLeadDataResponse
import java.util.ArrayList

interface AccountRemoteDataStore {
    suspend fun login(username: String, password: String): LoginData

    suspend fun loginMCS(username: String, password: String): LoginData

    /**
     * token defaults to null, so callers may omit it.
     */
    suspend fun getUserDetail(token: String? = null): ProfileData

    /**
     * isFromNewSignUpFlow defaults to false here and in verifyOTP, so callers in the new sign-up
     * flow must pass true to each call.
     */
    suspend fun getOTP(
        countryCode: String,
        mobilePhone: String,
        isFromNewSignUpFlow: Boolean = false,
    ): GetOTPDataResponse


    suspend fun verifyOTP(
        countryCode: String,
        mobilePhone: String,
        otpCode: String,
        isFromNewSignUpFlow: Boolean = false,
    ): GeneralApiResponse

    suspend fun createAccount(request: CreateAccountRequest): CreateAccountDataResponse

    suspend fun getAcademicLevel(): AcademicDataResponse

    suspend fun signUp(countryId: String, phoneNumber: String): Boolean

    /**
     * Returns a mutable java.util.ArrayList rather than a read-only List.
     */
    suspend fun getListCountryCode(): ArrayList<CountryCode>

    suspend fun getLevelSubjectList(isVNStudent: Boolean): AcademicDataResponse

    suspend fun forgotPassword(username: String): String

    suspend fun changeUserProfileDetail(profileData: ProfileData): Boolean

    /**
     * isLogoutOtherDevice is passed along with the password pair, and the result reports success
     * only as a Boolean.
     */
    suspend fun changePassword(oldPass: String, newPass: String, isLogoutOtherDevice: Boolean): Boolean

    suspend fun logout(): Boolean

    suspend fun signUpLeadWithMobileNumber(countryCode: String, mobilePhone: String): SignUpWithLeadDataResponse

    suspend fun requestDeleteAccount(): Boolean

    suspend fun cancelRequestDeleteAccount(): Boolean

    suspend fun checkAccountDeletionStatus(): Boolean

    suspend fun getBubblesTransaction(): BubbleItemData
}
