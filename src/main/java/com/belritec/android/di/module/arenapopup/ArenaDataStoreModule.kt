/*
 * Binds the arena popup remote and local data-store interfaces to their Impl classes; only the
 * types matter to Dagger, so the parameter names have no effect.
 */
package com.belritec.android.di.module.arenapopup

import com.belritec.android.datastore.arenapopup.ArenaPopupLocalDataStore
import com.belritec.android.datastore.arenapopup.ArenaPopupLocalDataStoreImpl
import com.belritec.android.datastore.arenapopup.ArenaPopupRemoteDataStore
import com.belritec.android.datastore.arenapopup.ArenaPopupRemoteDataStoreImpl
import dagger.Binds
import dagger.Module

@Module
interface ArenaDataStoreModule {

    @Binds
    fun bindsArenaRemoteDataStore(localDataStore: ArenaPopupRemoteDataStoreImpl): ArenaPopupRemoteDataStore

    @Binds
    fun bindsArenaLocalDataStore(localDataStore: ArenaPopupLocalDataStoreImpl): ArenaPopupLocalDataStore
}
