/*
 * Registers PerformanceReportViewModelImpl in the ViewModel multibound map under both its
 * interface class and its own class. A request keyed by either class therefore builds the same
 * implementation.
 */
package com.belritec.android.di.module.performancereport

import androidx.lifecycle.ViewModel
import com.belritec.android.viewmodel.performanceReport.PerformanceReportViewModel
import com.belritec.android.viewmodel.performanceReport.PerformanceReportViewModelImpl
import com.belritec.student.core.di.module.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface PerformanceReportTaskModule {

    /**
     * Map keys must be unique in the component, so neither class may be keyed again elsewhere.
     */
    @Binds
    @[IntoMap ViewModelKey(PerformanceReportViewModel::class)]
    fun bindViewModel(viewModel: PerformanceReportViewModelImpl): ViewModel

    @Binds
    @[IntoMap ViewModelKey(PerformanceReportViewModelImpl::class)]
    fun bindViewModelImpl(viewModel: PerformanceReportViewModelImpl): ViewModel

}
