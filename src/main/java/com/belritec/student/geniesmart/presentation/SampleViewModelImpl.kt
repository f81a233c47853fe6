/*
 * Runs repository calls in viewModelScope and publishes one shared SubjectSubscriptionState
 * through LiveData. init syncs subscriptions, then subjects and the stored selection.
 * setSelectedSubject saves a choice into that same object, and logout signs out before clearing
 * the master DAO.
 */
package com.belritec.student.geniesmart.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belritec.student.core.account.UserSession
import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.core.repository.account.AccountRepository
import com.belritec.student.core.repository.subject.SubjectRepository
import com.belritec.student.core.repository.subscription.SubscriptionRepository
import com.belritec.student.geniesmart.data.store.local.realm.GSMMasterDao

import kotlinx.coroutines.launch

class SampleViewModelImpl(
    private val subjectRepo: SubjectRepository,
    private val subscriptionRepo: SubscriptionRepository,
    private val gsmMasterDao: GSMMasterDao,

    private val accountRepository: AccountRepository,
    private val userSession: UserSession
) : SampleViewModel() {

    /**
     * The default state has isLoading true, so observers see loading before init finishes.
     */
    private val mUiSubjectSubscription = MutableLiveData<SubjectSubscriptionState?>(SubjectSubscriptionState())
    override val uiSubjectSubscription: LiveData<SubjectSubscriptionState?>
        get() = mUiSubjectSubscription

    override fun init() {
        viewModelScope.launch {
            try {
                // copy publishes a fresh instance with the loading flag, and the later steps
                // mutate that instance.
                mUiSubjectSubscription.value = mUiSubjectSubscription.value?.copy(isLoading = true)
                val state = mUiSubjectSubscription.value
                // The subscription sync finishes before the subject sync. If either one throws,
                // the published state clears isLoading and records the exception.
                subscriptionRepo.getAndSync(true)
                // If the LiveData held null, the subject sync is skipped and null is published
                // again.
                state?.also {
                    it.subjects = subjectRepo.getAndSync(true)
                    it.selectedSubject = subjectRepo.getSelected()
                    it.isLoading = false
                }
                // Setting the same mutated instance still notifies observers, because LiveData
                // dispatches on every setValue.
                mUiSubjectSubscription.value = state
            } catch (e: Exception) {
                // Failures end loading and are published with the exception.
                mUiSubjectSubscription.value = mUiSubjectSubscription.value?.also {
                    // This mutates the current instance without copy, so subjects and selection
                    // keep whatever they held before the failure.
                    it.isLoading = false
                    it.exception = e
                }
            }
        }
    }

    override fun logout() {
        viewModelScope.launch {
            accountRepository.logout()
            // clearAll runs only after logout returns without throwing.
            gsmMasterDao.clearAll()
        }
    }

    override fun setSelectedSubject(realmSubject: RealmSubject) {
        viewModelScope.launch {
            subjectRepo.setSelected(realmSubject)
            // The new selection is published only after setSelected completes.
            mUiSubjectSubscription.value = mUiSubjectSubscription.value?.also {
                it.selectedSubject = realmSubject
            }
        }
    }
}
