/*
 * Tells Dagger which concrete subscription classes to supply wherever the repository, local data
 * store or remote data store interface is injected. Each @Binds method maps one interface to its
 * implementation and is never executed.
 */
package com.belritec.student.core.di.module.subscription

import com.belritec.student.core.datastore.subscription.SubscriptionLocalDataStore
import com.belritec.student.core.datastore.subscription.SubscriptionLocalDataStoreImpl
import com.belritec.student.core.datastore.subscription.SubscriptionRemoteDataStore
import com.belritec.student.core.datastore.subscription.SubscriptionRemoteDataStoreImpl
import com.belritec.student.core.repository.subscription.SubscriptionRepository
import com.belritec.student.core.repository.subscription.SubscriptionRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
interface SubscriptionModule {

    @Binds
    fun bindRepository(repo: SubscriptionRepositoryImpl): SubscriptionRepository

    @Binds
    fun bindSubscriptionLocalDataStore(local: SubscriptionLocalDataStoreImpl): SubscriptionLocalDataStore

    @Binds
    fun bindsSubscriptionRemoteStore(remote: SubscriptionRemoteDataStoreImpl): SubscriptionRemoteDataStore
}
