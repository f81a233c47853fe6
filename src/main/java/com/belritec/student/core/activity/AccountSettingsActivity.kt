/*
 * Shows the signed-in user's email and phone number, with links to screens for changing the
 * password and editing contact info. onCreate inflates the layout, injects vmFactory through the
 * account Dagger component, then asks the view model to load account info and starts observing its
 * LiveData. uiState drives a loading dialog and snackbar errors, while accountInfoState fills the
 * text views. When the contact-info editor returns RESULT_OK, the data is fetched again so the
 * screen shows the saved values.
 */
package com.belritec.student.core.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.databinding.ActivityAccountSettingsBinding
import com.belritec.student.core.di.CoreDaggerWrapper
import com.belritec.student.core.dialog.LoadingGbDialog
import com.belritec.student.core.util.getGbUserErrorMessage
import com.belritec.student.core.viewmodel.account.AccountSettingsViewModel
import javax.inject.Inject

class AccountSettingsActivity : CoreBaseActivity() {

    private lateinit var binding: ActivityAccountSettingsBinding
    private var loadingDialog: LoadingGbDialog? = null

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Registered as a property initializer, during construction, because the Activity Result API
     * requires registration before the activity reaches STARTED.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if(result.resultCode == RESULT_OK) {
            accountSettingsVM.getAccountInfoData()
        }
    }

    /**
     * Created lazily on first access, so vmFactory must already be injected by then.
     */
    private val accountSettingsVM: AccountSettingsViewModel by viewModels { vmFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAccountSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // activity inject
        CoreDaggerWrapper.getInstance(application).coreComponent.accountComponent()
            .create().inject(this)

        // These calls must follow inject: the first access to accountSettingsVM builds it with
        // vmFactory, which is lateinit and only set by inject.
        initData()
        initEvents()
        initVMListener()

    }

    override fun onDestroy() {
        // Dismisses a loading dialog that may still be showing before the activity's window goes
        // away.
        loadingDialog?.dismiss()

        binding.snackbar.destroy()
        super.onDestroy()
    }


    private fun goToChangePasswordPage() {
        val intent = Intent(this, ChangePasswordActivity::class.java)
        startActivity(intent)
    }

    private fun goToEditContactInfoPage() {
        // The value is null until the first load emits, and then all three extras are null.
        val accountInfo = accountSettingsVM.accountInfoState.value
        val email = accountInfo?.email
        val phoneNum = accountInfo?.phoneNumber
        val countryCode = accountInfo?.countryCode

        val intent = Intent(this, EditContactInfoActivity::class.java)
        intent.putExtra("PARAM_EMAIL", email)
        intent.putExtra("PARAM_PHONE_NUM", phoneNum)
        intent.putExtra("PARAM_COUNTRY_CODE", countryCode)

        // Launched through resultLauncher rather than startActivity, so a RESULT_OK from the
        // editor triggers a reload.
        resultLauncher.launch(intent)
    }

    private fun initData() {
        accountSettingsVM.getAccountInfoData()
    }

    private fun initEvents() {
        binding.toolbar.leftIcon.setOnClickListener {
            onBackPressed()
        }
        binding.tvEditContactInfo.setOnClickListener {
            goToEditContactInfoPage()
        }

        binding.tvEditPassword.setOnClickListener {
            goToChangePasswordPage()
        }
    }

    private fun initVMListener() {
        accountSettingsVM.uiState.observe(this) { state ->
            if (state.isLoading) {
                showLoading()
            } else {
                loadingDialog?.dismiss()
            }

            if (state.error != null) {
                showError(state.error)
            }
        }

        accountSettingsVM.accountInfoState.observe(this) { state ->
            if (state.email.isNotEmpty()) {
                binding.tvEmail.text = state.email
            }
            if (state.phoneNumber.isNotEmpty()) {
                binding.tvPhoneNumber.text = state.phoneNumber
            }
        }
    }

    private fun showError(exception: Exception) {
        binding.snackbar.apply {
            label = exception.getGbUserErrorMessage(this@AccountSettingsActivity)
            showSnackbar(true)
        }
        // The view model is asked to dismiss the error only after the snackbar has been shown.
        accountSettingsVM.dismissError()
    }

    private fun showLoading() {
        // A single dialog is created on first use and reused for later loading states.
        if (loadingDialog == null) {
            loadingDialog = LoadingGbDialog(this)
        }

        loadingDialog?.run {
            show()
        }
    }

}
