/*
 * Declares what an account deletion screen can do: check the deletion status, send a deletion
 * request or cancel one. It exposes one observable UiState whose flags decide which button, popup,
 * spinner or error the screen shows.
 */
package com.belritec.student.core.viewmodel.accountdeletion

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

abstract class AccountDeletionViewModel : ViewModel() {
    abstract val uiState: LiveData<UiState>

    abstract fun checkAccountDeletionStatus()

    abstract fun requestDeleteAccount()

    abstract fun cancelRequestDeleteAccount()

    abstract fun dismissPopUpRequestHasBeenSent()

    abstract fun resetError()

    /**
     * The fields are var, but the implementation below replaces the whole object through copy, so
     * each change reaches LiveData observers.
     */
    data class UiState(
        var isLoading: Boolean = false,
        var error: Exception? = null,
        var isShowingRequestButton: Boolean = true,
        var isShowingCancelRequestButton: Boolean = false,
        var isShowingRequestHasBeenSentPopUp: Boolean = false
    )
}
