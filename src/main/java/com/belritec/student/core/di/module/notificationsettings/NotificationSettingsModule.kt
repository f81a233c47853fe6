/*
 * Connects the notification settings feature to Dagger with a remote data store, a repository and
 * a view model, and binds no local store. The view model implementation is exposed as ViewModel
 * under keys for both its implementation class and its interface.
 */
package com.belritec.student.core.di.module.notificationsettings

import androidx.lifecycle.ViewModel

import com.belritec.student.core.datastore.notificationsettings.NotificationSettingsRemoteDataStore
import com.belritec.student.core.datastore.notificationsettings.NotificationSettingsRemoteDataStoreImpl
import com.belritec.student.core.di.module.ViewModelKey
import com.belritec.student.core.repository.notificationsettings.NotificationSettingsRepository
import com.belritec.student.core.repository.notificationsettings.NotificationSettingsRepositoryImpl
import com.belritec.student.core.viewmodel.notificationsettings.NotificationSettingsViewModel
import com.belritec.student.core.viewmodel.notificationsettings.NotificationSettingsViewModelImpl

import dagger.Binds
import dagger.Module

@Module
interface NotificationSettingsModule {
    @Binds
    fun bindsRemoteStore(remote: NotificationSettingsRemoteDataStoreImpl): NotificationSettingsRemoteDataStore

    @Binds
    fun bindsRepo(repo: NotificationSettingsRepositoryImpl) : NotificationSettingsRepository

    /**
     * Paired with the interface-keyed binding below. Both resolve to
     * NotificationSettingsViewModelImpl, so the two keys never yield different implementation
     * types.
     */
    @Binds
    @ViewModelKey(NotificationSettingsViewModelImpl::class)
    fun bindViewModelImpl(
        viewModel: NotificationSettingsViewModelImpl
    ): ViewModel

    @Binds
    @ViewModelKey(NotificationSettingsViewModel::class)
    fun bindViewModel(
        viewModel: NotificationSettingsViewModelImpl
    ): ViewModel

}
