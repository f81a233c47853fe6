/*
 * Puts TestCatalogViewModelImpl into the view model map under two keys, its own class and the
 * TestCatalogViewModel type. GcViewModelFactory then finds it by exact lookup whichever of the two
 * classes a screen requests.
 */
package com.belritec.student.genieclass.di.module

import androidx.lifecycle.ViewModel

import com.belritec.student.core.di.module.ViewModelKey
import com.belritec.student.genieclass.viewmodel.sample.TestCatalogViewModel
import com.belritec.student.genieclass.viewmodel.sample.TestCatalogViewModelImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface TestCatalogModule {

    @Binds
    @IntoMap
    @ViewModelKey(TestCatalogViewModelImpl::class)
    fun bindViewModelImpl(sampleViewModel: TestCatalogViewModelImpl): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TestCatalogViewModel::class)
    fun bindViewModel(sampleViewModel: TestCatalogViewModelImpl): ViewModel

}
