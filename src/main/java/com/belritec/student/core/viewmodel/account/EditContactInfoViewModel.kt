/*
 * Declares the contract and state types for editing a user's email and phone number. config holds
 * the current values and the country code that the phone check reads. UiState reports loading, a
 * thrown error, success, or which field failed validation, and a null state means no field failed.
 */
package com.belritec.student.core.viewmodel.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

abstract class EditContactInfoViewModel : ViewModel() {
    data class Config(
        val email: String = "",
        val phoneNumber: String = "",
        val countryCode: String = ""
    )

    enum class EditContactState {
        INVALID_PHONE_NUMBER,
        INVALID_EMAIL
    }

    data class UiState(
        val isLoading: Boolean = false,
        val error: Exception? = null,
        val success: Boolean = false,
        val state: EditContactState? = null
    )

    abstract var config: Config
    abstract val uiState: LiveData<UiState>
    abstract fun updateContactInfo(email: String, phoneNumber: String)
    abstract fun dismissError()
    abstract fun dismissInvalidState()
}
