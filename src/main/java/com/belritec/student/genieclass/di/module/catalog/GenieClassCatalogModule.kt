/*
 * Adds the catalog view model to the ViewModel map in Hilt's ViewModelComponent, keyed by the
 * class named in ViewModelKey. The one implementation is entered twice, under its concrete class
 * and under the GenieClassCatalogViewModel interface, so a lookup by either key finds it.
 */
package com.belritec.student.genieclass.di.module.catalog

import androidx.lifecycle.ViewModel
import com.belritec.student.genieclass.di.module.ViewModelKey
import com.belritec.student.genieclass.viewmodel.catalog.GenieClassCatalogViewModel
import com.belritec.student.genieclass.viewmodel.catalog.GenieClassCatalogViewModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.multibindings.IntoMap

/* viewmodels */
@Module
@InstallIn(ViewModelComponent::class)
interface GenieClassCatalogModule {

    /**
     * Unscoped, so each map entry builds its own instance when asked for; the two keys must differ
     * or Dagger reports a duplicate map key.
     */
    @IntoMap
    @ViewModelKey(GenieClassCatalogViewModelImpl::class)
    @Binds
    fun bindGenieClassViewModelImpl(viewModel: GenieClassCatalogViewModelImpl):
            ViewModel

    @IntoMap
    @ViewModelKey(GenieClassCatalogViewModel::class)
    @Binds
    fun bindGenieClassViewModel(viewModel: GenieClassCatalogViewModelImpl):
            ViewModel
}
