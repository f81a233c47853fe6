/*
 * Logs in on viewModelScope, then syncs subscriptions and subjects in turn for the returned user
 * before publishing the outcome as a copied UiState. An Exception from any of the three repository
 * calls ends loading and is stored as error, with success set to false.
 */
package com.belritec.student.core.viewmodel.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.student.core.repository.account.AccountRepository
import com.belritec.student.core.repository.subject.SubjectRepository
import com.belritec.student.core.repository.subscription.SubscriptionRepository
import kotlinx.coroutines.launch

class LoginViewModelImpl(
    private val repo: AccountRepository,
    private val subscriptionRepo: SubscriptionRepository,
    private val subjectRepo: SubjectRepository
) : LoginViewModel() {
    private val mUiState = MutableLiveData(UiState())

    override val uiState: LiveData<UiState> = mUiState

    override fun login(username: String, password: String) {
        viewModelScope.launch {
            mUiState.value = mUiState.value?.copy(isLoading = true)
            try {
                val data = repo.login(
                    username, password
                )

                subscriptionRepo.getAndSync(true, data?.userUid)
                subjectRepo.getAndSync(true, data?.userUid)

                // A null login result still runs both syncs with a null uid, then ends with
                // success false and no error.
                mUiState.value = mUiState.value?.copy(isLoading = false, success = data != null)
            } catch (e: Exception) {
                mUiState.value =
                    mUiState.value?.copy(isLoading = false, error = e, success = false)
            }
        }
    }

    override fun dismissError() {
        mUiState.value.let {
            // Returns early when no error is shown, so observers get no redundant update.
            if (it?.error == null) return
            mUiState.value = mUiState.value?.copy(error = null)
        }
    }
}
