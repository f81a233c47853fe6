/*
 * Declares what a forgot-password screen observes: one UiState snapshot exposed as LiveData, a
 * call that sends a request for a username, and a call that clears a shown error.
 */
package com.belritec.student.core.viewmodel.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

abstract class ForgotPasswordViewModel : ViewModel() {
    data class UiState(
        var isLoading: Boolean = false,
        var error: Exception? = null,
        var serverSuccessMessage: String? = null,
        var finishForgotPassword: Boolean = false
    )

    abstract val uiState: LiveData<UiState>

    abstract fun forgotPassword(username: String)

    abstract fun dismissError()
}
