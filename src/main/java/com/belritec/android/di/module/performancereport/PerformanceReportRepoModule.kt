/*
 * Binds PerformanceReportRepository to PerformanceReportRepositoryImpl, so classes injecting the
 * repository interface receive the implementation.
 */
package com.belritec.android.di.module.performancereport

import com.belritec.android.repository.performanceReport.PerformanceReportRepository
import com.belritec.android.repository.performanceReport.PerformanceReportRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
interface PerformanceReportRepoModule {
    @Binds
    fun bindsPRRepository(repo: PerformanceReportRepositoryImpl) : PerformanceReportRepository
}
