/*
 * Binds the streak repository and its local and remote data stores from interface to Impl so that
 * Dagger can supply them. This module adds nothing to the view-model map.
 */
package com.belritec.student.geniesmart.di.module.streak

import com.belritec.student.geniesmart.data.repository.StreakRepositoryImpl
import com.belritec.student.geniesmart.data.store.local.StreakLocalDataStore
import com.belritec.student.geniesmart.data.store.local.StreakLocalDataStoreImpl
import com.belritec.student.geniesmart.data.store.remote.StreakRemoteDataStore
import com.belritec.student.geniesmart.data.store.remote.StreakRemoteDataStoreImpl
import com.belritec.student.geniesmart.domain.repository.StreakRepository
import dagger.Binds
import dagger.Module

@Module
interface GSMStreakModule {

    @Binds
    fun bindStreakDataStore(localDataStore: StreakLocalDataStoreImpl): StreakLocalDataStore

    @Binds
    fun bindStreakRemoteDataStore(remoteDataStore: StreakRemoteDataStoreImpl): StreakRemoteDataStore

    /**
     * A request for StreakRepository is served by building StreakRepositoryImpl.
     */
    @Binds
    fun bindStreakRepository(repository: StreakRepositoryImpl): StreakRepository
}
