/*
 * Backs the catalog view model with subject, subscription and account repositories, running each
 * call as a coroutine in viewModelScope. One SubjectSubscriptionState object is created up front
 * and mutated in place; init publishes the stored selection, then syncs subscriptions and subjects
 * and publishes again.
 */
package com.belritec.student.genieclass.viewmodel.sample

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.core.repository.account.AccountRepository
import com.belritec.student.core.repository.subject.SubjectRepository
import com.belritec.student.core.repository.subscription.SubscriptionRepository
import kotlinx.coroutines.launch

class TestCatalogViewModelImpl(
    private val subjectRepo: SubjectRepository,
    private val subscriptionRepo: SubscriptionRepository,
    private val accountRepository: AccountRepository
) : TestCatalogViewModel() {

    /**
     * Starts with isLoading true, so observers see a loading state until init finishes or fails.
     */
    private var mUiSubjectSubscription = MutableLiveData(SubjectSubscriptionState())
    override val uiSubjectSubscription: LiveData<SubjectSubscriptionState>
        get() = mUiSubjectSubscription


    override fun setSelectedSubject(realmSubject: RealmSubject) {
        viewModelScope.launch {
            subjectRepo.setSelected(realmSubject)
            // Mutates the current state without reassigning value, so observers are not notified
            // until init next publishes.
            mUiSubjectSubscription.value?.selectedSubject = realmSubject
        }
    }


    override fun init() {
        viewModelScope.launch {
            // If any call throws, the error is published with isLoading cleared and the synced
            // subjects are never published.
            try {
                val uiState = mUiSubjectSubscription.value

                uiState?.selectedSubject = subjectRepo.getSelected()
                // Publishes the saved selection early, while isLoading is still true.
                mUiSubjectSubscription.value = uiState

                // Subscriptions sync before subjects; the result is not kept.
                subscriptionRepo.getAndSync(true)
                uiState?.apply {
                    subjects = subjectRepo.getAndSync(true)
                    selectedSubject = subjectRepo.getSelected()
                    isLoading = false
                }
                mUiSubjectSubscription.value = uiState
            } catch (ex: Exception) {
                // failures while loading are published to the UI state
                mUiSubjectSubscription.value = mUiSubjectSubscription.value?.apply {
                    exception = ex
                    isLoading = false
                }
            }
        }
    }

    override fun logout() {
        viewModelScope.launch {
            // Runs in viewModelScope, so it is cancelled if the view model is cleared first.
            accountRepository.logout()
        }
    }

}
