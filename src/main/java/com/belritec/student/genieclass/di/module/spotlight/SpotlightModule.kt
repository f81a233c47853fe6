/*
 * Binds the spotlight repository and remote data store interfaces to their implementation classes.
 */
package com.belritec.student.genieclass.di.module.spotlight

import com.belritec.student.genieclass.datastore.spotlight.SpotlightRemoteDataStore
import com.belritec.student.genieclass.datastore.spotlight.SpotlightRemoteDataStoreImpl
import com.belritec.student.genieclass.repository.spotlight.SpotlightRepository
import com.belritec.student.genieclass.repository.spotlight.SpotlightRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
interface SpotlightModule {

    /**
     * Anything injecting SpotlightRepository gets SpotlightRepositoryImpl, whose dependencies come
     * from other bindings in the component.
     */
    @Binds
    fun bindsRepo(
        repo: SpotlightRepositoryImpl
    ): SpotlightRepository

    @Binds
    fun bindsRemoteStore(
        remote: SpotlightRemoteDataStoreImpl
    ): SpotlightRemoteDataStore
}
