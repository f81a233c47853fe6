/*
 * Defines the contract for a phone-number sign-up screen's view model, which concrete subclasses
 * fill in. Screens read academic levels and subjects, country codes, an OTP resend countdown and
 * one combined UiState through read-only LiveData, and call the abstract actions to change them.
 * UiState and CountryCodeState hold only vals, so each change means building a new instance, for
 * example with copy.
 */
package com.belritec.student.core.viewmodel.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belritec.student.core.retrofit.model.AcademicLevelData
import com.belritec.student.core.retrofit.model.CountryCode
import com.belritec.student.core.retrofit.model.CreateAccountRequest
import com.belritec.student.core.retrofit.model.LevelSubjectData
import com.belritec.student.core.retrofit.model.login.LoginData
import com.belritec.student.core.retrofit.response.ErrorForm

abstract class SignUpViewModel : ViewModel() {
    abstract fun getSelectedLevelSubjects(): List<LevelSubjectData>
    abstract val selectedLevel: LiveData<AcademicLevelData>
    abstract val selectedSubject: LiveData<ArrayList<LevelSubjectData>>
    abstract val levelList: LiveData<List<AcademicLevelData>>
    abstract val subjectList: LiveData<List<AcademicLevelData>>
    abstract val uiState: LiveData<UiState>
    abstract val countryCodeState: LiveData<CountryCodeState>
    abstract val otpCountDownValue: LiveData<String>
    abstract fun sendFirebaseEvent(eventName: String)
    abstract fun getAcademicAndSubjectLevel(isVNStudent: Boolean)
    abstract fun selectLevel(level: AcademicLevelData)
    abstract fun selectSubjects(subjects: ArrayList<LevelSubjectData>)
    abstract fun createAccount(request: CreateAccountRequest)
    abstract fun signUp(phoneNumber: String)
    abstract fun signUpLeadWithMobileNumber(phoneNumber: String)
    abstract fun requestCodeOTP(phoneNumber: String)
    abstract fun verifyCodeOTP(countryId: String, phoneNumber: String, otp: String)
    abstract fun resendCodeOTP(countryId: String, phoneNumber: String)
    abstract fun startCountdownResendOTP(expiredTimeLeft: Long)
    abstract fun getListCountryCode()
    abstract fun setSelectedCountryCode(data: CountryCode)
    abstract fun setSignUpMode(mode: SignUpMode)
    abstract fun dismissError()

    /**
     * Covers both which field has focus and the outcome of sign-up, OTP and account-creation
     * calls, so one value in UiState decides what the screen shows.
     */
    enum class SignUpMode{
        NORMAL,
        COUNTRY_CODE_ON_FOCUS,
        PHONE_NUMBER_ON_FOCUS,
        INVALID_PHONE_NUMBER,
        SIGN_UP_SUCCESS,
        SIGN_UP_BY_PASS,
        CREATE_NEW_ACCOUNT_SUCCESS,
        VERIFY_OTP_SUCCESS,
        VERIFY_OTP_FAILED,
        RESEND_OTP_SUCCESS,
        SIGN_UP_ERROR,
        SIGN_UP_OTP_ERROR,
        SIGN_UP_OTP_NOT_EXPIRED,
        PHONE_NUMBER_ALREADY_REGISTERED
    }

    /**
     * Every field has a default, so UiState() is a usable starting state: NORMAL mode, not
     * loading, no error and no account. Keeping prevSignUpMode next to signUpMode lets the screen
     * see which mode it left.
     */
    data class UiState(
        val parentId: String = "",
        val phoneNumber: String = "",
        val countryCode: String = "",
        val isLoading: Boolean = false,
        val error: Exception? = null,
        val errorFormList: ArrayList<ErrorForm>? = null,
        val expiredOTpSession: String? = null,
        val prevSignUpMode: SignUpMode = SignUpMode.NORMAL,
        val signUpMode: SignUpMode = SignUpMode.NORMAL,
        val account: LoginData? = null
    )

    /**
     * Starts with an empty list and no selection; selectedCountryCode stays null until a code is
     * chosen.
     */
    data class CountryCodeState(
        val listCountryCode: ArrayList<CountryCode> = arrayListOf(),
        val selectedCountryCode: CountryCode? = null
    )
}
