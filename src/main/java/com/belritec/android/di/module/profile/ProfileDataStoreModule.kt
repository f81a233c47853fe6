/*
 * Tells Dagger which concrete classes to supply for the profile and master data-store interfaces,
 * so consumers depend only on the interfaces while each implementation must itself be
 * constructible by the graph.
 */
package com.belritec.android.di.module.profile

import com.belritec.android.datastore.master.MasterLocalDataStore
import com.belritec.android.datastore.master.MasterLocalDataStoreImpl
import com.belritec.android.datastore.profile.ProfileLocalDataStore
import com.belritec.android.datastore.profile.ProfileLocalDataStoreImpl
import com.belritec.android.datastore.profile.ProfileRemoteDataStore
import com.belritec.android.datastore.profile.ProfileRemoteDataStoreImpl
import dagger.Binds
import dagger.Module

@Module
interface ProfileDataStoreModule {

    /**
     * For local data source
     * */
    @Binds
    fun bindsProfileLocalDataStore(localDataStore: ProfileLocalDataStoreImpl)
            : ProfileLocalDataStore

    /**
     * The master local store is bound here as well, so any component that includes this module can
     * inject MasterLocalDataStore.
     */
    @Binds
    fun bindsLocalDataStore(localDataStore: MasterLocalDataStoreImpl)
            : MasterLocalDataStore

    /**
     * For remote data source
     * */
    @Binds
    fun bindsProfileRemoteDataStore(remoteDataStore: ProfileRemoteDataStoreImpl)
            : ProfileRemoteDataStore

}
