/*
 * Runs the change-password screen: it inflates the view binding, injects the ViewModel factory
 * through Dagger, and wires three password fields that each have a show/hide toggle. The save
 * button turns active only when all three fields hold at least five characters. Tapping it passes
 * the texts and the logout checkbox to the ViewModel. The activity then reacts to `uiState`: it
 * shows a loading dialog or a snackbar, and on success it clears the fields and closes. Injection
 * must come before anything reads the ViewModel, because the lazy delegate reads `vmFactory` on
 * first access.
 */
package com.belritec.student.core.activity

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.belritec.student.core.R
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.databinding.ActivityChangePasswordBinding
import com.belritec.student.core.di.CoreDaggerWrapper
import com.belritec.student.core.dialog.LoadingGbDialog
import com.belritec.student.core.util.getGbUserErrorMessage
import com.belritec.student.core.viewmodel.account.ChangePasswordViewModel
import javax.inject.Inject

class ChangePasswordActivity : CoreBaseActivity() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access with the injected factory, so it must not be touched before
     * the inject call in onCreate, or the lateinit `vmFactory` throws.
     */
    private val changePasswordVM: ChangePasswordViewModel by viewModels { vmFactory }

    /**
     * Created on the first loading state and reused afterwards; it is dismissed whenever a state
     * arrives with isLoading false.
     */
    private var loadingDialog: LoadingGbDialog? = null

    private lateinit var binding: ActivityChangePasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after the views exist but before initVMListener, which is the first place that
        // reads changePasswordVM.
        CoreDaggerWrapper.getInstance(application).coreComponent.accountComponent().create().inject(this)
        initData()
        initView()
        initEvents()
        initVMListener()
    }

    private fun initVMListener() {
        // Each flag is checked on its own, so one state can both hide the loader and show an
        // error.
        changePasswordVM.uiState.observe(this) { state ->
            if (state.isLoading) {
                showLoading()
            } else {
                loadingDialog?.dismiss()
            }

            if (state.isInvalidPassword) {
                showInvalidPass()
            }

            state.error?.let { errorVM ->
                showError(errorVM)
            }

            // isSucceed is a nullable Boolean; comparing with true treats null the same as false.
            if (state.isSucceed == true) {
                successUpdatePassword()
            }
        }
    }

    private fun initData() {

    }

    private fun initView() {
        binding.tvCurrentPassword.text = createSpannableString(getString(R.string.core_current_password_label))
        binding.tvNewPassword.text = createSpannableString(getString(R.string.core_new_password_label))
        binding.tvConfirmNewPassword.text = createSpannableString(getString(R.string.core_confirm_new_password_label))
    }

    private fun initEvents() {
        binding.toolbar.leftIcon.setOnClickListener { onBackPressed() }
        binding.toggleShowHideCurrentPassword.setOnClickListener { updateCurrentPasswordUi() }
        binding.toggleShowHideNewPassword.setOnClickListener { updateNewPasswordUi() }
        binding.toggleShowHideConfirmNewPassword.setOnClickListener { updateConfirmNewPasswordUi() }

        binding.etCurrentPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateSaveButtonState()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        binding.etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateSaveButtonState()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        binding.etConfirmNextPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateSaveButtonState()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        // The button stays clickable even when inactive, so this guard is what stops a request
        // before the fields meet the length rule.
        binding.btnSave.setOnClickListener {
            if (!binding.btnSave.isActive) {
                return@setOnClickListener
            }
            // Arguments go in the order current, new, confirm, logout flag; this screen does not
            // check here whether the new and confirm values match.
            changePasswordVM.changeNewPassword(
                binding.etCurrentPassword.text.toString(),
                binding.etNewPassword.text.toString(),
                binding.etConfirmNextPassword.text.toString(),
                binding.cbLogout.isChecked,
            )
        }
    }

    private fun showInvalidPass() {
        binding.snackbar.apply {
            setLabel(getString(R.string.core_invalid_password_label))
            showSnackbar(true)
        }
        // Resets the flag after the snackbar is shown so that a later emission of the same state
        // does not show the message again.
        changePasswordVM.dismissInvalidPass()
    }

    /**
     * Clearing the fields fires their text watchers, which turn the save button inactive before
     * the screen finishes.
     */
    private fun successUpdatePassword() {
        clearEditTexts()
        finish()
    }

    private fun showError(exception: Exception) {
        binding.snackbar.apply {
            setLabel(exception.getGbUserErrorMessage(this@ChangePasswordActivity))
            showSnackbar(true)
        }
        // Same as for the invalid-password flag: the error is consumed once it has been shown.
        changePasswordVM.dismissError()
    }

    /**
     * Appends an asterisk and colors only that character. For example, an 8-character label spans
     * indices 8 to 9, which covers just the asterisk. With EXCLUSIVE_EXCLUSIVE, text inserted at
     * either edge does not extend the span.
     */
    private fun createSpannableString(text: String) = SpannableString(text + "*")
        .apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this@ChangePasswordActivity, R.color.apricot_orange)),
                text.length,
                text.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    /**
     * Visibility is read from the field's transformation method rather than kept in a flag; any
     * method other than HideReturns counts as hidden.
     */
    private fun isCurrentPasswordShown(): Boolean {
        val selection = binding.etCurrentPassword.transformationMethod

        return selection is HideReturnsTransformationMethod
    }

    private fun isNewPasswordShown(): Boolean {
        val selection = binding.etNewPassword.transformationMethod

        return selection is HideReturnsTransformationMethod
    }

    private fun isConfirmNewPasswordShown(): Boolean {
        val selection = binding.etConfirmNextPassword.transformationMethod

        return selection is HideReturnsTransformationMethod
    }

    /**
     * Reads the visibility before swapping, then sets the opposite method. The toggle label names
     * the next action, so it reads "hide" once the text is visible. The cursor position is saved
     * first and restored last, because replacing the transformation method re-applies the text and
     * can move the cursor.
     */
    private fun updateCurrentPasswordUi() {
        val isCurrentPasswordShown = isCurrentPasswordShown()
        val cursorPosition = binding.etCurrentPassword.selectionStart

        binding.etCurrentPassword.apply {
            transformationMethod = if (!isCurrentPasswordShown) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
        }

        binding.toggleShowHideCurrentPassword.apply {
            text = if (!isCurrentPasswordShown) {
                getString(R.string.core_action_hide)
            } else {
                getString(R.string.core_action_show)
            }
        }

        binding.etCurrentPassword.setSelection(cursorPosition)
    }

    /**
     * Same toggle logic as for the current-password field, applied to the new-password field and
     * its toggle.
     */
    private fun updateNewPasswordUi() {
        val isNewPasswordShown = isNewPasswordShown()
        val cursorPosition = binding.etNewPassword.selectionStart

        binding.etNewPassword.apply {
            transformationMethod = if (!isNewPasswordShown) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
        }

        binding.toggleShowHideNewPassword.apply {
            text = if (!isNewPasswordShown) {
                getString(R.string.core_action_hide)
            } else {
                getString(R.string.core_action_show)
            }
        }

        binding.etNewPassword.setSelection(cursorPosition)
    }

    /**
     * Same toggle logic again, for the confirm field; note that its binding id is
     * etConfirmNextPassword.
     */
    private fun updateConfirmNewPasswordUi() {
        val isConfirmNewPasswordShown = isConfirmNewPasswordShown()
        val cursorPosition = binding.etConfirmNextPassword.selectionStart

        binding.etConfirmNextPassword.apply {
            transformationMethod = if (!isConfirmNewPasswordShown) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
        }

        binding.toggleShowHideConfirmNewPassword.apply {
            text = if (!isConfirmNewPasswordShown) {
                getString(R.string.core_action_hide)
            } else {
                getString(R.string.core_action_show)
            }
        }

        binding.etConfirmNextPassword.setSelection(cursorPosition)
    }

    /**
     * Every field's watcher calls this, so an edit to any one field re-checks all three. For
     * example, lengths 5, 6 and 4 keep the button inactive until the third field reaches 5.
     */
    private fun updateSaveButtonState() {
        binding.btnSave.setActive(
            binding.etCurrentPassword.text.length >= 5
                    && binding.etNewPassword.text.length >= 5
                    && binding.etConfirmNextPassword.text.length >= 5
        )
    }

    private fun clearEditTexts() {
        binding.etCurrentPassword.setText("")
        binding.etNewPassword.setText("")
        binding.etConfirmNextPassword.setText("")
    }

    /**
     * Builds the dialog only once and calls show on every loading emission; repeated loading
     * states reuse the same instance.
     */
    private fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingGbDialog(this)
        }

        loadingDialog?.show()
    }
}
