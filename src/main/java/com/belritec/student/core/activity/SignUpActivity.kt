/*
 * Runs a phone-number sign-up screen in which user actions are mostly sent to SignUpViewModel as
 * mode changes, and the screen is redrawn whenever the view model's uiState emits, so most UI
 * routines are reached through setUiBasedOnSignUpMode. Country codes are fetched on creation and
 * loaded into a dropdown popup, and the selected code sets the phone field's maximum length. A
 * successful request passes the phone number, the shown country code label, the parent id and, for
 * OTP, the expiry to the next screen, then finishes this one. Errors appear in a snackbar, after
 * which the view model is told to clear the error and return to NORMAL.
 */
package com.belritec.student.core.activity

import android.graphics.Paint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.belritec.student.core.R
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.activity.signup.SignUpCompleteProfileActivity
import com.belritec.student.core.activity.signup.SignUpEnterOTPActivity
import com.belritec.student.core.databinding.ActivitySignUpBinding
import com.belritec.student.core.di.CoreDaggerWrapper
import com.belritec.student.core.dialog.LoadingGbDialog
import com.belritec.student.core.fragment.GBWebViewFragment
import com.belritec.student.core.util.getGbUserErrorMessage
import com.belritec.student.core.view.CountryCodePopUpView
import com.belritec.student.core.view.GBPopUp
import com.belritec.student.core.view.template.hideSoftKeyboard
import com.belritec.student.core.viewmodel.account.SignUpViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class SignUpActivity : CoreBaseActivity() {
    /**
     * viewModels reads vmFactory lazily, so the factory must be injected before signUpVM is first
     * touched; onCreate injects before initData calls the view model.
     */
    private val signUpVM: SignUpViewModel by viewModels { vmFactory }
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Created in initViews and null before that; the country-code observer fills its data once,
     * when it is still empty.
     */
    private var countryCodePopUp: CountryCodePopUpView? = null
    /**
     * Built on the first showLoading call and reused for every later one.
     */
    private var loadingDialog: LoadingGbDialog? = null

    /**
     * Holds only the latest registered-number popup; showRegisteredNumberPopUp dismisses the old
     * one before replacing it.
     */
    private var popUp: GBPopUp? = null

    private lateinit var binding: ActivitySignUpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // init DI
        CoreDaggerWrapper.getInstance(application).coreComponent
            .accountComponent()
            .create().inject(this)

        //init things
        initData()
        // LiveData observers tied to this activity first fire when it reaches STARTED, so the
        // popup created in initViews already exists when the country-code observer runs.
        initVMListener()

        initViews()
        initEvents()
    }

    private fun initData() {
        //fetch list country code
        signUpVM.getListCountryCode()
    }

    private fun initVMListener() {
        // Every emission re-runs the routine for the current mode, even when only isLoading
        // changed.
        signUpVM.uiState.observe(this) { uiState ->
            //handle loading
            if (uiState.isLoading) {
                showLoading()
            } else {
                hideLoading()
            }

            //handle error
            if (uiState.error == null) {
                // A non-null error is not shown here; it is shown by the routine for the error
                // modes, which then clears it through showError.
                hideError()
            }

            //handle ui based on signup mode
            setUiBasedOnSignUpMode(uiState.signUpMode)

        }

        // With a selected code whose maxLength is 10, the field accepts at most 10 characters;
        // with no selection it accepts 15.
        signUpVM.countryCodeState.observe(this) { country ->
            //update edit text filter length
            val max = country.selectedCountryCode?.maxLength ?: 15
            // Assigning the array replaces every filter on the field, not only an earlier length
            // filter.
            binding.etPhoneNumber.filters = arrayOf(InputFilter.LengthFilter(max))

            // The list is given to the popup only while it has no data, so later emissions of the
            // list do not replace it.
            if (country.listCountryCode.isNotEmpty() &&
                countryCodePopUp?.data.isNullOrEmpty()
            ) {
                countryCodePopUp?.data = country.listCountryCode
            }
        }
    }

    private fun initViews() {
        //underline
        binding.tvPrivacy.paintFlags =
            binding.tvPrivacy.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvLogin.paintFlags =
            binding.tvLogin.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        countryCodePopUp = CountryCodePopUpView(this)
    }

    private fun initEvents() {
        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs on every edit, including clearing the field, so the button can turn inactive
            // again.
            override fun afterTextChanged(s: Editable?) {
                // Enable sign up button when a phone number is entered
                updateSignUpButtonState()
            }
        })

        // Gaining focus always moves to PHONE_NUMBER_ON_FOCUS, and the keyboard is hidden when the
        // recorded previous mode was the country-code dropdown.
        binding.etPhoneNumber.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus){
                signUpVM.setSignUpMode(SignUpViewModel.SignUpMode.PHONE_NUMBER_ON_FOCUS)
            }
            if (hasFocus && getPrevMode() == SignUpViewModel.SignUpMode.COUNTRY_CODE_ON_FOCUS){
                hideSoftKeyboard(this, binding.etPhoneNumber)
            }
        }

        // Acts as a toggle: with the popup open the mode goes to NORMAL, whose UI dismisses it;
        // otherwise COUNTRY_CODE_ON_FOCUS, whose UI shows it.
        binding.layoutCountryCode.setOnClickListener {
            //if popup is on show -> hide it
            if (countryCodePopUp?.isShowing == true) {
                signUpVM.setSignUpMode(SignUpViewModel.SignUpMode.NORMAL)
                return@setOnClickListener
            }

            //or show popup
            signUpVM.setSignUpMode(SignUpViewModel.SignUpMode.COUNTRY_CODE_ON_FOCUS)
        }
        countryCodePopUp?.onPopUpAction = CountryCodePopUpView.OnPopUpAction {
            //update country code label
            binding.tvCountryCode.text = it.realPhoneCode
            signUpVM.setSelectedCountryCode(it)

            signUpVM.setSignUpMode(SignUpViewModel.SignUpMode.NORMAL)
        }

        binding.btnSignUp.setOnClickListener {
            // Applied directly, not through a mode change, so the dropdown closes and the keyboard
            // hides before the request starts.
            setNormalModeUi()
            hideSoftKeyboard(this, binding.etPhoneNumber)

            //request OTP
            signUpVM.signUpLeadWithMobileNumber(phoneNumber = binding.etPhoneNumber.text.toString())
        }

        binding.tvLogin.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
            // Finishing removes this screen, so back from the login screen does not return here.
            finish()
        }

        binding.tvPrivacy.setOnClickListener {
            openPrivacyPolicyPage()
        }
    }

    private fun updateSignUpButtonState() {
        // The button is active exactly when the phone field is non-empty.
        binding.btnSignUp.setActive(
            binding.etPhoneNumber.text.isNotEmpty() &&
                    binding.etPhoneNumber.text.isNotEmpty()
        )
    }

    private fun setPhoneNumberFocusUi() {
        Timber.d("setPhoneNumberFocusUi")

        // Restores normal backgrounds only if the previous mode was INVALID_PHONE_NUMBER.
        hideInvalidPhoneNumberState()

        //dismiss country code popup
        countryCodePopUp?.dismiss()

        //animate country code icon
        animateCountryCodeIcon(0f)

        //remove current selection of country code
        binding.layoutCountryCode.isSelected = false

    }

    /**
     * Clearing the phone field's focus here means tapping it again fires the focus listener and
     * switches to PHONE_NUMBER_ON_FOCUS, which dismisses the popup.
     */
    private fun setCountryCodeOnFocusUi() {
        Timber.d("setCountryCodeOnFocusUi")

        hideInvalidPhoneNumberState()

        //animate country code icon
        animateCountryCodeIcon(180f)

        //show country code
        countryCodePopUp?.handlePopUpVisibility(binding.layoutCountryCode)

        //set selection for country code layout
        binding.layoutCountryCode.isSelected = true

        // clear focus on edit text
        binding.etPhoneNumber.clearFocus()

        // hide keyboard
        hideSoftKeyboard(this, binding.etPhoneNumber)
    }

    private fun setNormalModeUi() {
        Timber.d("setNormalModeUi")

        // animate country code dropdown
        animateCountryCodeIcon(0f)

        //hide country code popup
        countryCodePopUp?.dismiss()

        //set unselected for country code layout
        binding.layoutCountryCode.isSelected = false

        // clear focus
        binding.etPhoneNumber.clearFocus()

        // hide keyboard
        hideSoftKeyboard(this, binding.etPhoneNumber)
    }

    /**
     * The invalid backgrounds set here stay until hideInvalidPhoneNumberState runs from a focus
     * mode whose previous mode was INVALID_PHONE_NUMBER; NORMAL does not restore them.
     */
    private fun setInvalidStateUi() {
        Timber.d("setInvalidStateUi")

        // animate country code dropdown
        animateCountryCodeIcon(0f)

        //show message error
        binding.tvErrorMessage.visibility = View.VISIBLE

        // clear focus
        binding.etPhoneNumber.clearFocus()

        //update layout background
        binding.etPhoneNumber.setBackgroundResource(R.drawable.core_bg_text_input_invalid_state)

        //unselected country code layout
        binding.layoutCountryCode.isSelected = false
        binding.layoutCountryCode.setBackgroundResource(R.drawable.core_bg_text_input_invalid_state)

        // hide keyboard
        hideSoftKeyboard(this, binding.etPhoneNumber)
    }

    private fun setSignUpSuccessUi() {
        Timber.d("setSignUpSuccessUi")

        //reset Ui
        setNormalModeUi()
        // Missing state values become empty strings, and the country id is taken from the label on
        // screen, not from the view model.
        val targetPhoneNumber = signUpVM.uiState.value?.phoneNumber ?: ""
        val targetCountryCode = binding.tvCountryCode.text.toString()
        val expiredOTPSession = signUpVM.uiState.value?.expiredOTpSession ?: ""
        val parentId = signUpVM.uiState.value?.parentId ?: ""
        val intent = SignUpEnterOTPActivity.getMyIntent(
            this,
            countryId = targetCountryCode,
            phoneNumber = targetPhoneNumber,
            parentId = parentId,
            otpResendExpiring = expiredOTPSession
        )

        // Finishing here keeps the user from returning to this screen after the OTP step starts.
        startActivity(intent)
        finish()
    }

    /**
     * Same hand-off as setSignUpSuccessUi but to the profile-completion screen, with no OTP
     * expiry.
     */
    private fun setSignUpSuccessByPass(){
        //reset Ui
        setNormalModeUi()
        val targetPhoneNumber = signUpVM.uiState.value?.phoneNumber ?: ""
        val targetCountryCode = binding.tvCountryCode.text.toString()
        val parentId = signUpVM.uiState.value?.parentId ?: ""
        val intent = SignUpCompleteProfileActivity.getMyIntent(
            this,
            countryId = targetCountryCode,
            phoneNumber = targetPhoneNumber,
            parentId = parentId
        )

        startActivity(intent)
        finish()
    }

    private fun setSignUpFailedUi() {
        // When no error is stored, a generic exception is shown instead, so the snackbar still
        // appears and the mode still resets to NORMAL.
        signUpVM.uiState.value?.error ?: run {
            showError(Exception("Unknown error"))
            return
        }
        showError(signUpVM.uiState.value?.error)
    }

    private fun setPhoneNumberAlreadyRegisteredUi(){
        Timber.d("setPhoneNumberAlreadyRegisteredUi")

        setNormalModeUi()
        showRegisteredNumberPopUp()
    }

    /**
     * The three error modes share setSignUpFailedUi; any other mode leaves the UI unchanged.
     */
    private fun setUiBasedOnSignUpMode(mode: SignUpViewModel.SignUpMode) {
        when (mode) {
            SignUpViewModel.SignUpMode.NORMAL -> setNormalModeUi()
            SignUpViewModel.SignUpMode.COUNTRY_CODE_ON_FOCUS -> setCountryCodeOnFocusUi()
            SignUpViewModel.SignUpMode.PHONE_NUMBER_ON_FOCUS -> setPhoneNumberFocusUi()
            SignUpViewModel.SignUpMode.INVALID_PHONE_NUMBER -> setInvalidStateUi()
            SignUpViewModel.SignUpMode.SIGN_UP_SUCCESS -> setSignUpSuccessUi()
            SignUpViewModel.SignUpMode.SIGN_UP_BY_PASS -> setSignUpSuccessByPass()
            SignUpViewModel.SignUpMode.SIGN_UP_ERROR -> setSignUpFailedUi()
            SignUpViewModel.SignUpMode.SIGN_UP_OTP_ERROR -> setSignUpFailedUi()
            SignUpViewModel.SignUpMode.SIGN_UP_OTP_NOT_EXPIRED -> setSignUpFailedUi()
            SignUpViewModel.SignUpMode.PHONE_NUMBER_ALREADY_REGISTERED -> setPhoneNumberAlreadyRegisteredUi()
            else -> {}
        }
    }

    private fun animateCountryCodeIcon(rotateTo: Float) {
        // 0 degrees is the closed dropdown arrow and 180 the open one; each turn lasts 250 ms.
        binding.ivDropdownCountryCode.animate().rotation(rotateTo).setDuration(250).start()
    }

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
     * A null exception returns at once, so neither dismissError nor the reset to NORMAL happens; a
     * given errorMsg replaces the message derived from the exception.
     */
    private fun showError(exception: Exception?, errorMsg: String? = null) {
        exception ?: return

        // Clearing the error and switching to NORMAL happen inside the launched coroutine, after
        // showError on the snackbar returns, and are skipped if the lifecycle scope is cancelled
        // first.
        lifecycleScope.launch {
            binding.snackError.showError(
                errorMsg ?: getGbUserErrorMessage(
                    exception,
                    this@SignUpActivity
                )
            )
            signUpVM.dismissError()

            //update ui mode to normal
            signUpVM.setSignUpMode(SignUpViewModel.SignUpMode.NORMAL)
        }
    }

    private fun hideError() {
        binding.snackError.hideError()
    }

    private fun hideInvalidPhoneNumberState() {
        Timber.d("hideInvalidPhoneNumberState")
        // Reads the recorded previous mode, so this routine does nothing unless the screen is
        // leaving the invalid state.
        if (getPrevMode() != SignUpViewModel.SignUpMode.INVALID_PHONE_NUMBER) return

        //hide error message
        binding.tvErrorMessage.visibility = View.GONE

        //update  background -> normal
        binding.etPhoneNumber.setBackgroundResource(R.drawable.core_bg_text_input)
        binding.layoutCountryCode.setBackgroundResource(R.drawable.core_bg_text_input)
    }

    private fun showRegisteredNumberPopUp(){
        // Dismissing the previous popup keeps at most one registered-number popup on screen.
        popUp?.dismiss()
        popUp = GBPopUp(
            this,
            null,
            getString(R.string.core_we_remember_you_label),
            getString(R.string.core_number_registered_description),
            getString(R.string.core_action_back),
            null
        )
        popUp?.show()
    }

    private fun openPrivacyPolicyPage() {
        // replace keeps at most one web fragment in the container, which closePrivacyPolicyPage
        // later finds by container id.
        supportFragmentManager.beginTransaction()
            .replace(
                binding.layoutWebview.id,
                GBWebViewFragment.newInstance(
                    "https://www.company.example/policies/privacy/",
                    getString(R.string.core_privacy_policy)
                ).apply {
                    setOnWebActionListener(object : GBWebViewFragment.OnWebAction {
                        override fun onCloseClicked() {
                            closePrivacyPolicyPage()
                        }
                    })
                },
                TAG_WEBVIEW
            )
            .commit()

        //show webview
        binding.layoutWebview.visibility = View.VISIBLE
    }

    private fun closePrivacyPolicyPage() {
        //get attached fragment
        val targetFragment =
            supportFragmentManager.findFragmentById(binding.layoutWebview.id)

        // With no fragment attached, only the container is hidden.
        targetFragment?.let {
            supportFragmentManager.beginTransaction()
                .remove(it)
                .commit()
        }

        binding.layoutWebview.visibility = View.GONE
    }

    /**
     * Defaults to NORMAL while uiState has no value yet.
     */
    private fun getPrevMode(): SignUpViewModel.SignUpMode {
        return signUpVM.uiState.value?.prevSignUpMode ?: SignUpViewModel.SignUpMode.NORMAL
    }

    /**
     * Windows still showing are dismissed and the snackbar view is destroyed before the activity
     * is torn down.
     */
    override fun onDestroy() {
        loadingDialog?.dismiss()
        countryCodePopUp?.dismiss()
        popUp?.dismiss()
        binding.snackError.destroy()
        super.onDestroy()
    }

    companion object {
        /**
         * Tag passed when adding the web fragment; closing finds the fragment by container id
         * instead.
         */
        const val TAG_WEBVIEW = "webview_tag"
    }
}
