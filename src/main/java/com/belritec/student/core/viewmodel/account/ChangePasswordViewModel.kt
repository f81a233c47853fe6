/*
 * Declares the password-change screen contract: implementations publish UiState through LiveData,
 * while the view calls changeNewPassword and then the dismiss and reset methods to clear the
 * flags.
 */
package com.belritec.student.core.viewmodel.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

abstract class ChangePasswordViewModel : ViewModel() {
    abstract val uiState: LiveData<UiState>

    abstract fun dismissError()
    abstract fun dismissInvalidPass()

    abstract fun changeNewPassword(
        oldPass: String,
        newPass: String,
        confirmNewPass: String,
        isLogoutOtherDevice: Boolean
    )

    abstract fun resetSuccessState()

    /**
     * With null as its default, isSucceed can hold a third state besides true and false.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val isInvalidPassword: Boolean = false,
        val error: Exception? = null,
        val isSucceed: Boolean? = null
    )

}
