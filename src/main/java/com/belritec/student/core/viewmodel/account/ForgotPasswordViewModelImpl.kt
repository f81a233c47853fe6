/*
 * Runs the forgot-password request on viewModelScope and publishes each step by replacing the
 * UiState held in one MutableLiveData with a modified copy. A call first sets isLoading. When the
 * repository returns, it stores the server message and sets finishForgotPassword. If the call
 * throws any Exception, that exception is stored as error.
 */
package com.belritec.student.core.viewmodel.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.student.core.repository.account.AccountRepository
import kotlinx.coroutines.launch

class ForgotPasswordViewModelImpl(
    private val repo: AccountRepository,
) : ForgotPasswordViewModel() {
    private val mUiState = MutableLiveData(UiState())

    override val uiState: LiveData<UiState> = mUiState

    override fun forgotPassword(username: String) {
        viewModelScope.launch {
            // Only isLoading changes here, so an error from an earlier attempt stays in the state
            // until dismissError runs.
            mUiState.value = mUiState.value?.copy(isLoading = true)

            try {
                val serverMessage = repo.forgotPassword(username)
                mUiState.value = mUiState.value?.copy(
                    isLoading = false,
                    serverSuccessMessage = serverMessage,
                    finishForgotPassword = true
                )
            } catch (e: Exception) {
                mUiState.value = mUiState.value?.copy(isLoading = false, error = e)
            }
        }
    }

    override fun dismissError() {
        mUiState.value = mUiState.value?.copy(error = null)
    }
}
