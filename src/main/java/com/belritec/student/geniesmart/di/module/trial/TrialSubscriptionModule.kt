/*
 * Binds the trial-subscription repository and its remote source from interface to Impl. Injecting
 * TrialSubscriptionRepository or TrialSubscriptionRemote therefore yields the matching
 * implementation, and no local store or view model is involved.
 */
package com.belritec.student.geniesmart.di.module.trial

import com.belritec.student.geniesmart.data.repository.TrialSubscriptionRepositoryImpl
import com.belritec.student.geniesmart.data.store.remote.TrialSubscriptionRemote
import com.belritec.student.geniesmart.data.store.remote.TrialSubscriptionRemoteImpl
import com.belritec.student.geniesmart.domain.repository.TrialSubscriptionRepository
import dagger.Binds
import dagger.Module

@Module
interface TrialSubscriptionModule {

    @Binds
    fun bindRemoteDataStore(remote: TrialSubscriptionRemoteImpl): TrialSubscriptionRemote

    @Binds
    fun bindTrialRepository(repository: TrialSubscriptionRepositoryImpl): TrialSubscriptionRepository
}
