/*
 * Maps the purchase-subscription repository and its remote data store to their implementations, so
 * the repository implementation can request the remote store by its interface.
 */
package com.belritec.android.di.module.studentsubject

import com.belritec.android.datastore.studentsubject.PurchaseSubscriptionRemoteDataStore
import com.belritec.android.datastore.studentsubject.PurchaseSubscriptionRemoteDataStoreImpl
import com.belritec.android.repository.subject.PurchaseSubscriptionRepository
import com.belritec.android.repository.subject.PurchaseSubscriptionRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
interface PurchaseSubscriptionModule {

    @Binds
    fun bindsPurchaseSubscriptionRepo(subjectRepo: PurchaseSubscriptionRepositoryImpl)
            : PurchaseSubscriptionRepository

    /**
     * Without this binding, any injection of PurchaseSubscriptionRemoteDataStore fails when Dagger
     * builds the component.
     */
    @Binds
    fun bindsPurchaseSubscriptionRemoteDataStore(remoteDataStore: PurchaseSubscriptionRemoteDataStoreImpl)
            : PurchaseSubscriptionRemoteDataStore

}
