/*
 * Maps three interfaces to implementations for injection: the live lesson repository, plus the
 * remote and local account data stores from the core package.
 */
package com.belritec.student.genieclass.di.module.livelessonlivekit

import com.belritec.student.core.datastore.account.AccountLocalDataStore
import com.belritec.student.core.datastore.account.AccountLocalDataStoreImpl
import com.belritec.student.core.datastore.account.AccountRemoteDataStore
import com.belritec.student.core.datastore.account.AccountRemoteDataStoreImpl
import com.belritec.student.genieclass.repository.livekit.LiveLessonLiveKitRepository
import com.belritec.student.genieclass.repository.livekit.LiveLessonLiveKitRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
interface LiveLessonLiveKitRepoModule {

    /**
     * Injecting LiveLessonLiveKitRepository yields the Impl; the Impl's own dependencies come from
     * other bindings in the same component.
     */
    @Binds
    fun bindsRepo(
        repository: LiveLessonLiveKitRepositoryImpl
    ): LiveLessonLiveKitRepository

    /**
     * Dagger reports a duplicate binding if another module installed alongside this one also binds
     * AccountRemoteDataStore or AccountLocalDataStore.
     */
    @Binds
    fun bindsAccountRemoteStore(
        local: AccountRemoteDataStoreImpl
    ): AccountRemoteDataStore


    @Binds
    fun bindsAccountLocalStore(
        local: AccountLocalDataStoreImpl
    ): AccountLocalDataStore


}
