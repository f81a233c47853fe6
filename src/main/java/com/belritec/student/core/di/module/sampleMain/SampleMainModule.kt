/*
 * Binds only the sample main view model, as ViewModel under two ViewModelKey keys: its
 * implementation class and its interface. This module has no store or repository bindings, so any
 * dependencies the view model injects must be bound in other modules.
 */
package com.belritec.student.core.di.module.sampleMain

import androidx.lifecycle.ViewModel

import com.belritec.student.core.di.module.ViewModelKey
import com.belritec.student.core.viewmodel.sampleMain.SampleMainViewModel
import com.belritec.student.core.viewmodel.sampleMain.SampleMainViewModelImpl

import dagger.Binds
import dagger.Module

@Module
interface SampleMainModule {
    @Binds
    @ViewModelKey(SampleMainViewModelImpl::class)
    fun bindViewModelImpl(viewModel: SampleMainViewModelImpl): ViewModel

    @Binds
    @ViewModelKey(SampleMainViewModel::class)
    fun bindViewModel(viewModel: SampleMainViewModelImpl): ViewModel
}
