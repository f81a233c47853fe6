/*
 * Binds GcViewModelFactory as the ViewModelProvider.Factory of each subcomponent that includes
 * this module.
 */
package com.belritec.student.genieclass.di.module

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: GcViewModelFactory): ViewModelProvider.Factory

}
