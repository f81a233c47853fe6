/*
 * Declares the login screen's contract: a LiveData UiState with loading, error and success fields,
 * a login call, and a call that clears the error.
 */
package com.belritec.student.core.viewmodel.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

abstract class LoginViewModel : ViewModel() {
    data class UiState(
        var isLoading: Boolean = false,
        val error: Exception? = null,
        var success: Boolean = false
    )

    abstract val uiState: LiveData<UiState>

    abstract fun login(username: String, password: String)

    abstract fun dismissError()
}
