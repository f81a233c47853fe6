/*
 * Declares the account operations as suspending calls, so every caller must run inside a
 * coroutine. They cover login and logout, a downloaded versus a stored user profile, password
 * changes and recovery, phone sign-up with OTP checks, account creation, contact changes, and
 * requesting, checking or cancelling account deletion. Some results are typed response wrappers
 * and others are plain Booleans or nullable values.
 */
package com.belritec.student.core.repository.account

import com.belritec.student.core.database.realm.account.RealmUserProfile
import com.belritec.student.core.retrofit.GeneralApiResponse
import com.belritec.student.core.retrofit.model.CountryCode
import com.belritec.student.core.retrofit.model.CreateAccountRequest
import com.belritec.student.core.retrofit.model.bubbles.BubbleItemData
import com.belritec.student.core.retrofit.model.login.LoginData
import com.belritec.student.core.retrofit.response.AcademicDataResponse
import com.belritec.student.core.retrofit.response.CreateAccountDataResponse
import com.belritec.student.core.retrofit.response.GetOTPDataResponse
import com.belritec.student.core.retrofit.response.SignUpWithLeadDataResponse

interface AccountRepository {

    suspend fun login(username: String, password: String): LoginData?

    suspend fun downloadUserProfile(): RealmUserProfile?

    suspend fun logout(): Boolean

    /**
     * isLogoutOtherDevice is passed along with the password pair as a flag, next to the old and
     * new passwords.
     */
    suspend fun changePassword(oldPass: String, newPass: String, isLogoutOtherDevice: Boolean): Boolean

    suspend fun forgotPassword(username: String): String

    suspend fun getUserProfile(): RealmUserProfile?

    suspend fun getAcademicLists(): AcademicDataResponse

    suspend fun getLevelSubjectList(isVNStudent: Boolean): AcademicDataResponse

    suspend fun signUp(countryId: String, phoneNumber: String): Boolean

    suspend fun verifyOTP(countryId: String, phoneNumber: String, otp: String): GeneralApiResponse

    suspend fun createAccount(request: CreateAccountRequest): CreateAccountDataResponse

    suspend fun getBubblesTransaction(): BubbleItemData

    /**
     * Declared as java.util.ArrayList, not a Kotlin List.
     */
    suspend fun getListCountryCode(): java.util.ArrayList<CountryCode>

    suspend fun changeContactDetail(email: String, phoneNumber: String): Boolean

    suspend fun requestDeleteAccount(): Boolean

    suspend fun checkAccountDeletionStatus(): Boolean

    suspend fun cancelRequestDeleteAccount(): Boolean

    suspend fun getOTP(countryCode: String,  mobilePhone: String) :GetOTPDataResponse

    suspend fun signUpLeadWithMobileNumber(countryCode: String,  mobilePhone: String) :SignUpWithLeadDataResponse

}
