/*
 * Binds CoreViewModelFactory as the ViewModelProvider.Factory given to any injection point that
 * asks for one.
 */
package com.belritec.student.core.di.module

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: CoreViewModelFactory): ViewModelProvider.Factory
}
