/*
 * Implements the subscription screen model on viewModelScope. Each request copies the current
 * UiState, sets isLoading, awaits the repository, then publishes either the results or the caught
 * exception. A successful subject load raises isRefreshingPage, and resetRefreshingSubjectsStatus
 * or resetError lowers it, so the screen acts on each load once. Config is filled in
 * asynchronously from the account profile.
 */
package com.belritec.android.viewmodel.subject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.SkuDetails
import com.belritec.student.core.repository.account.AccountRepository
import com.belritec.student.core.repository.subscription.SubscriptionRepository
import kotlinx.coroutines.launch
import timber.log.Timber

class SubscriptionSubjectsViewModelImpl(
    private val subscriptionRepo: SubscriptionRepository,
    private val accountRepo: AccountRepository
) : SubscriptionSubjectsViewModel() {

    override var config: Config = Config()
    /**
     * Starts non-null and is only replaced by copies of itself, so every ?.copy call applies.
     */
    private val mUiState = MutableLiveData(UiState())
    override val uiState: LiveData<UiState> = mUiState

    init {
        // Runs once at creation; until the profile lookup finishes, or if it throws,
        // isVietnamStudent stays false.
        setIsVietnamStudent()
    }

    private fun setIsVietnamStudent() {
        viewModelScope.launch {
            try {
                // "84" is Vietnam's country calling code
                config = config.copy(isVietnamStudent =
                accountRepo.getUserProfile()?.countryCode == "84"
                )
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    override fun requestSubjectPlans(subjectId: String, skuDetail: SkuDetails) {
        viewModelScope.launch {
            try {
                mUiState.value = mUiState.value?.copy(isLoading = true)
                val priceCurrencyCode: String = skuDetail.priceCurrencyCode
                mUiState.value = mUiState.value?.copy(isLoading = false)

            } catch (e: Exception) {
                mUiState.value = mUiState.value?.copy(
                    isLoading = false, error = e)
            }
        }
    }

    override fun requestSubjects(forceDownload: Boolean) {
        viewModelScope.launch {
            try {
                mUiState.value = mUiState.value?.copy(isLoading = true)
                // Suspends here while isLoading is true; a throw skips the success copy, so an
                // earlier listSubscription is kept beside the error.
                val listSubscription = subscriptionRepo.getAndSync(forceDownload)
                mUiState.value = mUiState.value?.copy(
                    isLoading = false,
                    listSubscription = listSubscription,
                    isRefreshingPage = true
                )
            } catch (e: Exception) {
                mUiState.value = mUiState.value?.copy(
                    isLoading = false, error = e)
            }
        }
    }

    override fun resetError() {
        viewModelScope.launch {
            // Also lowers isRefreshingPage, so a dismissed error does not leave a refresh pending.
            mUiState.value =
                mUiState.value?.copy(
                    error = null,
                    isRefreshingPage = false
                )
        }
    }

    override fun resetRefreshingSubjectsStatus() {
        // Unlike resetError, this assigns directly rather than launching, so callers must be on
        // the main thread, as LiveData.setValue requires.
        mUiState.value =
            mUiState.value?.copy(isRefreshingPage = false)
    }
}
