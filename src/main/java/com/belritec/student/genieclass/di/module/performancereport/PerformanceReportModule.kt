/*
 * Binds the performance report repository and its remote data store interfaces to their Impl
 * classes.
 */
package com.belritec.student.genieclass.di.module.performancereport

import com.belritec.student.genieclass.datastore.performancereport.PerformanceReportRemoteDataStore
import com.belritec.student.genieclass.datastore.performancereport.PerformanceReportRemoteDataStoreImpl
import com.belritec.student.genieclass.repository.performancereport.PerformanceReportRepository
import com.belritec.student.genieclass.repository.performancereport.PerformanceReportRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
interface PerformanceReportModule {

    /**
     * Consumers ask for PerformanceReportRepository and receive PerformanceReportRepositoryImpl,
     * built through its own binding.
     */
    @Binds
    fun bindsPerformanceReportRepo(
        repository: PerformanceReportRepositoryImpl
    ): PerformanceReportRepository


    /**
     * Lets the repository Impl depend on the remote store interface instead of the concrete class.
     */
    @Binds
    fun bindsPerformanceReportRemoteStore(
        remote: PerformanceReportRemoteDataStoreImpl
    ): PerformanceReportRemoteDataStore

}
