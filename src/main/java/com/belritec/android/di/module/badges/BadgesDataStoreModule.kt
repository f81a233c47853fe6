/*
 * Binds the badges remote and local data-store interfaces to their Impl classes, so the badges
 * repository can inject them by interface.
 */
package com.belritec.android.di.module.badges

import com.belritec.android.datastore.badges.BadgeLocalDataStore
import com.belritec.android.datastore.badges.BadgeLocalDataStoreImpl
import com.belritec.android.datastore.badges.BadgesRemoteDataStore
import com.belritec.android.datastore.badges.BadgesRemoteDataStoreImpl
import dagger.Binds
import dagger.Module

@Module
interface BadgesDataStoreModule {
    @Binds
    fun bindBadgesRemoteDataStore(remote: BadgesRemoteDataStoreImpl): BadgesRemoteDataStore

    @Binds
    fun bindBadgesLocalDataStore(remote: BadgeLocalDataStoreImpl): BadgeLocalDataStore
}
