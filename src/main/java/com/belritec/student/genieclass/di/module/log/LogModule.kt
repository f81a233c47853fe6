/*
 * Binds the log repository and the log remote data store interfaces to their implementations.
 */
package com.belritec.student.genieclass.di.module.log

import com.belritec.student.genieclass.datastore.log.LogRemoteDataStore
import com.belritec.student.genieclass.datastore.log.LogRemoteDataStoreImpl
import com.belritec.student.genieclass.repository.log.LogRepository
import com.belritec.student.genieclass.repository.log.LogRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
interface LogModule {

    /**
     * Injecting LogRepository yields LogRepositoryImpl.
     */
    @Binds
    fun bindsLogRepo(
        remote: LogRepositoryImpl
    ): LogRepository

    /**
     * LogRepositoryImpl can inject this interface and get the Impl.
     */
    @Binds
    fun bindsLogRemoteStore(
        remote: LogRemoteDataStoreImpl
    ): LogRemoteDataStore
}
