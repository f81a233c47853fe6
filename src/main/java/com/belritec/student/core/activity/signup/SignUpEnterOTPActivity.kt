/*
 * Drives the screen where a user types a six-digit code sent to their phone during sign-up, and
 * reports the outcome through a shared SignUpViewModel. The phone, country, parent id and
 * code-expiry time arrive as intent extras and are parsed once in onCreate, which also starts the
 * view model's resend countdown. Six one-character EditText fields are tied together by text
 * watchers that keep one digit per field, move focus forward and enable the continue button once
 * all six hold a digit. The continue button sends the joined code to the view model, and the
 * activity reacts to changes in the view model's uiState and countdown text. On success it moves
 * on to profile completion, on failure it clears the fields and shows the error, and on a
 * successful resend it restarts the countdown from the new expiry.
 */
package com.belritec.student.core.activity.signup

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.belritec.student.core.R
import com.belritec.student.core.activity.SignUpActivity
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.databinding.ActivitySignUpEnterOtpBinding
import com.belritec.student.core.di.CoreDaggerWrapper
import com.belritec.student.core.dialog.LoadingGbDialog
import com.belritec.student.core.fragment.GBWebViewFragment
import com.belritec.student.core.util.DateTimeUtil
import com.belritec.student.core.util.getGbUserErrorMessage
import com.belritec.student.core.view.template.hideSoftKeyboard
import com.belritec.student.core.view.template.showSoftKeyboard
import com.belritec.student.core.viewmodel.account.SignUpViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class SignUpEnterOTPActivity : CoreBaseActivity() {
    companion object {

        private const val PHONE = "PHONE"
        private const val COUNTRY_ID = "COUNTRY_ID"
        private const val PARENT_ID = "PARENT_ID"
        private const val EXPIRED_AT = "EXPIRED_AT"
        /**
         * Builds the launch intent; otpResendExpiring must be in the "yyyy-MM-dd HH:mm:ss" form
         * that initData parses, and each value is stored under its own private key so only this
         * class reads them back.
         */
        fun getMyIntent(context: Context,
                        countryId: String,
                        phoneNumber: String,
                        parentId: String,
                        otpResendExpiring: String): Intent {
            val bundle = Bundle().apply {
                putString(PHONE, phoneNumber)
                putString(COUNTRY_ID, countryId)
                putString(PARENT_ID, parentId)
                putString(EXPIRED_AT, otpResendExpiring)
            }
            return Intent(context, SignUpEnterOTPActivity::class.java).apply {
                putExtras(bundle)
            }
        }
    }

    private lateinit var binding: ActivitySignUpEnterOtpBinding

    /**
     * Epoch-millisecond time at which the resend countdown should reach zero, parsed from the
     * EXPIRED_AT extra and replaced after each successful resend.
     */
    private var expiredAt: Long = 0L

    private var phoneNumber = ""

    private var countryId = ""

    private var parentId = ""

    /**
     * Starts false and is not changed anywhere in this class, so onBackPressed passes the event on
     * only if it becomes true.
     */
    private var allowBackScreen = false

    private var loadingDialog: LoadingGbDialog? = null

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Created lazily from vmFactory on first access, so vmFactory has to be injected before
     * anything touches signUpVM.
     */
    private val signUpVM: SignUpViewModel by viewModels { vmFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySignUpEnterOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection has to come before initData and initVMListener, which are the first to read
        // signUpVM; reading it earlier would throw because vmFactory is a lateinit property that
        // has not been set yet.
        CoreDaggerWrapper.getInstance(application)
            .coreComponent
            .accountComponent()
            .create()
            .inject(this)

        initData()
        initVMListener()
        initViews()
        initEvents()
    }

    private fun initData() {
        // With no extras nothing is read, the fields keep their empty defaults and no countdown is
        // started.
        intent.extras?.let {
            phoneNumber = it.getString(PHONE, "")
            countryId = it.getString(COUNTRY_ID, "")
            parentId = it.getString(PARENT_ID, "")
            val expiredAtString = it.getString(EXPIRED_AT, "")
            val dateTimeUtil = DateTimeUtil()
            expiredAt = dateTimeUtil.convertDateToTimestamp(
                expiredAtString,
                "yyyy-MM-dd HH:mm:ss",
                dateTimeUtil.sgpTimezone
            )
            binding.tvPhoneNumber.text = "${countryId} ${phoneNumber}"
            showSoftKeyboard(this@SignUpEnterOTPActivity, binding.etPhoneNumber1)
            // Passes the remaining time in milliseconds; for example, an expiry 60 seconds ahead
            // of now gives 60000.
            signUpVM.startCountdownResendOTP(expiredAt - System.currentTimeMillis())
        }
    }

    private fun initVMListener() {
        signUpVM.uiState.observe(this@SignUpEnterOTPActivity) { uiState ->
            if (uiState.isLoading) showLoading() else hideLoading()
            // Only reacts when the mode differs from the previous one, so updates that only toggle
            // isLoading do not rerun navigation or show the error again.
            if (uiState.signUpMode != uiState.prevSignUpMode) {
                setUiBasedOnSignUpMode(uiState.signUpMode)
            }
        }

        signUpVM.otpCountDownValue.observe(this@SignUpEnterOTPActivity) {
            binding.tvEstimationResendOtp.text = it
            val onlyNumberString = it!!
                .filter { it.isDigit() }
            // Strips every non-digit and treats the countdown as finished only when the rest
            // parses to zero; for example, text "00:30" gives "0030", which is 30, so the control
            // stays disabled, while "00:00" gives 0 and enables it.
            val enable = onlyNumberString.toInt() == 0
            binding.tvResend.isEnabled = enable
            binding.tvResend.run {
                isEnabled = enable
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (enable)
                            R.color.apricot_orange else
                            R.color.GBInactive
                    )
                )
            }
        }
    }

    private fun initViews() {
        binding.tvPrivacy.run {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        binding.tvChangePhone.run {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        binding.tvResend.run {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    private fun initEvents() {
        binding.btnContinue.setOnClickListener {
            // Joins the six fields in order, so a field left empty shifts the later digits left
            // rather than leaving a gap.
            val inputtedValue = StringBuilder()
            inputtedValue.apply {
                append(binding.etPhoneNumber1.text)
                append(binding.etPhoneNumber2.text)
                append(binding.etPhoneNumber3.text)
                append(binding.etPhoneNumber4.text)
                append(binding.etPhoneNumber5.text)
                append(binding.etPhoneNumber6.text)
            }
            signUpVM.verifyCodeOTP(
                countryId,
                phoneNumber,
                inputtedValue.trim().toString()
            )
        }

        // Goes back to the phone entry screen and finishes this one, so the code screen is not
        // kept behind it.
        binding.tvChangePhone.setOnClickListener {
            startActivity(Intent(this@SignUpEnterOTPActivity, SignUpActivity::class.java))
            finish()
        }

        binding.tvResend.setOnClickListener {
            signUpVM.resendCodeOTP(countryId, phoneNumber)
        }

        binding.tvPrivacy.setOnClickListener {
            openPrivacyPolicyPage()
        }

        val allOTPFields = arrayOf(
            binding.etPhoneNumber1,
            binding.etPhoneNumber2,
            binding.etPhoneNumber3,
            binding.etPhoneNumber4,
            binding.etPhoneNumber5,
            binding.etPhoneNumber6,
        )

        // Each field gets the same watcher, focus listener and click listener; they identify the
        // field by comparing its id with those of the six bound views.
        allOTPFields.forEach { etOTP ->
            etOTP.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) {
                    // Despite its name this holds the field's full text, not its length.
                    val inputLength = (p0 ?: "").toString()
                    // A field can briefly hold two characters when a digit is typed after an
                    // existing one; keeping only the last means "37" becomes "7". The setText call
                    // runs this watcher again on the single character, and that second pass takes
                    // the normal path.
                    if (inputLength.length > 1) {
                        etOTP.let { etUsed ->
                            val latestValue = inputLength.last().toString()
                            etUsed.setText(latestValue)
                            etUsed.tag = latestValue
                        }
                    }
                    // Any change, including clearing a field, moves focus to the next field; field
                    // six has no successor and keeps focus.
                    when (etOTP.id) {
                        binding.etPhoneNumber1.id ->
                            binding.etPhoneNumber2.requestFocus()

                        binding.etPhoneNumber2.id ->
                            binding.etPhoneNumber3.requestFocus()

                        binding.etPhoneNumber3.id ->
                            binding.etPhoneNumber4.requestFocus()

                        binding.etPhoneNumber4.id ->
                            binding.etPhoneNumber5.requestFocus()

                        binding.etPhoneNumber5.id ->
                            binding.etPhoneNumber6.requestFocus()
                    }
                    val inputtedValue = StringBuilder()
                    inputtedValue.apply {
                        append(binding.etPhoneNumber1.text)
                        append(binding.etPhoneNumber2.text)
                        append(binding.etPhoneNumber3.text)
                        append(binding.etPhoneNumber4.text)
                        append(binding.etPhoneNumber5.text)
                        append(binding.etPhoneNumber6.text)
                    }
                    // The watcher keeps at most one character per field, so a joined length of six
                    // means every field holds a value.
                    val valid = inputtedValue.trim().length == 6
                    if (valid) {
                        binding.btnContinue.isActive = true
                        // Only typing into the last field hides the keyboard and hands focus to
                        // the button; completing the code from an earlier field just enables the
                        // button.
                        when (etOTP.id) {
                            binding.etPhoneNumber6.id -> {
                                hideSoftKeyboard(this@SignUpEnterOTPActivity, etOTP)
                                etOTP.clearFocus()
                                binding.btnContinue.requestFocus()
                            }
                        }
                    } else {
                        binding.btnContinue.isActive = false
                    }
                }

            })
            // On gaining focus, or on a tap, the cursor is moved to the end of the field.
            etOTP.onFocusChangeListener = View.OnFocusChangeListener { view, focused ->
                if (focused) {
                    handleOTPFocused(etOTP)
                }
            }
            etOTP.setOnClickListener {
                handleOTPFocused(etOTP)
            }
        }
    }

    /**
     * One dialog is created on first use and reused for each later loading state.
     */
    private fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingGbDialog(this)
        }
        loadingDialog?.show()
    }

    private fun hideLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Several failure modes share the same failed UI, and both sign-up and code-verification
     * success lead to the same next screen; modes not listed here are ignored.
     */
    private fun setUiBasedOnSignUpMode(signupMode: SignUpViewModel.SignUpMode) {
        when (signupMode) {
            SignUpViewModel.SignUpMode.SIGN_UP_SUCCESS -> {
                setSignUpSuccessUi()
            }
            SignUpViewModel.SignUpMode.SIGN_UP_ERROR -> {
                setSignUpFailedUi()
            }
            SignUpViewModel.SignUpMode.SIGN_UP_OTP_NOT_EXPIRED -> {
                setSignUpFailedUi()
            }
            SignUpViewModel.SignUpMode.RESEND_OTP_SUCCESS -> {
                resendOTPSuccessUi()
            }
            SignUpViewModel.SignUpMode.SIGN_UP_OTP_ERROR -> {
                setSignUpFailedUi()
            }
            SignUpViewModel.SignUpMode.VERIFY_OTP_SUCCESS -> {
                setSignUpSuccessUi()
            }
            SignUpViewModel.SignUpMode.VERIFY_OTP_FAILED -> {
                setSignUpFailedUi()
            }
            SignUpViewModel.SignUpMode.INVALID_PHONE_NUMBER -> {
                setInvalidStateUi()
            }
            else -> {
            }
        }
    }

    /**
     * Clears the fields, reads the new expiry from uiState.expiredOTpSession, which falls back to
     * an empty string when absent, and restarts the countdown from that time.
     */
    private fun resendOTPSuccessUi() {
        Timber.d("OTP resent")
        setNormalModeUi()
        val dateTimeUtil = DateTimeUtil()
        val expiredSessionAtString = signUpVM.uiState.value?.expiredOTpSession ?: ""
        expiredAt = dateTimeUtil.convertDateToTimestamp(
            expiredSessionAtString,
            "yyyy-MM-dd HH:mm:ss",
            DateTimeUtil().sgpTimezone
        )
        System.currentTimeMillis()
        Timber.d("OTP expires at %d", expiredAt)
        signUpVM.startCountdownResendOTP(expiredAt - System.currentTimeMillis())
    }

    /**
     * Forwards the same country, phone and parent id to the profile step and finishes, so back
     * navigation does not return here.
     */
    private fun setSignUpSuccessUi() {
        Timber.d("sign-up success")
        setNormalModeUi()

        startActivity(
            SignUpCompleteProfileActivity.getMyIntent(
                this@SignUpEnterOTPActivity,
                countryId,
                phoneNumber,
                parentId
            )
        )
        finish()
    }

    /**
     * Clears the entered digits first and then shows any error held in uiState; with no error the
     * fields are just reset.
     */
    private fun setSignUpFailedUi() {
        signUpVM.uiState.value?.error
        Timber.d("sign-up failed")
        setNormalModeUi()
        signUpVM.uiState.value?.error?.run {
            showError(this)
        }
    }

    /**
     * Unlike the failed UI, this keeps the entered digits and only hides the keyboard.
     */
    private fun setInvalidStateUi() {
        Timber.d("invalid OTP")
        hideSoftKeyboard(this@SignUpEnterOTPActivity, binding.etPhoneNumber1)
    }

    /**
     * Each setText("") fires that field's watcher, which moves focus forward one field at a time,
     * so focus and the keyboard are cleared only after all six fields are emptied.
     */
    private fun setNormalModeUi() {
        binding.etPhoneNumber1.setText("")
        binding.etPhoneNumber2.setText("")
        binding.etPhoneNumber3.setText("")
        binding.etPhoneNumber4.setText("")
        binding.etPhoneNumber5.setText("")
        binding.etPhoneNumber6.setText("")
        binding.etPhoneNumber6.clearFocus()
        hideSoftKeyboard(this@SignUpEnterOTPActivity, binding.etPhoneNumber1)
    }

    /**
     * Putting the cursor after the existing digit means the next key press appends to it, and the
     * watcher then keeps only the new digit, so typing over a filled field replaces it.
     */
    fun handleOTPFocused(etOTP: EditText) {
        val unMaskedTextLength = etOTP.text.length
        if (unMaskedTextLength > 0) {
            etOTP.setSelection(etOTP.length())
        }
    }

    /**
     * Shows the policy page in a fragment placed in the layoutWebview container and makes that
     * container visible; the fragment's close action calls closePrivacyPolicyPage.
     */
    private fun openPrivacyPolicyPage() {
        supportFragmentManager.beginTransaction()
            .replace(
                binding.layoutWebview.id,
                GBWebViewFragment.newInstance(
                    "https://company.example/policies/privacy/",
                    getString(R.string.core_privacy_policy)
                ).apply {
                    setOnWebActionListener(object : GBWebViewFragment.OnWebAction {
                        override fun onCloseClicked() {
                            closePrivacyPolicyPage()
                        }
                    })
                },
                "webview_tag"
            )
            .commit()
        binding.layoutWebview.visibility = View.VISIBLE
    }

    /**
     * Finds the fragment by its container id rather than its tag, removes it if present, and hides
     * the container in every case.
     */
    private fun closePrivacyPolicyPage() {
        val policyFragment =
            supportFragmentManager.findFragmentById(binding.layoutWebview.id)
        if (policyFragment != null) {
            supportFragmentManager.beginTransaction()
                .remove(policyFragment)
                .commit()
        }
        binding.layoutWebview.visibility = View.GONE
    }

    /**
     * A null exception shows nothing; otherwise the message is built and shown from a coroutine
     * tied to this activity's lifecycle, and the view model's error is cleared afterwards.
     */
    private fun showError(exception: Exception?) {
        exception ?: return
        lifecycleScope.launch {
            val error = exception.getGbUserErrorMessage(this@SignUpEnterOTPActivity)
            binding.snackError.showError(error)
            signUpVM.dismissError()
        }
    }

    override fun onBackPressed() {
        if (allowBackScreen) {
            super.onBackPressed()
        }
    }

    /**
     * Dismisses the dialog before the activity is torn down, because a dialog still showing when
     * its activity is destroyed leaks its window, and releases the error snack view.
     */
    override fun onDestroy() {
        loadingDialog?.dismiss()
        binding.snackError.destroy()
        super.onDestroy()
    }
}
