/*
 * Implements the account settings view model over an AccountRepository. getAccountInfoData
 * launches a coroutine in viewModelScope that raises the loading flag, downloads the user profile,
 * copies its contact fields into the info state and lowers the flag again; any exception is logged
 * and kept in the UI state until dismissError clears it.
 */
package com.belritec.student.core.viewmodel.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.student.core.database.realm.account.RealmUserProfile
import com.belritec.student.core.repository.account.AccountRepository
import kotlinx.coroutines.launch
import timber.log.Timber

class AccountSettingsViewModelImpl(
    private val repo: AccountRepository
) : AccountSettingsViewModel() {
    /**
     * Both states start from their defaults, so observers first see not loading, no error and
     * empty contact fields.
     */
    private val mUiState = MutableLiveData(UiState())
    private val mAccountInfoState = MutableLiveData(AccountInfoState())

    override val uiState: LiveData<UiState> = mUiState
    override val accountInfoState: LiveData<AccountInfoState> = mAccountInfoState

    override fun dismissError() {
        mUiState.value = mUiState.value?.copy(error = null)
    }

    override fun getAccountInfoData() {
        viewModelScope.launch {
            try {

                mUiState.value = mUiState.value?.copy(
                    isLoading = true
                )
                val userProfile: RealmUserProfile? = repo.downloadUserProfile()

                // A null profile or a null field becomes an empty string, so the screen shows
                // blanks instead of failing.
                mAccountInfoState.value = mAccountInfoState.value?.copy(
                    email = userProfile?.email ?: "",
                    phoneNumber = userProfile?.phoneNumber ?: "",
                    countryCode = userProfile?.countryCode ?: ""
                )

                mUiState.value = mUiState.value?.copy(
                    isLoading = false
                )

            } catch (e: Exception) {
                // Report the failure before exposing it to the UI
                Timber.e(e)
                mUiState.value = mUiState.value?.copy(
                    isLoading = false,
                    error = e
                )
            }
        }
    }
}
