/*
 * Registers the notification feature with Dagger. The remote data store, local data store and
 * repository interfaces each map to one implementation. The view model implementation is bound as
 * ViewModel under two ViewModelKey keys, its implementation class and its interface. All methods
 * are abstract @Binds aliases, so Dagger constructs each implementation itself.
 */
package com.belritec.student.core.di.module.notification

import androidx.lifecycle.ViewModel

import com.belritec.student.core.datastore.notification.NotificationLocalDataStore
import com.belritec.student.core.datastore.notification.NotificationLocalDataStoreImpl
import com.belritec.student.core.datastore.notification.NotificationRemoteDataStore
import com.belritec.student.core.datastore.notification.NotificationRemoteDataStoreImpl
import com.belritec.student.core.di.module.ViewModelKey
import com.belritec.student.core.repository.notification.NotificationRepository
import com.belritec.student.core.repository.notification.NotificationRepositoryImpl
import com.belritec.student.core.viewmodel.notification.NotificationViewModel
import com.belritec.student.core.viewmodel.notification.NotificationViewModelImpl

import dagger.Binds
import dagger.Module

@Module
interface NotificationModule {
    @Binds
    fun bindsNotificationRemote(
        remote: NotificationRemoteDataStoreImpl
    ) : NotificationRemoteDataStore

    @Binds
    fun bindsNotificationLocal(
        local: NotificationLocalDataStoreImpl
    ) : NotificationLocalDataStore

    /**
     * Resolves NotificationRepositoryImpl. Any remote or local store it injects is supplied by the
     * two bindings above.
     */
    @Binds
    fun bindsRepository(
        repo: NotificationRepositoryImpl
    ) : NotificationRepository

    @Binds
    @ViewModelKey(NotificationViewModelImpl::class)
    fun bindViewModelImpl(
        viewModel: NotificationViewModelImpl
    ): ViewModel

    @Binds
    @ViewModelKey(NotificationViewModel::class)
    fun bindViewModel(
        viewModel: NotificationViewModelImpl
    ): ViewModel
}
