/*
 * Binds the performance report remote data store interface to its implementation. This feature has
 * no local store binding in this module.
 */
package com.belritec.android.di.module.performancereport

import com.belritec.android.datastore.performanceReport.PerformanceReportRemoteDataStore
import com.belritec.android.datastore.performanceReport.PerformanceReportRemoteDataStoreImpl
import dagger.Binds
import dagger.Module

@Module
interface PerformanceReportDataStoreModule {
    @Binds
    fun bindsPRRemoteDataStore(remoteDataStore: PerformanceReportRemoteDataStoreImpl): PerformanceReportRemoteDataStore
}
