/*
 * Maps the Smart2Class remote data store and repository interfaces to their implementations for
 * Dagger. The module binds no view model and no local store.
 */
package com.belritec.student.core.di.module.smart2class

import com.belritec.student.core.datastore.smart2class.Smart2ClassRemoteDataStore
import com.belritec.student.core.datastore.smart2class.Smart2ClassRemoteDataStoreImpl
import com.belritec.student.core.repository.smart2class.Smart2ClassRepository
import com.belritec.student.core.repository.smart2class.Smart2ClassRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
interface Smart2ClassModule {

    @Binds
    fun bindsSmart2ClassRemote(remote: Smart2ClassRemoteDataStoreImpl): Smart2ClassRemoteDataStore

    /**
     * If Smart2ClassRepositoryImpl injects Smart2ClassRemoteDataStore, the binding above supplies
     * it.
     */
    @Binds
    fun bindRepository(repo: Smart2ClassRepositoryImpl) : Smart2ClassRepository
}
