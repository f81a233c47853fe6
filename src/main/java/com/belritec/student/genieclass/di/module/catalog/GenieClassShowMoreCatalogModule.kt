/*
 * Adds the show-more catalog view model to the ViewModel map in ViewModelComponent. It registers
 * one implementation under two keys, its concrete class and the ShowMoreCatalogViewModel
 * interface, so lookups by either class resolve to it.
 */
package com.belritec.student.genieclass.di.module.catalog

import androidx.lifecycle.ViewModel
import com.belritec.student.genieclass.di.module.ViewModelKey
import com.belritec.student.genieclass.viewmodel.showmorecatalog.ShowMoreCatalogViewModel
import com.belritec.student.genieclass.viewmodel.showmorecatalog.ShowMoreCatalogViewModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.multibindings.IntoMap

/* viewmodels */
@Module
@InstallIn(ViewModelComponent::class)
interface GenieClassShowMoreCatalogModule {

    /**
     * Unscoped, so each entry constructs a separate instance on demand; the two map keys must stay
     * distinct.
     */
    @IntoMap
    @ViewModelKey(ShowMoreCatalogViewModelImpl::class)
    @Binds
    fun bindGenieClassViewModelImpl(viewModel: ShowMoreCatalogViewModelImpl):
            ViewModel

    @IntoMap
    @ViewModelKey(ShowMoreCatalogViewModel::class)
    @Binds
    fun bindGenieClassViewModel(viewModel: ShowMoreCatalogViewModelImpl):
            ViewModel
}
