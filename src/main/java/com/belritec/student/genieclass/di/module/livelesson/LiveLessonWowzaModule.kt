/*
 * Adds the Wowza live-lesson view model to the ViewModel map in ViewModelComponent, registering
 * one implementation under its concrete class and under the LiveLessonWowzaViewModel interface so
 * either key resolves.
 */
package com.belritec.student.genieclass.di.module.livelesson

import androidx.lifecycle.ViewModel
import com.belritec.student.genieclass.di.module.ViewModelKey
import com.belritec.student.genieclass.viewmodel.livelessonwowza.LiveLessonWowzaViewModel
import com.belritec.student.genieclass.viewmodel.livelessonwowza.LiveLessonWowzaViewModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.multibindings.IntoMap

/* viewmodels */
@Module
@InstallIn(ViewModelComponent::class)
interface LiveLessonWowzaModule {

    /**
     * Unscoped, so each entry yields its own instance; the two keys must differ to avoid a
     * duplicate map key.
     */
    @IntoMap
    @ViewModelKey(LiveLessonWowzaViewModelImpl::class)
    @Binds
    fun bindViewModelImpl(viewModel: LiveLessonWowzaViewModelImpl):
            ViewModel

    @IntoMap
    @ViewModelKey(LiveLessonWowzaViewModel::class)
    @Binds
    fun bindViewModel(viewModel: LiveLessonWowzaViewModelImpl):
            ViewModel
}
