/*
 * Binds the apps-config local and remote data-store interfaces to their Impl classes, so
 * repositories that inject the interfaces receive these implementations without depending on the
 * concrete types.
 */
package com.belritec.android.di.module.appsconfig

import com.belritec.android.datastore.appsconfig.AppsConfigLocalDataStore
import com.belritec.android.datastore.appsconfig.AppsConfigLocalDataStoreImpl
import com.belritec.android.datastore.appsconfig.AppsConfigRemoteDataStore
import com.belritec.android.datastore.appsconfig.AppsConfigRemoteDataStoreImpl
import dagger.Binds
import dagger.Module

@Module
interface AppsConfigDataStoreModule {

    @Binds
    fun bindsAppsConfigLocalDataStore(localDataStore: AppsConfigLocalDataStoreImpl): AppsConfigLocalDataStore

    @Binds
    fun bindsAppsConfigRemoteDataStore(remoteDataStore: AppsConfigRemoteDataStoreImpl): AppsConfigRemoteDataStore
}
