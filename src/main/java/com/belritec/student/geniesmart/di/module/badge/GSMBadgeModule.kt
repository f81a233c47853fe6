/*
 * Tells Dagger which concrete classes to build for the badge feature. The view model goes into the
 * shared view-model map. The two data stores and the repository are bound from their interface
 * types to their Impl classes, so any injection point that asks for one of the interfaces receives
 * the matching Impl.
 */
package com.belritec.student.geniesmart.di.module.badge

import androidx.lifecycle.ViewModel

import com.belritec.student.core.di.module.ViewModelKey
import com.belritec.student.geniesmart.data.repository.BadgeRepositoryImpl
import com.belritec.student.geniesmart.data.store.local.BadgeLocalDataStore
import com.belritec.student.geniesmart.data.store.local.BadgeLocalDataStoreImpl
import com.belritec.student.geniesmart.data.store.remote.BadgeRemoteDataStore
import com.belritec.student.geniesmart.data.store.remote.BadgeRemoteDataStoreImpl
import com.belritec.student.geniesmart.domain.repository.BadgeRepository
import com.belritec.student.geniesmart.presentation.badges.BadgeViewModelImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface GSMBadgeModule {

    /**
     * Keyed only by BadgeViewModelImpl, so a lookup by any other class finds no badge entry here.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BadgeViewModelImpl::class)
    fun bindBadgeViewModel(viewModelImpl: BadgeViewModelImpl): ViewModel

    @Binds
    fun bindBadgeRemoteDataStore(remoteDataStore: BadgeRemoteDataStoreImpl): BadgeRemoteDataStore

    @Binds
    fun bindBadgeDataStore(localDataStore: BadgeLocalDataStoreImpl): BadgeLocalDataStore

    @Binds
    fun bindBadgeRepository(repository: BadgeRepositoryImpl): BadgeRepository

}
