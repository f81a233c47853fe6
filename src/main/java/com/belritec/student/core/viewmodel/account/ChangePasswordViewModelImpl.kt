/*
 * Runs a password change for a view: it checks the new password locally, then asks the account
 * repository to change it. Each step is published as a copy of a single LiveData UiState. A view
 * calls changeNewPassword, watches uiState, and clears the invalid-password, error and success
 * flags through the dismiss and reset methods once it has shown them.
 */
package com.belritec.student.core.viewmodel.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.student.core.repository.account.AccountRepository
import kotlinx.coroutines.launch
import timber.log.Timber

class ChangePasswordViewModelImpl(private val repo: AccountRepository) : ChangePasswordViewModel() {
    private val mUiState = MutableLiveData(UiState())
    override val uiState: LiveData<UiState> = mUiState

    /**
     * A new password passes only when it has at least 5 characters, contains no space, equals the
     * confirmation and differs from the old one. For example, old "abcde" with new "abcdf" entered
     * twice passes.
     */
    private fun validateNewPassword(oldPass: String, newPass: String, confirmNewPass: String): Boolean {
        return newPass.length >= 5 && !newPass.contains(" ") && newPass == confirmNewPass && oldPass != newPass
    }

    override fun changeNewPassword(
        oldPass: String,
        newPass: String,
        confirmNewPass: String,
        isLogoutOtherDevice: Boolean
    ) {
        viewModelScope.launch {
            try {
                // Loading is raised before validation runs, so the invalid branch below must lower
                // it again.
                mUiState.value = mUiState.value?.copy(isLoading = true)
                if (!validateNewPassword(oldPass, newPass, confirmNewPass)) {
                    // invalid password
                    mUiState.value = mUiState.value?.copy(isLoading = false, isInvalidPassword = true)
                    return@launch
                }
                val isSuccess = repo.changePassword(oldPass, newPass, isLogoutOtherDevice)
                mUiState.value = mUiState.value?.copy(isLoading = false, isInvalidPassword = false, isSucceed = isSuccess)
            } catch (e: Exception) {
                Timber.e(e)
                mUiState.value = mUiState.value?.copy(
                    isLoading = false,
                    isInvalidPassword = false,
                    error = e
                )
            }
        }
    }

    override fun dismissError() {
        mUiState.value = mUiState.value?.copy(error = null)
    }

    override fun dismissInvalidPass() {
        mUiState.value = mUiState.value?.copy(isInvalidPassword = false)
    }

    override fun resetSuccessState() {
        mUiState.value = mUiState.value?.copy(isSucceed = null)
    }
}
