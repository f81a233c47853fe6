/*
 * Edits contact details: the phone number is checked against rules chosen by config.countryCode,
 * then the email is checked. The repository is called only when both checks pass, and every
 * outcome is written as a copy of the UiState LiveData.
 */
package com.belritec.student.core.viewmodel.account

import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.student.core.repository.account.AccountRepository
import kotlinx.coroutines.launch
import timber.log.Timber

class EditContactInfoViewModelImpl(private val repo: AccountRepository) : EditContactInfoViewModel() {
    private val mUiState = MutableLiveData(UiState())
    override var config: Config = Config()
    override val uiState: LiveData<UiState> = mUiState

    private fun validateEmail(email: String): Boolean {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * For "+65", exactly 8 characters pass. For "+62", the number must start with '8' and the
     * later 8-to-15 length check still applies, so "81234" fails there. Other codes need 8 to 15
     * characters. The length test runs before first(), so an empty string never reaches that call.
     */
    private fun validatePhoneNumber(phoneNumber: String): Boolean {
        if ((config.countryCode == "+65") && phoneNumber.length != 8) {
            return false
        }
        if ((config.countryCode == "+62") && (phoneNumber.length > 15 || phoneNumber.length < 5 || phoneNumber.first() != '8')) {
            return false
        }
        else if ((config.countryCode == "+65")) return true
        if (phoneNumber.length > 15 || phoneNumber.length < 8) {
            return false
        }
        return true
    }

    override fun dismissError() {
        mUiState.value = mUiState.value?.copy(error = null)
    }

    override fun dismissInvalidState() {
        mUiState.value = mUiState.value?.copy(state = null)
    }

    override fun updateContactInfo(email: String, phoneNumber: String) {
        viewModelScope.launch {
            try {
                // The phone number is checked before the email, so only the first failing field is
                // reported. Loading is raised only after both checks pass.
                if (!validatePhoneNumber(phoneNumber)) {
                    mUiState.value = mUiState.value?.copy(isLoading = false, state = EditContactState.INVALID_PHONE_NUMBER)
                    return@launch
                } else if (!validateEmail(email)) {
                    mUiState.value = mUiState.value?.copy(isLoading = false, state = EditContactState.INVALID_EMAIL)
                    return@launch
                }
                mUiState.value = mUiState.value?.copy(isLoading = true)
                // An exception here is caught below; success keeps its previous value, and the
                // error is held until dismissError clears it.
                val isSuccess = repo.changeContactDetail(email, phoneNumber)
                mUiState.value = mUiState.value?.copy(isLoading = false, success = isSuccess)
            } catch (e: Exception) {
                Timber.e(e)
                mUiState.value = mUiState.value?.copy(isLoading = false, error = e)
            }
        }
    }
}
