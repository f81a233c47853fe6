/*
 * Lets a user ask for a password reset by entering a username, then turns the same screen into a
 * "check your email" view once the request succeeds. The view model's uiState drives the screen:
 * each emission shows or hides the loading dialog and the error snackbar, swaps the texts and
 * visibility between the two modes, and recomputes the reset button. Typing and focus changes only
 * restyle the label and the button. The reset button either sends the username to the view model
 * or, after success, closes the activity.
 */
package com.belritec.student.core.activity

import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.databinding.ActivityForgotPasswordBinding
import com.belritec.student.core.di.CoreDaggerWrapper
import com.belritec.student.core.dialog.LoadingGbDialog
import com.belritec.student.core.util.getGbUserErrorMessage
import com.belritec.student.core.viewmodel.account.ForgotPasswordViewModel
import com.belritec.student.core.R
import javax.inject.Inject

class ForgotPasswordActivity : CoreBaseActivity() {
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    /**
     * Lazy, so the factory is read on first access; that access must come after the inject call in
     * onCreate, or the lateinit vmFactory throws.
     */
    private val forgotVM by viewModels<ForgotPasswordViewModel> { vmFactory }
    private lateinit var binding: ActivityForgotPasswordBinding
    private var loadingDialog: LoadingGbDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must stay before the first use of forgotVM at the observe call below.
        CoreDaggerWrapper.getInstance(application).coreComponent.accountComponent().create().inject(this)

        initView()
        initEvent()

        // Every emission reapplies the whole screen from the state, so the views always match the
        // latest state and never depend on the order of earlier updates.
        forgotVM.uiState.observe(this) { state ->
            if (state.isLoading) {
                showLoading()
            } else {
                hideLoading()
            }

            val error = state.error
            if (error != null) {
                showError(error)
            } else {
                hideError()
            }

            if (state.finishForgotPassword) {
                // The username is read from the field even though this branch hides it; the
                // formatted string is then parsed as HTML.
                val info = getString(R.string.core_label_forgot_password_succeed_info, binding.txtUsername.text.toString())
                // The flags overload of fromHtml exists only from API 24; older devices use the
                // single-argument form.
                val spanned: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(info, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(info)
                }
                binding.txtForgotInfo.setText(spanned)
                binding.txtTitleForgot.text = getString(R.string.core_title_check_email)
                binding.txtCheckSpamInfo.visibility = View.VISIBLE
                binding.txtUsername.visibility = View.GONE
                binding.labelUsername.visibility = View.GONE
            } else {
                binding.txtForgotInfo.setText(getString(R.string.core_label_forgot_password_info))
                binding.txtTitleForgot.text = getString(R.string.core_title_forgot_password)
                binding.txtCheckSpamInfo.visibility = View.GONE
                binding.txtUsername.visibility = View.VISIBLE
                binding.labelUsername.visibility = View.VISIBLE
            }

            // The button's label and enabled state depend on finishForgotPassword, so they are
            // recomputed after each state change.
            updateResetPassButtonState()
        }
    }

    private fun initView() {
        binding.txtBack.paintFlags = binding.txtBack.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // No state may have been emitted yet; a null state counts as not finished, so the button
        // is inactive while the field is empty.
        updateResetPassButtonState()
    }

    private fun initEvent() {
        binding.txtUsername.setOnFocusChangeListener { _, isFocus ->
            binding.labelUsername.setTextColor(
                if (isFocus) ContextCompat.getColor(this, R.color.apricot_orange)
                else ContextCompat.getColor(this, R.color.navy_blue)
            )
        }

        binding.txtUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateResetPassButtonState()
            }
        })

        binding.btnBack.setOnClickListener { finish() }

        // Reads the state at click time, so after success the same button closes the screen
        // instead of sending another request.
        binding.btnResetPassword.setOnClickListener {
            val data = forgotVM.uiState.value
            if (data?.finishForgotPassword == true) {
                finish()
            } else {
                forgotVM.forgotPassword(binding.txtUsername.text.toString())
            }
        }
    }

    private fun updateResetPassButtonState() {
        val data = forgotVM.uiState.value
        if (data?.finishForgotPassword == true) {
            binding.btnResetPassword.setLabel(getString(R.string.core_action_return_to_login))
            binding.btnResetPassword.setActive(true)
        } else {
            binding.btnResetPassword.setLabel(getString(R.string.core_action_reset_password))
            // For example, an empty field disables the button and one typed character enables it.
            binding.btnResetPassword.setActive(binding.txtUsername.text.isNotEmpty())
        }
    }

    private fun showLoading() {
        // The dialog is created on first use and reused, so repeated loading states never stack
        // dialogs.
        if (loadingDialog == null) loadingDialog = LoadingGbDialog(this)
        loadingDialog?.show()
    }

    private fun hideLoading() {
        loadingDialog?.dismiss()
    }

    private fun showError(e: Exception) {
        binding.snackError.showError(e.getGbUserErrorMessage(this))
        forgotVM.dismissError()
    }

    private fun hideError() {
        binding.snackError.hideError()
    }
}
