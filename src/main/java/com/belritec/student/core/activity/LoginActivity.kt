/*
 * Runs the login screen: it inflates the view binding, injects dependencies through the account
 * component, wires the field and button listeners, then observes the view model's uiState. The
 * text watchers enable the login button only while both fields hold text. A login click passes the
 * raw field text to LoginViewModel. Each emitted state then drives the loading dialog, the error
 * display and, on success, the jump to NewMainActivity. The binding must exist before initView and
 * initEvent, and the injection must finish before observeVM first touches loginVM.
 */
package com.belritec.student.core.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.belritec.android.activity.NewMainActivity
import com.belritec.student.core.R
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.databinding.ActivityLoginBinding
import com.belritec.student.core.di.CoreDaggerWrapper
import com.belritec.student.core.dialog.LoadingGbDialog
import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.util.getGbUserErrorMessage
import com.belritec.student.core.viewmodel.account.LoginViewModel
import kotlinx.coroutines.launch

class LoginActivity : CoreBaseActivity() {
    /**
     * The viewModels delegate is lazy and reads vmFactory on first access, so vmFactory must
     * already be injected when loginVM is first used in observeVM.
     */
    private val loginVM: LoginViewModel by viewModels { vmFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(this.binding.root)

        // This call fills vmFactory, so it has to run before observeVM, the first place that reads
        // loginVM.
        CoreDaggerWrapper.getInstance(application).coreComponent.accountComponent()
            .create()
            .inject(this)

        initView()
        initEvent()
        observeVM()
    }

    private lateinit var binding: ActivityLoginBinding
    /**
     * Created on the first showLoading call and reused after that; hideLoading and onDestroy
     * dismiss it, and both do nothing while it is still null.
     */
    private var loadingDialog: LoadingGbDialog? = null
    private fun hideError() {
        binding.snackError.hideError()
    }

    private fun hideLoading() {
        loadingDialog?.dismiss()
    }

    private fun hidePassword() {
        // The cursor position is saved before the transformation method is swapped and restored
        // afterwards, so the caret stays where the user left it.
        val selStart = binding.txtPassword.selectionStart
        binding.txtPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.toggleShowHidePassword.text = getString(R.string.core_action_show)
        binding.txtPassword.setSelection(selStart)
    }

    private fun initEvent() {
        binding.apply {
            txtUsername.setOnFocusChangeListener { v, hasFocus ->
                run {
                    this@LoginActivity.onUsernameFocusChanged(v, hasFocus)
                }
            }
            txtPassword.setOnFocusChangeListener { v, hasFocus ->
                run {
                    this@LoginActivity.onPasswordFocusChanged(v, hasFocus)
                }
            }
            toggleShowHidePassword.setOnClickListener {
                this@LoginActivity.onTogglePasswordClick(it)
            }
            // The password watcher only refreshes the button state; the username watcher below
            // also calls loginVM.dismissError().
            txtPassword.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    updateLoginButtonState()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }
            })
            txtUsername.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    updateLoginButtonState()
                    loginVM.dismissError()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }
            })
            txtSignUp.setOnClickListener {
                onSignUpClick(it)
            }
            btnLogin.setOnClickListener {
                onLoginClick(it)
            }
            txtForgotPassword.setOnClickListener {
                onForgotPasswordClick(it)
            }
        }
    }

    /**
     * The username label turns apricot orange while the field has focus and navy blue otherwise.
     */
    private fun onUsernameFocusChanged(v: View, hasFocus: Boolean) {
        binding.labelUsername.setTextColor(
            ContextCompat.getColor(
                this, if (hasFocus) {
                    R.color.apricot_orange
                } else {
                    R.color.navy_blue
                }
            )
        )
    }

    /**
     * Recolours both the password label and the show/hide toggle, so they match the focus state
     * together.
     */
    private fun onPasswordFocusChanged(v: View, hasFocus: Boolean) {
        binding.labelPassword.setTextColor(
            ContextCompat.getColor(
                this, if (hasFocus) {
                    R.color.apricot_orange
                } else {
                    R.color.navy_blue
                }
            )
        )
        binding.toggleShowHidePassword.setTextColor(
            ContextCompat.getColor(
                this, if (hasFocus) {
                    R.color.apricot_orange
                } else {
                    R.color.navy_blue
                }
            )
        )
    }

    /**
     * The current transformation method, as checked by isPasswordShown, decides the direction of
     * the toggle, so no separate visibility flag is kept.
     */
    private fun onTogglePasswordClick(v: View) {
        if (isPasswordShown()) {
            hidePassword()
        } else {
            showPassword()
        }
    }

    private fun onSignUpClick(v: View) {
        this.startActivity(Intent(this@LoginActivity, SignUpActivity::class.java))
    }

    private fun onLoginClick(v: View) {
        // The text is passed untrimmed, so surrounding spaces reach the view model as typed.
        val username = binding.txtUsername.text.toString()
        val password = binding.txtPassword.text.toString()

        loginVM.login(username, password)

    }

    private fun onForgotPasswordClick(v: View) {
        startActivity(Intent(this@LoginActivity, ForgotPasswordActivity::class.java))
    }

    private fun initView() {
        // The underline flag is ORed into the existing paint flags, so other flags already set on
        // the text stay in place.
        binding.txtSignUp.paintFlags = binding.txtSignUp.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.txtForgotPassword.paintFlags =
            binding.txtForgotPassword.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Sets the button's initial state; with both fields empty at start, setActive receives
        // false.
        updateLoginButtonState()
    }

    private fun isPasswordShown(): Boolean {
        return binding.txtPassword.transformationMethod is HideReturnsTransformationMethod
    }

    /**
     * Filled by the inject(this) call in onCreate and used by the loginVM delegate.
     */
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Runs for every state the view model emits. The loading flag shows or hides the dialog; an
     * error other than code "101-02" goes to the snackbar and is then dismissed at once through
     * loginVM.dismissError(). An error with code "101-02" is left in the state and shown on the
     * username field. A state with no error clears both the inline error and the snackbar.
     */
    private fun handleUiState(uiState: LoginViewModel.UiState) {
        if (uiState.isLoading) {
            showLoading()
        } else {
            hideLoading()
        }
        if (uiState.error != null) {
            // This error code is shown inline on the username field instead of the snackbar
            if (uiState.error is ApiExceptionGB && uiState.error.response?.errorCode == "101-02") {
                binding.txtUsername.error = uiState.error.getGbUserErrorMessage(this)
            } else {
                showError(uiState.error)
                loginVM.dismissError()
            }
        } else {
            binding.txtUsername.error = null
            hideError()
        }
        if (uiState.success) {
            successLogin()
        }
    }

    private fun observeVM() {
        loginVM.uiState.observe(this) {
            handleUiState(it)
        }
    }

    private fun showError(exception: Exception) {
        // Launched in lifecycleScope, so the coroutine is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            binding.snackError.showError(exception.getGbUserErrorMessage(this@LoginActivity))
        }
    }

    private fun showLoading() {
        // A second call while the dialog exists only calls show() again on the same instance.
        if (loadingDialog == null) {
            loadingDialog = LoadingGbDialog(this)
        }
        loadingDialog?.show()
    }

    private fun showPassword() {
        val selStart = binding.txtPassword.selectionStart
        binding.txtPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
        binding.toggleShowHidePassword.text = getString(R.string.core_action_hide)
        binding.txtPassword.setSelection(selStart)
    }

    /**
     * RESULT_OK is set for any caller that started this screen for a result. NEW_TASK together
     * with CLEAR_TASK starts NewMainActivity in a fresh task, which removes this screen from the
     * back stack; finish() then closes this activity.
     */
    private fun successLogin() {
        setResult(Activity.RESULT_OK)
        val intent = Intent(this, NewMainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Editable is checked directly, so a single space counts as content; for example, username "a"
     * with an empty password gives false, while "a" and " " gives true.
     */
    private fun updateLoginButtonState() {
        val username = binding.txtUsername.text
        val password = binding.txtPassword.text

        binding.btnLogin.setActive(username.isNotEmpty() && password.isNotEmpty())
    }

    override fun onDestroy() {
        // Dismisses the dialog before the activity is torn down, so its window does not outlive
        // the activity.
        loadingDialog?.dismiss()
        super.onDestroy()
    }
}
