/*
 * Declares an account settings contract: one LiveData carries loading and error status, the other
 * email, phone number and country code; getAccountInfoData fills the details and dismissError
 * clears the error.
 */
package com.belritec.student.core.viewmodel.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

abstract class AccountSettingsViewModel : ViewModel() {

    abstract val uiState: LiveData<UiState>

    abstract val accountInfoState: LiveData<AccountInfoState>

    abstract fun getAccountInfoData()

    abstract fun dismissError()

    data class UiState(
        val isLoading: Boolean = false,
        val error: Exception? = null
    )

    data class AccountInfoState(
        val email: String = "",
        val phoneNumber: String = "",
        val countryCode: String = "",
    )

}
