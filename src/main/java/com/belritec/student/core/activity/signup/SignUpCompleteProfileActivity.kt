/*
 * Collects the rest of a new student's profile (names, email, password, academic level and
 * subjects) after the phone number, country and parent id arrive as intent extras, then creates
 * the account and signs in. onCreate injects the view-model factory and builds the level and
 * subject bottom dialogs, then initData, initVMListener, initViews and initEvents run in that
 * order. The dialogs report picks through the two listener interfaces into signUpVM, and observers
 * of selectedLevel and selectedSubject redraw the labels. The create button runs
 * validateInputData, then doCreateAccount. A CREATE_NEW_ACCOUNT_SUCCESS mode triggers
 * loginViewModel.login, and a successful login calls successLogin to open NewMainActivity.
 */
package com.belritec.student.core.activity.signup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.belritec.android.activity.NewMainActivity
import com.belritec.student.core.R
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.adapter.SelectLevelAdapter
import com.belritec.student.core.adapter.SelectMultipleSubjectAdapter
import com.belritec.student.core.databinding.ActivitySignUpCompleteProfileBinding
import com.belritec.student.core.di.CoreDaggerWrapper
import com.belritec.student.core.dialog.LoadingGbDialog
import com.belritec.student.core.dialog.bottom.SelectLevelBottomDialog
import com.belritec.student.core.dialog.bottom.SelectMultipleSubjectBottomDialog
import com.belritec.student.core.retrofit.model.AcademicLevelData
import com.belritec.student.core.retrofit.model.CreateAccountRequest
import com.belritec.student.core.retrofit.model.LevelSubjectData
import com.belritec.student.core.util.AppUtil
import com.belritec.student.core.util.getGbUserErrorMessage
import com.belritec.student.core.util.isEmailAddress
import com.belritec.student.core.view.template.hideSoftKeyboard
import com.belritec.student.core.viewmodel.account.LoginViewModel
import com.belritec.student.core.viewmodel.account.SignUpViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Implements both dialog listener interfaces so the level dialog can call selectLevel and the
 * subject dialog can call onMultipleSubjectSelected on this activity.
 */
class SignUpCompleteProfileActivity : CoreBaseActivity(), SelectLevelAdapter.OnLevelListener,
    SelectMultipleSubjectAdapter.OnMultipleSubjectsSelected {
    lateinit var binding: ActivitySignUpCompleteProfileBinding

    /**
     * Filled by component.inject in onCreate; the viewModels delegates below read it on first
     * access, so neither view model may be touched before injection.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Both view models come from the same factory: signUpVM holds level and subject selection plus
     * account creation, loginViewModel the sign-in that follows creation.
     */
    internal val signUpVM: SignUpViewModel by viewModels { vmFactory }
    private val loginViewModel: LoginViewModel by viewModels { vmFactory }

    lateinit var levelDialog: SelectLevelBottomDialog
    private lateinit var subjectDialog: SelectMultipleSubjectBottomDialog

    private var loadingDialog: LoadingGbDialog? = null

    /**
     * These three values are copied from the intent extras in initData and stay empty strings when
     * the extras are absent.
     */
    private var phoneNumber = ""
    private var countryId = ""
    private var parentId = ""

    /**
     * onBackPressed defers to the default back handling only while this is true.
     */
    private var allowBackScreen = true

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignUpCompleteProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection must happen before initData, because initData is the first code that reads
        // signUpVM and so resolves it through vmFactory.
        val component =
            CoreDaggerWrapper.getInstance(application).coreComponent.accountComponent().create()
        component.inject(this)
        // Both dialogs are built before the init calls, since initEvents attaches show and dismiss
        // listeners to them and the observers push lists into them.
        levelDialog = SelectLevelBottomDialog(this)
        levelDialog.setListener(this)
        levelDialog.setCanceledOnTouchOutside(false)

        levelDialog.setListener(this)
        subjectDialog = SelectMultipleSubjectBottomDialog(this)
        subjectDialog.setListener(this)
        subjectDialog.setCanceledOnTouchOutside(false)
        // The level fetch starts in initData before the observers exist; LiveData hands its latest
        // value to an observer once it becomes active, so the result is still rendered.
        initData()
        initVMListener()
        initViews()
        initEvents()
    }

    override fun onBackPressed() {
        if (allowBackScreen) {
            super.onBackPressed()
        }
    }

    /**
     * Dialogs tied to this activity are dismissed before super.onDestroy so none stays attached to
     * its window, and the error snackbar view is destroyed as well.
     */
    override fun onDestroy() {
        loadingDialog?.dismiss()
        levelDialog.dismiss()
        subjectDialog.dismiss()
        binding.snackError.destroy()
        super.onDestroy()
    }

    private fun initData() {
        intent.extras?.let {
            phoneNumber = it.getString(PHONE, "")
            // Only digits are kept, so "+84" becomes "84" for the comparison below and for
            // countryCode in doCreateAccount; a missing extra stays "".
            countryId = it.getString(COUNTRY_ID, "").filter { char -> char.isDigit() }
            parentId = it.getString(PARENT_ID, "")
        }
        // 84: Vietnam dialing code
        signUpVM.getAcademicAndSubjectLevel(countryId == "84")
    }

    private fun initEvents() {
        binding.btnCreateAccount.setOnClickListener {
            if (!validateInputData())
                return@setOnClickListener
            doCreateAccount()
        }

        // Focus is moved to the level field before the dialog opens, inside a coroutine on
        // lifecycleScope.
        binding.tvAcademicLevel.setOnClickListener {
            lifecycleScope.launch {
                it.requestFocus()
                levelDialog.show()
            }
        }
        // The subject picker is blocked until a level exists, because the subject list is derived
        // from the selected level.
        binding.tvSubjectLevel.setOnClickListener {
            if (signUpVM.selectedLevel.value == null) {
                showAcademicLevelNotChosen()
                return@setOnClickListener
            }
            it.requestFocus()
            subjectDialog.show()
            binding.tvAliasSubjectLevel.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.apricot_orange
                )
            )
        }
        // Closing either dialog resets its label to white and rechecks the create button, since
        // the selection may have changed while it was open.
        levelDialog.setOnDismissListener {
            binding.tvAliasAcademicLevel.setTextColor(ContextCompat.getColor(this, R.color.white))
            validateActionButton()
        }

        levelDialog.setOnShowListener {
            binding.tvAliasAcademicLevel.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.apricot_orange
                )
            )
        }

        subjectDialog.setOnDismissListener {
            binding.tvAliasSubjectLevel.setTextColor(ContextCompat.getColor(this, R.color.white))
            validateActionButton()
        }

        subjectDialog.setOnShowListener {
            binding.tvAliasSubjectLevel.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.apricot_orange
                )
            )
        }
        // The toggle decides between showing and hiding from the field's current transformation
        // method, so no separate visibility flag is kept.
        binding.toggleShowHidePassword.setOnClickListener {
            val pwd = binding.etPassword
            if (isPasswordShown(pwd)) {
                hidePassword(pwd, binding.toggleShowHidePassword)
            } else {
                showPassword(pwd, binding.toggleShowHidePassword)
            }
        }
        binding.toggleShowHideConfirmPassword.setOnClickListener {
            val pwd = binding.etConfirmPassword
            if (isPasswordShown(pwd)) {
                hidePassword(pwd, binding.toggleShowHideConfirmPassword)
            } else {
                showPassword(pwd, binding.toggleShowHideConfirmPassword)
            }
        }
    }

    private fun initVMListener() {
        // One observer drives the loading dialog, the reaction to sign-up mode changes, and the
        // placement of server errors.
        signUpVM.uiState.observe(this) { uiState ->
            if (uiState.isLoading)
                showLoading()
            else
                hideLoading()
            // The mode is acted on only when the state records a change from prevSignUpMode, so a
            // state that keeps the same mode does not rerun the login or the keyboard hiding.
            if (uiState.signUpMode != uiState.prevSignUpMode) {
                setUiBasedOnSignUpMode(uiState.signUpMode)
            }
            // With no field errors, any general exception goes to the snackbar and stale field
            // errors are cleared.
            if (uiState.errorFormList.isNullOrEmpty()) {
                uiState.error?.let { exception ->
                    showError(exception)
                }
                binding.etPassword.error = null
                binding.etEmail.error = null
            } else {
                // handled turns true at the first "password" or "email" item. For ["phone"] both
                // field errors are cleared and the generic error shown. For ["password", "phone"]
                // the password error stays and no snackbar appears. For ["phone", "password"] the
                // fields are cleared first, then the password error is set.
                var handled = false
                uiState.errorFormList?.forEach { item ->
                    when (item.id) {
                        "password" -> {
                            binding.etPassword.apply {
                                error = item.msg
                                requestFocus()
                            }
                            handled = true
                        }

                        "email" -> {
                            binding.etEmail.apply {
                                error = item.msg
                                requestFocus()
                            }
                            handled = true
                        }

                        else -> {
                            if (!handled) {
                                binding.etPassword.error = null
                                binding.etEmail.error = null
                            }
                        }
                    }
                }
                // The generic snackbar is skipped whenever a field error was placed, so the
                // message sits on the field instead.
                if (!handled) uiState.error?.let { exception -> // show generic error
                    showError(exception)
                }
            }
        }

        // Sign-in progress uses the full-screen illustration (isLogin = true) rather than the
        // loading dialog used for account creation.
        loginViewModel.uiState.observe(this) { uiState ->
            uiState.error?.let { exception ->
                showError(exception)
            }
            if (uiState.isLoading) {
                showLoading(
                    isLogin = true,
                )
            } else {
                hideLoading(
                    isLogin = true,
                )
            }
            if (uiState.success) {
                // Each emission with success true starts successLogin in a new coroutine on
                // Dispatchers.IO.
                lifecycleScope.launch(Dispatchers.IO) {
                    successLogin()
                }
            }
        }

        // The current selection is passed with the list so the dialog can show which level is
        // already picked.
        signUpVM.levelList.observe(this) { list ->
            levelDialog.updateLevelList(
                signUpVM.selectedLevel.value,
                list
            )
            list.forEach {
                Timber.d("level: %s", it)
            }
        }

        // Any level change, including back to null, refills the subject dialog from
        // getSelectedLevelSubjects and resets the subject label; with no level the subject row is
        // hidden.
        signUpVM.selectedLevel.observe(this) {
            if (it == null) {
                binding.tvAcademicLevel.text = getString(R.string.core_label_select_level)
                binding.llSubject.visibility = View.GONE
            } else {
                binding.tvAcademicLevel.text = it.levelName
                binding.llSubject.visibility = View.VISIBLE
            }
            subjectDialog.updateLevelList(arrayListOf(), signUpVM.getSelectedLevelSubjects())
            binding.tvSubjectLevel.text = getString(R.string.core_label_select_subject)
        }

        signUpVM.selectedSubject.observe(this) {
            if (it.isEmpty()) {
                binding.tvSubjectLevel.text = getString(R.string.core_label_select_subject)
            } else {
                // Subjects are shown by displayName joined with ", ", e.g. Math and Physics give
                // "Math, Physics".
                binding.tvSubjectLevel.text = it.map { item -> item.displayName }.joinToString(", ")
            }
        }
    }

    /**
     * Both lists are cleared before being filled in initViews, so a repeated call does not add
     * each field twice.
     */
    private val validationViewList = arrayListOf<EditText>()
    private val pairFocusInputWithAlias = arrayListOf<Pair<TextView, TextView>>()
    private fun initViews() {
        validationViewList.clear()
        validationViewList.apply {
            add(binding.etFirstName)
            add(binding.etLastName)
            add(binding.etEmail)
            add(binding.etPassword)
            add(binding.etConfirmPassword)
        }
        pairFocusInputWithAlias.clear()
        pairFocusInputWithAlias.apply {
            add(Pair(binding.etFirstName, binding.tvAliasFirstname))
            add(Pair(binding.etLastName, binding.tvAliasLastname))
            add(Pair(binding.etEmail, binding.tvAliasEmail))
            add(Pair(binding.etPassword, binding.labelPassword))
            add(Pair(binding.etConfirmPassword, binding.labelConfirmPassword))
        }
        // On focus each label turns apricot orange and back to white on blur; the two password
        // fields also recolour their show or hide toggle, navy blue when unfocused.
        pairFocusInputWithAlias.forEach { pairs ->
            val input = pairs.first
            val label = pairs.second
            input.setOnFocusChangeListener { _, hasFocus ->
                label.setTextColor(
                    ContextCompat.getColor(
                        this,
                        if (hasFocus) {
                            R.color.apricot_orange
                        } else {
                            R.color.white
                        }
                    )
                )
                if (input.id == binding.etPassword.id) {
                    binding.toggleShowHidePassword.setTextColor(
                        ContextCompat.getColor(
                            this,
                            if (hasFocus) {
                                R.color.apricot_orange
                            } else {
                                R.color.navy_blue
                            }
                        )
                    )
                }
                if (input.id == binding.etConfirmPassword.id) {
                    binding.toggleShowHideConfirmPassword.setTextColor(
                        ContextCompat.getColor(
                            this,
                            if (hasFocus) {
                                R.color.apricot_orange
                            } else {
                                R.color.navy_blue
                            }
                        )
                    )
                }
            }


            // Every edit in these fields reruns validateActionButton, so the create button tracks
            // the form as the user types.
            if (input is EditText) {
                input.doAfterTextChanged {
                    validateActionButton()
                }
            }
        }

        binding.toolbar.leftIcon.apply {
            setImageDrawable(
                ContextCompat.getDrawable(
                    this@SignUpCompleteProfileActivity,
                    R.drawable.ic_core_gb_logo_mark
                )
            )
            // PorterDuff ADD blends the sky blue into the logo mark instead of replacing its
            // colours.
            setColorFilter(
                ContextCompat.getColor(this@SignUpCompleteProfileActivity, R.color.sky_blue),
                android.graphics.PorterDuff.Mode.ADD
            )
        }
        binding.toolbar.getTvTitle().setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    }

    private fun setSignUPNewAccount() {
        // Sign-in uses the userLogin returned with the created account and the password still in
        // the field; nothing happens when the account or its userLogin is null.
        signUpVM.uiState.value?.account?.userLogin?.let { email ->
            loginViewModel.login(
                username = email, password = binding.etPassword.text.toString()
            )
        }
    }

    private fun setSignUpFailedUi() {
        setNormalModeUi()
    }

    private fun setSignUpSuccessUi() {
        Timber.d("setSignUpSuccessUi")
        setNormalModeUi()
    }

    private fun setUiBasedOnSignUpMode(mode: SignUpViewModel.SignUpMode) {
        // Modes other than these three need no UI change here.
        when (mode) {
            SignUpViewModel.SignUpMode.SIGN_UP_SUCCESS -> {
                setSignUpSuccessUi()
            }

            SignUpViewModel.SignUpMode.SIGN_UP_ERROR -> {
                setSignUpFailedUi()
            }

            SignUpViewModel.SignUpMode.CREATE_NEW_ACCOUNT_SUCCESS -> {
                setSignUPNewAccount()
            }

            else -> {

            }
        }
    }

    private fun setNormalModeUi() {
        Timber.d("setNormalModeUi")
        hideSoftKeyboard(this, binding.root)
    }

    private fun hidePassword(pwdEditText: EditText, toggleShowHide: TextView) {
        // The cursor position is read before swapping the transformation method and restored
        // afterwards, so toggling keeps the cursor where the user left it.
        val start = pwdEditText.selectionStart
        pwdEditText.transformationMethod = PasswordTransformationMethod.getInstance()
        toggleShowHide.text = getString(R.string.core_action_show)
        pwdEditText.setSelection(start)
    }

    private fun showPassword(pwdEditText: EditText, toggleShowHide: TextView) {
        val start = pwdEditText.selectionStart
        pwdEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
        toggleShowHide.text = getString(R.string.core_action_hide)
        pwdEditText.setSelection(start)
    }

    private fun isPasswordShown(pwdEditText: EditText): Boolean {
        return pwdEditText.transformationMethod is HideReturnsTransformationMethod
    }

    private fun showError(exception: Exception?, errorMsg: String? = null) {
        // A null exception shows nothing; errorMsg, when given, replaces the message derived from
        // the exception.
        if (exception == null) return
        lifecycleScope.launch {
            binding.snackError.showError(
                errorMsg ?: exception.getGbUserErrorMessage(this@SignUpCompleteProfileActivity)
            )
        }
    }

    private fun showLoading(
        isLogin: Boolean = false,
    ) {
        // For sign-in, the illustration overlay is made visible and the account-creating drawable
        // is loaded into loadingLottie instead of opening the dialog.
        if (isLogin) {
            binding.layoutIllustration.root.visibility = View.VISIBLE
            Glide.with(binding.layoutIllustration.loadingLottie)
                .asGif()
                .load(R.drawable.core_illustration_account_creating)
                .into(binding.layoutIllustration.loadingLottie)
            binding.layoutIllustration.loadingLottie.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.core_illustration_account_creating
                )
            )
            return
        }
        // The dialog is created lazily once and reused on every later loading state.
        if (loadingDialog == null) {
            loadingDialog = LoadingGbDialog(this)
        }
        loadingDialog?.show()
    }

    /**
     *
     * @param isLogin Show/hide ui for signing up or waiting for auto login to complete.
     */
    private fun hideLoading(
        isLogin: Boolean = false,
    ) {
        // The overlay hides 5000 ms after loading ends, switching to Dispatchers.Main for the view
        // change; e.g. sign-in ending at t removes it at t + 5 s. The dialog path dismisses at
        // once.
        if (isLogin) {
            lifecycleScope.launch(Dispatchers.IO) {
                delay(5000)
                launch(Dispatchers.Main) {
                    binding.layoutIllustration.root.visibility = View.GONE
                }
            }
            return
        }
        loadingDialog?.dismiss()
    }

    private fun doCreateAccount() {
        // Subject ids are joined with commas, e.g. ids 3 and 7 give "3,7"; with no subjects the
        // field is "".
        val subjects = signUpVM.selectedSubject.value?.map { it.subjectId }?.joinToString(",") ?: ""
        val request = CreateAccountRequest().apply {
            subjectIds = subjects
            countryCode = countryId
            mobileNumber = phoneNumber
            firstName = binding.etFirstName.text.toString()
            lastName = binding.etLastName.text.toString()
            // -1 is sent as the level id when no level is selected.
            academicLevelId = signUpVM.selectedLevel.value?.levelId ?: -1
            email = binding.etEmail.text.toString()
            password = binding.etPassword.text.toString()
            deviceUniqueId = AppUtil().getUniqueDeviceId(this@SignUpCompleteProfileActivity)
            parentId = this@SignUpCompleteProfileActivity.parentId
        }
        signUpVM.createAccount(request)
    }

    private fun showAcademicLevelNotChosen() {
        // The hint text is fixed here rather than read from resources, and signUpVM.dismissError
        // runs after the snackbar is shown.
        lifecycleScope.launch {
            binding.snackError.setLabel("Please choose Academic level !")
            binding.snackError.showSnackbar(false)
            signUpVM.dismissError()
        }
    }

    override fun selectLevel(level: AcademicLevelData) {
        // The dialog is dismissed after storing the level, so its dismiss listener also rechecks
        // the create button.
        signUpVM.selectLevel(level)
        levelDialog.dismiss()
        binding.tvAliasAcademicLevel.setTextColor(ContextCompat.getColor(this, R.color.white))
    }

    /**
     * The button is active only when both names and the email are non-blank after trimming, a
     * level and at least one subject are chosen, and both passwords are non-empty. Passwords are
     * not trimmed, so a password of only spaces still counts.
     */
    private fun validateActionButton(): Boolean {
        Timber.d("validateActionButton")
        val firstname = binding.etFirstName.text.trim()
        val lastname = binding.etLastName.text.trim()
        val academicLevel = signUpVM.selectedLevel.value
        val subjectList = signUpVM.selectedSubject.value
        val email = binding.etEmail.text.trim()
        val password = binding.etPassword.text
        val confirmPassword = binding.etConfirmPassword.text
        var isActive = true
        if (firstname.isEmpty() || lastname.isEmpty() || academicLevel == null || subjectList == null || subjectList.isEmpty() || email.isEmpty() || password.isEmpty() || confirmPassword.isEmpty()) {
            isActive = false
        }
        binding.btnCreateAccount.setActive(isActive)
        return isActive
    }


    /**
     * Checks run in order and stop at the first failure: the passwords must match exactly, then
     * the email must pass isEmailAddress. While the passwords differ, the email is not checked and
     * its old error stays.
     */
    private fun validateInputData(): Boolean {
        val password = binding.etPassword.text.toString()
        val confirmPassword = binding.etConfirmPassword.text.toString()
        if (password != confirmPassword) {
            binding.etConfirmPassword.error =
                getString(R.string.core_label_error_password_match)
            return false
        } else {
            binding.etPassword.error = null
            binding.etConfirmPassword.error = null
        }

        val email = binding.etEmail.text.toString()
        if (!email.isEmailAddress()) {
            binding.etEmail.error = getString(R.string.core_label_error_email_address)
            return false
        } else {
            binding.etEmail.error = null
        }
        return true
    }

    override fun onMultipleSubjectSelected(selectedSubjects: ArrayList<LevelSubjectData>) {
        // The subjects go to the view model, and the selectedSubject observer then rewrites the
        // subject label.
        signUpVM.selectSubjects(selectedSubjects)
    }

    companion object {
        /**
         * Builds the launch intent with the three extras that initData reads back; the keys are
         * private, so callers outside this class start the screen through this method.
         */
        fun getMyIntent(
            context: Context,
            countryId: String,
            phoneNumber: String,
            parentId: String,
        ): Intent {
            val bundle = Bundle().apply {
                putString(PHONE, phoneNumber)
                putString(COUNTRY_ID, countryId)
                putString(PARENT_ID, parentId)
            }
            return Intent(context, SignUpCompleteProfileActivity::class.java).apply {
                putExtras(bundle)
            }
        }

        private const val PHONE = "PHONE"
        private const val COUNTRY_ID = "COUNTRY_ID"
        private const val PARENT_ID = "PARENT_ID"
        private const val EXPIRED_AT = "EXPIRED_AT"
    }

    internal fun successLogin() {
        // RESULT_OK is set before NEW_TASK with CLEAR_TASK replaces the whole back stack with
        // NewMainActivity; any exception is only logged with Timber.
        this.setResult(Activity.RESULT_OK)
        try {
            val intent = Intent(
                this,
                NewMainActivity::class.java
            )

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            this.startActivity(intent)
            this.finish()
        } catch (e: Exception) {
            Timber.e(e)
        }

    }
}
