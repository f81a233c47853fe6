/*
 * Shows the account deletion screen, where the user can ask to delete the account after confirming
 * in a pop-up, or cancel a pending request. On creation it injects the view model factory, asks
 * the view model for the current deletion status, then wires the click handlers and observes one
 * UI state. That state drives the loading dialog, which of the two buttons is visible, the error
 * pop-up and the request-submitted pop-up. Pop-up actions and the error path call back into the
 * view model.
 */
package com.belritec.student.core.activity

import android.graphics.Paint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.belritec.student.core.R
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.databinding.ActivityAccountDeletionBinding
import com.belritec.student.core.di.CoreDaggerWrapper
import com.belritec.student.core.dialog.LoadingGbDialog
import com.belritec.student.core.util.getGbUserErrorMessage
import com.belritec.student.core.view.GBPopUp
import com.belritec.student.core.viewmodel.accountdeletion.AccountDeletionViewModel

class AccountDeletionActivity : CoreBaseActivity() {

    private lateinit var binding: ActivityAccountDeletionBinding
    private var loadingDialog: LoadingGbDialog? = null
    private var popUp: GBPopUp? = null
    private var errorPopUp: GBPopUp? = null

    /**
     * Must be set by the inject call before accountDeletionVM is first read, because the
     * viewModels delegate reads this factory lazily on first access.
     */
    lateinit var vmFactory: ViewModelProvider.Factory

    private val accountDeletionVM: AccountDeletionViewModel by viewModels {
        vmFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountDeletionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection has to run before initData, since initData is the first access of
        // accountDeletionVM; swapping the order would read vmFactory uninitialized and throw.
        CoreDaggerWrapper.getInstance(application).coreComponent.accountComponent().create()
            .inject(this)

        initData()
        initViews()
        initEvents()
    }

    private fun initData() {
        accountDeletionVM.checkAccountDeletionStatus()
    }

    private fun initViews() {
        binding.btnRequest.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        binding.btnCancel.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        loadingDialog = LoadingGbDialog(this)
    }

    private fun initEvents() {
        binding.toolbarAccountDeletion.leftIcon.setOnClickListener { onBackPressed() }
        binding.btnRequest.setOnClickListener { requestDeleteAccount() }
        binding.btnCancel.setOnClickListener { cancelRequestDeleteAccount() }
        // Each emission reapplies the whole state, so an emission that still carries an error or
        // the submitted flag opens that pop-up again.
        accountDeletionVM.uiState.observe(this) { uiState ->
            if (uiState.isLoading) loadingDialog?.show() else loadingDialog?.dismiss()
            if (uiState.error != null) showErrorDialog(uiState.error)
            binding.btnRequest.isVisible = uiState.isShowingRequestButton
            binding.btnCancel.isVisible = uiState.isShowingCancelRequestButton
            if (uiState.isShowingRequestHasBeenSentPopUp) showRequestSubmittedPopUp()
        }
    }

    private fun requestDeleteAccount() {
        popUp = GBPopUp(
            this,
            null,
            getString(R.string.core_delete_account_label),
            getString(R.string.core_account_deletion_confirmation_label),
            getString(R.string.core_yes_delete_account),
            getString(R.string.core_no_delete_account)
        )
        // Deletion is only requested from the confirmation pop-up's primary button, not from the
        // first tap.
        popUp?.setOnPopUpPrimaryButtonAction { accountDeletionVM.requestDeleteAccount() }
        popUp?.show()
    }

    private fun cancelRequestDeleteAccount() {
        // The snackbar is shown before the cancel call is sent to the view model and is released
        // in onDestroy.
        binding.snackbar.showSnackbar(true)
        accountDeletionVM.cancelRequestDeleteAccount()
    }

    private fun showRequestSubmittedPopUp() {
        // Reassigns popUp, so from here onDestroy dismisses this pop-up rather than the earlier
        // confirmation one.
        popUp = GBPopUp(
            this,
            null,
            getString(R.string.core_request_submitted),
            getString(R.string.core_our_team_will_contact_you_label),
            getString(R.string.core_action_done),
            null
        )
        popUp?.setOnPopUpPrimaryButtonAction { accountDeletionVM.dismissPopUpRequestHasBeenSent() }
        popUp?.show()
    }

    private fun showErrorDialog(error: Exception?) {

        val title = getString(R.string.core_account_deletion_label)

        // Falls back to the general error text when no user-facing message is available
        val message = error?.getGbUserErrorMessage(this) ?: getString(R.string.core_error_general)

        val primaryButtonText = getString(R.string.core_action_okay)

        errorPopUp = GBPopUp(
            this,
            null,
            title,
            message,
            primaryButtonText,
            null
        )
        errorPopUp?.show()
        // Runs after the pop-up is built, so the message is already taken from this error before
        // the view model resets it.
        accountDeletionVM.resetError()
    }

    /**
     * Closes open pop-ups and releases the snackbar before the activity is torn down.
     */
    override fun onDestroy() {
        popUp?.dismiss()
        errorPopUp?.dismiss()
        binding.snackbar.destroy()
        super.onDestroy()
    }
}
