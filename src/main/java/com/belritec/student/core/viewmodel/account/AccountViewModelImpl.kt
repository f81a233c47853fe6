/*
 * Backs the account screen with two LiveData states, one for logout progress and errors and one
 * for the bubble balance panel. Construction starts a bubble refresh that reads the selected
 * subject and the bubble transaction, writes derived figures into the mutable config, then clears
 * loading. Network failures and other exceptions take separate recovery paths, and both clear
 * loading.
 */
package com.belritec.student.core.viewmodel.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.NoInternetException
import com.belritec.student.core.repository.account.AccountRepository
import com.belritec.student.core.repository.subject.SubjectRepository
import com.belritec.student.core.retrofit.model.bubbles.BubbleItemData
import kotlinx.coroutines.launch
import timber.log.Timber

class AccountViewModelImpl(
    private val accountRepo: AccountRepository,
    private val subjectRepo: SubjectRepository,
    private val userId: String
) : AccountViewModel() {

    override var config: Config = Config(userId = userId)

    private val mUiState = MutableLiveData(UiState())
    override val uiState: LiveData<UiState> = mUiState

    private val mBubblesUiState = MutableLiveData(BubblesUiState())
    override val bubblesUiState: LiveData<BubblesUiState> = mBubblesUiState

    init {
        updateBubblesInformation()
    }

    override fun dismissError() {
        mUiState.value = mUiState.value?.copy(error = null)
    }

    override fun logout() {
        viewModelScope.launch {
            try {
                mUiState.value = mUiState.value?.copy(isLoading = true)
                val result = accountRepo.logout()
                // A false repository result marks the logout as failed until
                // resetLogoutStatusFailed clears it; an exception sets error instead and leaves
                // that flag as it was.
                mUiState.value = mUiState.value?.copy(isLoading = false, isLogoutFailed = !result)
            } catch (e: Exception) {
                Timber.e(e)
                mUiState.value = mUiState.value?.copy(isLoading = false, error = e)
            }
        }
    }

    override fun resetLogoutStatusFailed() {
        mUiState.value = mUiState.value?.copy(isLogoutFailed = false)
    }

    override fun updateBubblesInformation() {
        viewModelScope.launch {
            try {
                mBubblesUiState.value = mBubblesUiState.value?.copy(isLoading = true)
                val curSubject = subjectRepo.getSelected()
                val bubbleInfo = accountRepo.getBubblesTransaction()
                updateBubblesViewModelConfig(curSubject, bubbleInfo)
                // The store shows only when the net balance is above 20: earnt 30 and spent 5 give
                // "25", so it shows, while exactly 20 does not.
                mBubblesUiState.value = mBubblesUiState.value?.copy(
                    isLoading = false,
                    showBubbleStore = config.userBubbles.toInt() > 20
                )
            } catch (e: NoInternetException) {
                onBubblesUpdateError()
            } catch (e: NetworkErrorException) {
                onBubblesUpdateError()
            } catch (e: Exception) {
                onBubblesUpdateFallback()
            }
        }
    }

    private suspend fun updateBubblesViewModelConfig(
        curSubject: RealmSubject?,
        transaction: BubbleItemData
    ) {
        config = config.copy(
            userBubbles = (transaction.bubblesEarnt.toInt() - transaction.bubblesSpent.toInt()).toString(),
            bubblesSpent = transaction.bubblesSpent,
            bubbleEarnt = transaction.bubblesEarnt,
            isJcui = curSubject == null || !curSubject.isImplementJCUI,
            isBubblesUpdated = true
        )
    }

    private suspend fun onBubblesUpdateError() {
        Timber.e("bubbles update failed")
        // The "-" placeholder is written only while no refresh has succeeded, so a balance from an
        // earlier success survives later network errors.
        if (!config.isBubblesUpdated) config = config.copy(userBubbles = "-")
        val curSubject = subjectRepo.getSelected()
        config = config.copy(isJcui = curSubject == null || !curSubject.isImplementJCUI)
        mBubblesUiState.value = mBubblesUiState.value?.copy(isLoading = false)
    }

    private suspend fun onBubblesUpdateFallback() {
        Timber.e("bubbles update failed")
        try {
            // The lookup is wrapped so that loading is still cleared if the repository throws
            // again; userBubbles keeps whatever value it had.
            val curSubject = subjectRepo.getSelected()
            config = config.copy(isJcui = curSubject == null || !curSubject.isImplementJCUI)
        } catch (e: Exception) {
        }
        mBubblesUiState.value = mBubblesUiState.value?.copy(isLoading = false)
    }
}
