/*
 * Binds the change-language feature for Dagger. The local data store and repository interfaces
 * each resolve to their implementation, and one view model implementation is bound as ViewModel
 * under keys for both its implementation class and its interface. No remote store is bound here.
 */
package com.belritec.student.core.di.module.changelanguage

import androidx.lifecycle.ViewModel

import com.belritec.student.core.datastore.changelanguage.ChangeLanguageLocalDataStore
import com.belritec.student.core.datastore.changelanguage.ChangeLanguageLocalDataStoreImpl
import com.belritec.student.core.di.module.ViewModelKey
import com.belritec.student.core.repository.changelanguage.ChangeLanguageRepository
import com.belritec.student.core.repository.changelanguage.ChangeLanguageRepositoryImpl
import com.belritec.student.core.viewmodel.changelanguage.ChangeLanguageViewModel
import com.belritec.student.core.viewmodel.changelanguage.ChangeLanguageViewModelImpl

import dagger.Binds
import dagger.Module

@Module
interface ChangeLanguageModule {
    @Binds
    fun bindsLocalStore(local: ChangeLanguageLocalDataStoreImpl): ChangeLanguageLocalDataStore

    @Binds
    fun bindsRepo(repo: ChangeLanguageRepositoryImpl) : ChangeLanguageRepository

    /**
     * This binding and the next both return ChangeLanguageViewModelImpl, so either key class
     * reaches the same implementation type.
     */
    @Binds
    @ViewModelKey(ChangeLanguageViewModelImpl::class)
    fun bindViewModelImpl(viewModel: ChangeLanguageViewModelImpl): ViewModel

    @Binds
    @ViewModelKey(ChangeLanguageViewModel::class)
    fun bindViewModel(viewModel: ChangeLanguageViewModelImpl): ViewModel
}
