/*
 * Drives the account deletion screen from AccountRepository. Each repository action is launched in
 * viewModelScope, sets isLoading, waits for the repository result, then publishes a new UiState
 * copy whose button flags reflect whether a deletion request is pending. Failures are logged with
 * Timber and kept in error until resetError clears it. The confirmation popup stays raised until
 * dismissPopUpRequestHasBeenSent hides it.
 */
package com.belritec.student.core.viewmodel.accountdeletion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belritec.student.core.repository.account.AccountRepository

import kotlinx.coroutines.launch

import timber.log.Timber

class AccountDeletionViewModelImpl(
    private val repo: AccountRepository
) : AccountDeletionViewModel() {

    /**
     * The state starts from the default UiState, with the request button shown and nothing
     * loading. It stays non-null because every write is a copy of the previous value.
     */
    private val mUiState = MutableLiveData(UiState())
    override val uiState: LiveData<UiState> = mUiState

    override fun checkAccountDeletionStatus() {
        viewModelScope.launch {
            try {
                // Loading is set before the suspend call so the screen can show progress.
                // viewModelScope runs on the main dispatcher, which lets value be assigned
                // directly.
                mUiState.value = mUiState.value?.copy(isLoading = true)
                val isDeleteRequested = repo.checkAccountDeletionStatus()
                // The two buttons are mutually exclusive: true (request pending) shows only
                // cancel, false shows only request, and any leftover popup is hidden.
                mUiState.value = mUiState.value?.copy(
                    isLoading = false,
                    isShowingRequestButton = !isDeleteRequested,
                    isShowingCancelRequestButton = isDeleteRequested,
                    isShowingRequestHasBeenSentPopUp = false
                )
            } catch (e: Exception) {
                Timber.e(e)
                // Only loading and error change here, so the buttons keep whatever layout they had
                // before the check failed.
                mUiState.value = mUiState.value?.copy(
                    isLoading = false, error = e
                )
            }
        }
    }

    override fun requestDeleteAccount() {
        viewModelScope.launch {
            try {
                mUiState.value = mUiState.value?.copy(isLoading = true)
                val isAccountDeleteRequestSent = repo.requestDeleteAccount()
                // A request that was sent switches to the pending layout and raises the
                // confirmation popup.
                if (isAccountDeleteRequestSent) mUiState.value = mUiState.value?.copy(
                    isLoading = false,
                    isShowingRequestButton = false,
                    isShowingCancelRequestButton = true,
                    isShowingRequestHasBeenSentPopUp = true
                )
                // When the repository returns false, only the spinner is cleared. No error is
                // recorded and the buttons stay as they were.
                if (!isAccountDeleteRequestSent) mUiState.value = mUiState.value?.copy(isLoading = false)
            } catch (e: Exception) {
                Timber.e(e)
                // On failure the layout is forced back to the not-requested state, whatever it was
                // before.
                mUiState.value = mUiState.value?.copy(
                    isLoading = false,
                    error = e,
                    isShowingRequestButton = true,
                    isShowingCancelRequestButton = false,
                    isShowingRequestHasBeenSentPopUp = false
                )
            }
        }
    }

    override fun cancelRequestDeleteAccount() {
        viewModelScope.launch {
            try {
                mUiState.value = mUiState.value?.copy(isLoading = true)
                val isRequestCancelled = repo.cancelRequestDeleteAccount()
                // A successful cancel restores the not-requested layout, with the request button
                // shown again.
                if (isRequestCancelled) mUiState.value = mUiState.value?.copy(
                    isLoading = false,
                    isShowingRequestButton = true,
                    isShowingCancelRequestButton = false,
                    isShowingRequestHasBeenSentPopUp = false
                )
                if (!isRequestCancelled) mUiState.value = mUiState.value?.copy(isLoading = false)
            } catch (e: Exception) {
                Timber.e(e)
                // A failed cancel treats the request as still pending, so the cancel button stays
                // available to try again.
                mUiState.value = mUiState.value?.copy(
                    isLoading = false,
                    error = e,
                    isShowingRequestButton = false,
                    isShowingCancelRequestButton = true,
                    isShowingRequestHasBeenSentPopUp = false
                )
            }
        }
    }

    override fun dismissPopUpRequestHasBeenSent() {
        // Unlike the repository actions this runs synchronously. It must be called on the main
        // thread, because LiveData.setValue requires it.
        mUiState.value = mUiState.value?.copy(
            isShowingRequestHasBeenSentPopUp = false
        )
    }

    override fun resetError() {
        // Only error is cleared. Until this runs, an observer that subscribes again will see the
        // same error.
        mUiState.value = mUiState.value?.copy(error = null)
    }
}
