/*
 * Lets the user edit an email and phone number and saves them through a view model. onCreate
 * inflates the binding, injects the factory, then copies the intent extras into the view model's
 * config before initView reads that config to prefill the fields, so this order matters. Text
 * watchers recompute whether Save is active, and tapping an active Save passes both field texts to
 * the view model. One observed uiState drives the loading dialog, the error and validation
 * snackbars, and finishing with RESULT_OK on success.
 */
package com.belritec.student.core.activity

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.databinding.ActivityEditContactInfoBinding
import com.belritec.student.core.di.CoreDaggerWrapper
import com.belritec.student.core.dialog.LoadingGbDialog
import com.belritec.student.core.util.getGbUserErrorMessage
import com.belritec.student.core.viewmodel.account.EditContactInfoViewModel

class EditContactInfoActivity : CoreBaseActivity() {
    companion object {
        const val PARAM_EMAIL = "PARAM_EMAIL"
        const val PARAM_PHONE_NUM = "PARAM_PHONE_NUM"
        const val PARAM_COUNTRY_CODE = "PARAM_COUNTRY_CODE"
    }

    /**
     * Set by the Dagger inject call in onCreate; the viewModels delegate reads it lazily on first
     * access, so the view model must not be touched before injection.
     */
    lateinit var vmFactory: ViewModelProvider.Factory

    private lateinit var binding: ActivityEditContactInfoBinding

    private val editAccountInfoVM: EditContactInfoViewModel by viewModels { vmFactory }

    private var loadingDialog: LoadingGbDialog? = null

    // Appends a coloured "*" to mark the label as required
    private fun createSpannableString(str: String): SpannableString {
        // The span runs from str.length to str.length + 1, covering only the appended asterisk;
        // for a five-letter label it is [5, 6).
        val spannableString = SpannableString("$str*")
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this, com.belritec.student.core.R.color.apricot_orange
                )
            ), str.length, str.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    private fun initData() {
        // Missing extras become empty strings, so config fields are never null; with an empty
        // stored email, any typed email counts as a change.
        editAccountInfoVM.config =
            EditContactInfoViewModel.Config(
                intent.getStringExtra(PARAM_EMAIL) ?: "",
                intent.getStringExtra(PARAM_PHONE_NUM) ?: "",
                intent.getStringExtra(PARAM_COUNTRY_CODE) ?: ""
            )
    }

    private fun initEvents() {
        binding.toolbar.leftIcon.setOnClickListener {
            onBackPressed()
        }

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateButtonSaveState()
            }
        })

        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateButtonSaveState()
            }
        })

        binding.btnSave.setOnClickListener {
            // The listener stays attached whatever isActive is, so the flag is checked here to
            // ignore taps while Save is inactive.
            if (!binding.btnSave.isActive) {
                return@setOnClickListener
            }

            editAccountInfoVM.updateContactInfo(
                binding.etEmail.text.toString(),
                binding.etPhoneNumber.text.toString()
            )
        }
    }

    private fun initVMListener() {
        // The observer is tied to this activity's lifecycle; one emission can set several flags,
        // handled in order: loading, error, invalid state, success.
        editAccountInfoVM.uiState.observe(this) { uiState ->
            if (uiState.isLoading) {
                showLoading()
            } else {
                loadingDialog?.dismiss()
            }
            uiState.error?.also { error ->
                showError(error)
            }
            uiState.state?.also { state ->
                showSnackbarInvalidState(state)
            }

            if (uiState.success) {
                successUpdateContact()
            }
        }
    }

    private fun initView() {
        binding.tvEmail.text =
            createSpannableString(getString(com.belritec.student.core.R.string.core_email_label))
        binding.tvMobile.text =
            createSpannableString(getString(com.belritec.student.core.R.string.core_mobile_label))

        binding.etEmail.apply {
            setText(editAccountInfoVM.config.email)
        }
        binding.etPhoneNumber.apply {
            setText(editAccountInfoVM.config.phoneNumber)
        }

        // The code is always shown with a "+" prefix, so an empty extra shows just "+".
        binding.tvCountryCode.text = "+" + editAccountInfoVM.config.countryCode
    }

    private fun showError(exception: Exception) {
        binding.snackbar.apply {
            setLabel(exception.getGbUserErrorMessage(this@EditContactInfoActivity))
            showSnackbar(true)
        }
        editAccountInfoVM.dismissError()
    }

    private fun showLoading() {
        // The dialog is created once on the first loading state and reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = LoadingGbDialog(this)
        }
        loadingDialog?.show()
    }

    private fun showSnackbarInvalidState(state: EditContactInfoViewModel.EditContactState) {
        // As a when expression over the enum it must be exhaustive, so a new EditContactState
        // value will not compile until it gets a label here.
        val stateText = when (state) {
            EditContactInfoViewModel.EditContactState.INVALID_EMAIL -> "Invalid email"
            EditContactInfoViewModel.EditContactState.INVALID_PHONE_NUMBER -> "Invalid phone number"
        }

        binding.snackbar.apply {
            setLabel(stateText)
            showSnackbar(true)
        }
        // Called after the snackbar is shown, just as dismissError is after an error.
        editAccountInfoVM.dismissInvalidState()
    }

    private fun successUpdateContact() {
        // RESULT_OK tells the calling screen the update succeeded before this screen closes.
        setResult(Activity.RESULT_OK)
        finish()
    }

    // Save is enabled only for valid-looking input that differs from the current contact info
    private fun updateButtonSaveState() {
        // Example: a non-empty email with phone "1234" gives false because the length is under 5;
        // phone "12345" with both fields equal to the config also gives false; changing either
        // field then gives true.
        binding.btnSave.isActive = when {
            binding.etEmail.text.isNotEmpty() && binding.etPhoneNumber.text.length >= 5 ->
                !(editAccountInfoVM.config.email == binding.etEmail.text.toString()
                        && editAccountInfoVM.config.phoneNumber == binding.etPhoneNumber.text.toString())

            else -> false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditContactInfoBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        // Must run before initData, because initData is the first to touch editAccountInfoVM,
        // whose delegate needs vmFactory.
        CoreDaggerWrapper.getInstance(application).coreComponent
            .accountComponent().create().inject(this)

        initData()
        initView()
        initEvents()
        initVMListener()
    }

    override fun onDestroy() {
        // Dismissing a still-visible dialog before the activity is destroyed keeps its window from
        // outliving the activity.
        loadingDialog?.dismiss()
        super.onDestroy()
    }
}
