/*
 * Drives a phone-number sign-up flow for the UI. It loads country codes and academic level and
 * subject lists, validates a phone number against the selected country, requests, resends and
 * verifies OTP codes, registers a lead and finally creates the account. Every operation runs in
 * viewModelScope and publishes its outcome by copying UiState: it sets isLoading, error and a
 * signUpMode result, and most paths move the previous mode into prevSignUpMode. Repository error
 * codes are mapped onto SignUpMode values through the companion constants. The country selected in
 * countryCodeState is read by validation and by the OTP and sign-up requests, so
 * getListCountryCode or setSelectedCountryCode should run before them.
 */
package com.belritec.student.core.viewmodel.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belritec.student.core.database.sharedpreferences.TooltipSession
import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.repository.account.AccountRepository
import com.belritec.student.core.retrofit.model.AcademicLevelData
import com.belritec.student.core.retrofit.model.CountryCode
import com.belritec.student.core.retrofit.model.CreateAccountRequest
import com.belritec.student.core.retrofit.model.LevelSubjectData
import com.belritec.student.core.retrofit.response.GetOTPDataResponse
import com.belritec.student.core.tracker.FirebaseAnalyticUtil
import com.belritec.student.core.util.DateTimeUtil

import timber.log.Timber

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Receives the repository for every network call, tooltipSession for the flag set after account
 * creation and firebaseAnalyticUtil for analytics events.
 */
class SignUpViewModelImpl(
    private val accountRepo: AccountRepository,
    private val tooltipSession: TooltipSession,
    private val firebaseAnalyticUtil: FirebaseAnalyticUtil
) : SignUpViewModel() {

    /**
     * Error codes are compared with the repository's errorCode, and EM_ALREADY_SIGN_UP must equal
     * the server message exactly for signUp to treat the number as registered; the GA_ names are
     * passed to sendFirebaseEvent.
     */
    companion object {
        const val EM_ALREADY_SIGN_UP = "We remember you!"
        const val EC_SIGN_UP_EXIST_LEAD_PARENT = "100-09"
        const val EC_SIGN_UP_VERIFY_OTP_FAILED = "100-06"
        const val EC_SIGN_UP_FAILED = "100-03"
        const val EC_SIGN_UP_FORM_FAILED = "100-04"
        const val EC_SIGN_UP_EXIST_STUDENT = "100-12"
        const val EC_SIGN_UP_GET_OTP_FAILED = "100-05"
        const val EC_SIGN_UP_OTP_NOT_EXPIRED = "100-07"
        const val GA_EVENT_ACCOUNT_CREATED = "Account Created"
        const val GA_EVENT_REQUEST_OTP = "OTP Triggered"
    }

    /**
     * Starts with a default UiState so the value?.copy updates below have a base; writers assign
     * value directly, which LiveData allows only on the main thread, where viewModelScope launches
     * by default.
     */
    private val mUiState = MutableLiveData(UiState())
    override val uiState: LiveData<UiState>
        get() = mUiState
    /**
     * Holds both the loaded country list and the current selection that validation and the
     * requests read.
     */
    private val mCountryCodeState = MutableLiveData(CountryCodeState())

    override val countryCodeState: LiveData<CountryCodeState>
        get() = mCountryCodeState
    /**
     * The initial text has no parentheses, while startCountdownResendOTP always writes values
     * wrapped in parentheses.
     */
    private val mOtpCountDownValue = MutableLiveData("00:00")
    /**
     * Keeps the latest countdown coroutine so that a new countdown can cancel the running one.
     */
    private var countDownJob: Job? = null
    private val mSelectedLevel = MutableLiveData<AcademicLevelData>()
    private val mLevelList = MutableLiveData<List<AcademicLevelData>>()
    private val mSubjectList = MutableLiveData<List<AcademicLevelData>>()
    /**
     * Stores the ArrayList exactly as it is handed to selectSubjects.
     */
    private val mSelectedSubject = MutableLiveData<ArrayList<LevelSubjectData>>()

    override val otpCountDownValue: LiveData<String>
        get() = mOtpCountDownValue

    override val levelList: LiveData<List<AcademicLevelData>>
        get() = mLevelList

    override val subjectList: LiveData<List<AcademicLevelData>>
        get() = mSubjectList

    override val selectedLevel: LiveData<AcademicLevelData>
        get() = mSelectedLevel

    override val selectedSubject: LiveData<ArrayList<LevelSubjectData>>
        get() = mSelectedSubject

    /**
     * Runs in its own coroutine, so callers neither wait for the event nor see its failures, which
     * are only logged.
     */
    override fun sendFirebaseEvent(eventName: String) {
        viewModelScope.launch {
            try {
                firebaseAnalyticUtil.sendFirebaseEvent(eventName)
                Timber.d("sent %s", eventName)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Maps an OTP response onto the UI state. The old signUpMode is kept as prevSignUpMode (NORMAL
     * if missing) and signUpMode reports the outcome, with isResendOTP choosing which success
     * mode. Nothing happens if the state is null.
     */
    private fun processOTPResponse(
        countryId: String,
        newPhoneNumber: String,
        apiResponse: GetOTPDataResponse,
        isResendOTP: Boolean = false
    ) {
        var newState: UiState?
        if (!apiResponse.isError) {
            newState = mUiState.value?.copy(
                isLoading = false,
                error = null,
                expiredOTpSession = apiResponse.expiredDate,
                phoneNumber = newPhoneNumber,
                prevSignUpMode = mUiState.value?.signUpMode ?: SignUpMode.NORMAL,
                signUpMode = if (isResendOTP) SignUpMode.RESEND_OTP_SUCCESS else SignUpMode.SIGN_UP_SUCCESS,
            )

            // Returning here skips the error mapping, so on success only the fields copied above
            // change.
            mUiState.value = newState
            return
        }

        // Unknown or missing codes fall to SIGN_UP_ERROR; on this path phoneNumber and
        // expiredOTpSession keep their previous values.
        val mode = when (apiResponse.errorCode) {
            EC_SIGN_UP_EXIST_STUDENT -> {
                SignUpMode.PHONE_NUMBER_ALREADY_REGISTERED
            }

            EC_SIGN_UP_GET_OTP_FAILED -> {
                SignUpMode.SIGN_UP_OTP_ERROR
            }

            EC_SIGN_UP_OTP_NOT_EXPIRED -> {
                SignUpMode.SIGN_UP_OTP_NOT_EXPIRED
            }

            else -> {
                SignUpMode.SIGN_UP_ERROR
            }
        }

        newState = mUiState.value?.copy(
            isLoading = false,
            error = Exception(apiResponse.errorMessage),
            prevSignUpMode = mUiState.value?.signUpMode ?: SignUpMode.NORMAL,
            signUpMode = mode,
        )

        mUiState.value = newState
    }

    /**
     * Levels are fetched before subjects, one after the other, and isLoading is cleared only after
     * both lists are published; isVNStudent affects only the subject request.
     */
    override fun getAcademicAndSubjectLevel(isVNStudent: Boolean) {
        viewModelScope.launch {
            mUiState.value = mUiState.value?.copy(isLoading = true)

            val resultLevel = accountRepo.getAcademicLists()
            mLevelList.value = resultLevel.dataList

            val resultSubject = accountRepo.getLevelSubjectList(isVNStudent)
            mSubjectList.value = resultSubject.dataList

            mUiState.value = mUiState.value?.copy(
                isLoading = false,
            )
        }
    }

    /**
     * Preselects the first code returned. An empty list makes first() throw
     * NoSuchElementException, which the catch turns into a UiState error without touching
     * countryCodeState.
     */
    override fun getListCountryCode() {
        viewModelScope.launch {
            try {
                val result = accountRepo.getListCountryCode()

                mCountryCodeState.value = mCountryCodeState.value?.copy(
                    listCountryCode = result,
                    selectedCountryCode = result.first()
                )
            } catch (e: java.lang.Exception) {
                Timber.e(e)
                mUiState.value = mUiState.value?.copy(
                    error = e,
                )
            }
        }
    }

    /**
     * Any result error yields VERIFY_OTP_FAILED with the server message; countryId is stored as
     * countryCode and the number is stored as passed, with no digit filtering.
     */
    override fun verifyCodeOTP(countryId: String, phoneNumber: String, otp: String) {
        viewModelScope.launch {
            mUiState.value = mUiState.value?.copy(isLoading = true)

            val result = accountRepo.verifyOTP(countryId, phoneNumber, otp)

            // prevSignUpMode is read from the state as it is when the response arrives, not from
            // the state before the request started.
            mUiState.value = mUiState.value?.run {
                copy(
                    isLoading = false,
                    countryCode = countryId,
                    error = if (result.isError) Exception(result.errorMessage) else null,
                    phoneNumber = phoneNumber,
                    prevSignUpMode = mUiState.value?.signUpMode ?: SignUpMode.NORMAL,
                    signUpMode = if (result.isError) SignUpMode.VERIFY_OTP_FAILED else SignUpMode.VERIFY_OTP_SUCCESS
                )
            }
        }
    }

    /**
     * Validation measures the raw input, including any spaces or signs, while the request and the
     * stored phoneNumber keep only its digits. With no country selected, the code sent is an empty
     * string.
     */
    override fun requestCodeOTP(phoneNumber: String) {
        viewModelScope.launch {
            if (!validatePhoneNumber(phoneNumber)) {
                setSignUpMode(SignUpMode.INVALID_PHONE_NUMBER)
                return@launch
            }

            mUiState.value = mUiState.value?.copy(isLoading = true)

            val code =
                mCountryCodeState.value?.selectedCountryCode?.phoneCode ?: ""
            val result = accountRepo.getOTP(code, phoneNumber.filter { it.isDigit() })

            processOTPResponse(code, phoneNumber.filter { it.isDigit() }, result)
        }
    }

    /**
     * Unlike requestCodeOTP, the number is sent and stored unfiltered, and countryId is used for
     * the request while validation still reads the country selected in countryCodeState; a success
     * gives RESEND_OTP_SUCCESS.
     */
    override fun resendCodeOTP(countryId: String, phoneNumber: String) {
        viewModelScope.launch {

            if (!validatePhoneNumber(phoneNumber)) {
                setSignUpMode(SignUpMode.INVALID_PHONE_NUMBER)
                return@launch
            }

            mUiState.value = mUiState.value?.copy(isLoading = true)

            @Suppress("NAME_SHADOWING") val result =
                accountRepo.getOTP(countryId, phoneNumber)

            processOTPResponse(countryId, phoneNumber, result, true)
        }
    }

    /**
     * Rules are tried in order and the first match rejects. For "+65" the length must be exactly
     * 8; for "+62" it must be 5 to 15 and begin with '8', but the third rule also applies to
     * "+62", so "81234" passes the second rule yet fails the third for being shorter than 8, while
     * "812345678" passes.
     */
    private fun validatePhoneNumber(phoneNumber: String): Boolean {
        return when {
            mCountryCodeState.value?.selectedCountryCode?.realPhoneCode == "+65" && phoneNumber.length != 8 -> {
                false
            }

            // The length tests come before first(), so a string shorter than 5, including an empty
            // one, short-circuits before first() could throw.
            mCountryCodeState.value?.selectedCountryCode?.realPhoneCode == "+62" && (phoneNumber.length > 15 || phoneNumber.length < 5 || phoneNumber.first() != '8') -> {
                false
            }

            mCountryCodeState.value?.selectedCountryCode?.realPhoneCode != "+65" && (phoneNumber.length > 15 || phoneNumber.length < 8) -> {
                false
            }

            else -> {
                true
            }
        }
    }

    /**
     * Replaces only the selection; the loaded list stays as it is.
     */
    override fun setSelectedCountryCode(data: CountryCode) {
        mCountryCodeState.value = mCountryCodeState.value?.copy(selectedCountryCode = data)
    }

    override fun setSignUpMode(mode: SignUpMode) {
        // Only signUpMode changes; the old one is kept as prevSignUpMode, NORMAL when null.
        mUiState.value =
            mUiState.value?.copy(prevSignUpMode = mUiState.value?.signUpMode ?: SignUpMode.NORMAL,
                signUpMode = mode)
    }

    /**
     * Returns the subjects of the group whose levelId equals the selected level's; with no
     * selected level or no matching group it returns a new empty list.
     */
    override fun getSelectedLevelSubjects(): List<LevelSubjectData> {
        val levelId = mSelectedLevel.value?.levelId ?: ""
        return mSubjectList.value?.firstOrNull { it.levelId == levelId }?.subjects ?: ArrayList()
    }

    override fun selectLevel(level: AcademicLevelData) {
        viewModelScope.launch {
            // LiveData notifies observers on every assignment, so skipping an equal level avoids
            // notifying them again for a repeated selection.
            if (mSelectedLevel.value == level) return@launch

            mSelectedLevel.value = level
        }
    }

    override fun selectSubjects(subjects: ArrayList<LevelSubjectData>) {
        viewModelScope.launch {
            mSelectedSubject.value = subjects
        }
    }

    /**
     * Here the repository returns a Boolean rather than a response object, and failures arrive as
     * exceptions that the catch below handles.
     */
    override fun signUp(phoneNumber: String) {
        viewModelScope.launch {
            try {
                if (!validatePhoneNumber(phoneNumber)) {
                    setSignUpMode(SignUpMode.INVALID_PHONE_NUMBER)
                    return@launch
                }

                mUiState.value = mUiState.value?.copy(
                    isLoading = true,
                )

                val code =
                    (mCountryCodeState.value?.selectedCountryCode?.phoneCode ?: "")
                val resultNotParse =
                    accountRepo.signUp(code, phoneNumber.filter { it.isDigit() })

                // isLoading is cleared before the mode is set, so observers see two separate
                // updates.
                mUiState.value = mUiState.value?.copy(isLoading = false)

                if (resultNotParse) {
                    setSignUpMode(SignUpMode.SIGN_UP_SUCCESS)
                } else {
                    setSignUpMode(SignUpMode.SIGN_UP_ERROR)
                }
            } catch (e: java.lang.Exception) {
                // Only an ApiExceptionGB carrying EC_SIGN_UP_FORM_FAILED and exactly
                // EM_ALREADY_SIGN_UP becomes PHONE_NUMBER_ALREADY_REGISTERED with no error. Every
                // other failure falls through, stores the exception and sets SIGN_UP_ERROR, and
                // only non-API exceptions are logged.
                if (e is ApiExceptionGB) {
                    if (e.response.errorCode == EC_SIGN_UP_FORM_FAILED) {
                        if (e.response.errorMessage == EM_ALREADY_SIGN_UP) {
                            mUiState.value = mUiState.value?.copy(
                                isLoading = false,
                                error = null,
                            )
                            setSignUpMode(SignUpMode.PHONE_NUMBER_ALREADY_REGISTERED)
                            return@launch
                        }
                    }
                } else {
                    Timber.e(e)
                }

                mUiState.value = mUiState.value?.copy(
                    isLoading = false,
                    error = e
                )
                setSignUpMode(SignUpMode.SIGN_UP_ERROR)
            }
        }
    }

    override fun signUpLeadWithMobileNumber(phoneNumber: String) {
        viewModelScope.launch {
            if (!validatePhoneNumber(phoneNumber)) {
                setSignUpMode(SignUpMode.INVALID_PHONE_NUMBER)
                return@launch
            }

            mUiState.value = mUiState.value?.copy(
                isLoading = true,
            )

            val code =
                mCountryCodeState.value?.selectedCountryCode?.phoneCode ?: ""
            val result =
                accountRepo.signUpLeadWithMobileNumber(code, phoneNumber.filter { it.isDigit() })

            if (result.isError) {
                // Both the existing-lead and the existing-student codes map to the same registered
                // mode; the remaining codes follow the same mapping as processOTPResponse.
                val mode = when (result.errorCode) {
                    EC_SIGN_UP_EXIST_LEAD_PARENT -> {
                        SignUpMode.PHONE_NUMBER_ALREADY_REGISTERED
                    }

                    EC_SIGN_UP_EXIST_STUDENT -> {
                        SignUpMode.PHONE_NUMBER_ALREADY_REGISTERED
                    }

                    EC_SIGN_UP_GET_OTP_FAILED -> {
                        SignUpMode.SIGN_UP_OTP_ERROR
                    }

                    EC_SIGN_UP_OTP_NOT_EXPIRED -> {
                        SignUpMode.SIGN_UP_OTP_NOT_EXPIRED
                    }

                    else -> {
                        SignUpMode.SIGN_UP_ERROR
                    }
                }

                mUiState.value = mUiState.value?.copy(
                    isLoading = false,
                    error = Exception(result.errorMessage ?: "???"),
                    prevSignUpMode = mUiState.value?.signUpMode ?: SignUpMode.NORMAL,
                    signUpMode = mode,
                )

                return@launch
            }

            // The event is sent only on success and before the state update, in its own coroutine.
            sendFirebaseEvent(GA_EVENT_REQUEST_OTP)

            // This is true only when leadData is present and its canRequestOtp equals 0, which
            // selects SIGN_UP_BY_PASS; a missing leadData or any other value gives
            // SIGN_UP_SUCCESS.
            val canRequestOtp =
                result.leadData?.canRequestOtp == 0

            // Unlike the other paths, this one resets prevSignUpMode to NORMAL. The expiry comes from
            // the device clock, and phoneNumber keeps the input as typed, not the filtered digits.
            mUiState.value = mUiState.value?.copy(
                isLoading = false,
                error = null,
                expiredOTpSession = DateTimeUtil().getNowExpiryDate(),
                parentId = result.leadData?.parentId ?: "",
                phoneNumber = phoneNumber,
                prevSignUpMode = SignUpMode.NORMAL,
                signUpMode = if (canRequestOtp) SignUpMode.SIGN_UP_BY_PASS else SignUpMode.SIGN_UP_SUCCESS,
            )
        }
    }

    /**
     * Each tick schedules the next by calling this method again, which cancels the previous job
     * and stores a new one, so a fresh call from the UI replaces any running countdown. For
     * example, 2500 shows the converted 2500 ms, then 1500, then 500, and at -500 it writes
     * "(00:00)".
     */
    override fun startCountdownResendOTP(expiredTimeLeft: Long) {
        countDownJob?.cancel()
        // The delay runs on IO while each LiveData write hops to Main, because setting value from
        // a background thread throws.
        countDownJob = viewModelScope.launch(Dispatchers.IO) {
            if (expiredTimeLeft > 0) {
                val newTime = DateTimeUtil().convertMinutesAndSecond(expiredTimeLeft)
                launch(Dispatchers.Main) {
                    mOtpCountDownValue.value = "($newTime)"
                }
                delay(1000L)
                withContext(Dispatchers.Main) {
                    startCountdownResendOTP(expiredTimeLeft - 1000)
                }
            }else{
                launch(Dispatchers.Main) {
                    mOtpCountDownValue.value = "(00:00)"
                }
            }
        }
    }

    override fun createAccount(
        request: CreateAccountRequest
    ) {
        viewModelScope.launch {
            // start creating data
            mUiState.value = mUiState.value?.copy(isLoading = true, error = null, errorFormList = null)

            // Failures come back through result.isError rather than as exceptions; errorForm
            // carries field-level errors, which are kept in errorFormList.
            val result = accountRepo.createAccount(request)

            if (result.isError) {
                val mode = when (result.errorCode) {
                    EC_SIGN_UP_EXIST_LEAD_PARENT -> {
                        SignUpMode.PHONE_NUMBER_ALREADY_REGISTERED
                    }

                    EC_SIGN_UP_EXIST_STUDENT -> {
                        SignUpMode.PHONE_NUMBER_ALREADY_REGISTERED
                    }

                    EC_SIGN_UP_GET_OTP_FAILED -> {
                        SignUpMode.SIGN_UP_OTP_ERROR
                    }

                    EC_SIGN_UP_OTP_NOT_EXPIRED -> {
                        SignUpMode.SIGN_UP_OTP_NOT_EXPIRED
                    }

                    else -> {
                        SignUpMode.SIGN_UP_ERROR
                    }
                }

                mUiState.value = mUiState.value?.copy(
                    isLoading = false,
                    error = Exception(result.errorMessage),
                    errorFormList = result.errorForm,
                    prevSignUpMode = mUiState.value?.signUpMode ?: SignUpMode.NORMAL,
                    signUpMode = mode,
                )
            } else {
                sendFirebaseEvent(GA_EVENT_ACCOUNT_CREATED)
                // Success also sets the sign-up tooltip flag in tooltipSession and stores
                // result.loginData as the account in UiState.
                tooltipSession.setupSignupTooltip(true)

                mUiState.value = mUiState.value?.copy(
                    isLoading = false,
                    error = null,
                    errorFormList = null,
                    prevSignUpMode = mUiState.value?.signUpMode ?: SignUpMode.NORMAL,
                    signUpMode = SignUpMode.CREATE_NEW_ACCOUNT_SUCCESS,
                    account = result.loginData
                )
            }
        }
    }

    override fun dismissError() {
        // Clears only error; errorFormList, signUpMode and prevSignUpMode stay as they are.
        mUiState.value = mUiState.value?.copy(error = null)
    }
}
