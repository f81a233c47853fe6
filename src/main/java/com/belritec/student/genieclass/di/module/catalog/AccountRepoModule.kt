/*
 * Binds the account and subject data-store interfaces and the account repository interface to
 * their implementation classes in the application-wide Hilt component. Each binding is @Singleton,
 * so every consumer of an interface shares one instance for the life of the application. Dagger
 * generates the wiring, so each implementation class must itself be something Dagger can
 * construct.
 */
package com.belritec.student.genieclass.di.module.catalog

import com.belritec.student.core.datastore.account.AccountLocalDataStore
import com.belritec.student.core.datastore.account.AccountLocalDataStoreImpl
import com.belritec.student.core.datastore.account.AccountRemoteDataStore
import com.belritec.student.core.datastore.account.AccountRemoteDataStoreImpl
import com.belritec.student.core.datastore.subject.SubjectLocalDataStore
import com.belritec.student.core.datastore.subject.SubjectLocalDataStoreImpl
import com.belritec.student.core.repository.account.AccountRepository
import com.belritec.student.core.repository.account.AccountRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AccountRepoModule {

    @Singleton
    @Binds
    fun bindsLocalStore(
        local: AccountLocalDataStoreImpl
    ): AccountLocalDataStore

    /**
     * Binding SubjectLocalDataStore again in another SingletonComponent module would be a
     * duplicate-binding error.
     */
    @Singleton
    @Binds
    fun bindsSubjectLocalStore(
        local: SubjectLocalDataStoreImpl
    ): SubjectLocalDataStore

    @Singleton
    @Binds
    fun bindsRemoteStore(
        remote: AccountRemoteDataStoreImpl
    ): AccountRemoteDataStore

    @Singleton
    @Binds
    fun bindsRepo(
        repo: AccountRepositoryImpl
    ): AccountRepository
}
