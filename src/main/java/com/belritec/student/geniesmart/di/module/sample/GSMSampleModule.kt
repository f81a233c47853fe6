/*
 * Registers the sample view model in the view-model map under both SampleViewModel and
 * SampleViewModelImpl.
 */
package com.belritec.student.geniesmart.di.module.sample

import androidx.lifecycle.ViewModel

import com.belritec.student.core.di.module.ViewModelKey
import com.belritec.student.geniesmart.presentation.SampleViewModel
import com.belritec.student.geniesmart.presentation.SampleViewModelImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface GSMSampleModule {

    /**
     * This entry serves lookups by the interface class, and the entry below serves lookups by the
     * Impl class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SampleViewModel::class)
    fun bindViewModel(sampleViewModel: SampleViewModelImpl): ViewModel

    /**
     * 子类的ViewModel也需要提供
     */
    @Binds
    @IntoMap
    @ViewModelKey(SampleViewModelImpl::class)
    fun bindViewModelImpl(sampleViewModel: SampleViewModelImpl): ViewModel
}
