/*
 * Maps each Genie Ask, badges and account data store interface to its implementation class for
 * Dagger. Each @Binds method has no body: Dagger reads its parameter and return types and supplies
 * the implementation wherever the interface is injected. Each implementation therefore needs a
 * constructor that Dagger can build.
 */
package com.belritec.android.di.module.genieask

import com.belritec.android.datastore.badges.BadgesRemoteDataStore
import com.belritec.android.datastore.badges.BadgesRemoteDataStoreImpl
import com.belritec.android.datastore.genieask.GenieAskCacheDataStore
import com.belritec.android.datastore.genieask.GenieAskCacheDataStoreImpl
import com.belritec.android.datastore.genieask.GenieAskLocalDataStore
import com.belritec.android.datastore.genieask.GenieAskLocalDataStoreImpl
import com.belritec.android.datastore.genieask.GenieAskRemoteDataStore
import com.belritec.android.datastore.genieask.GenieAskRemoteDataStoreImpl
import com.belritec.android.datastore.genieask.GenieAskTrackRemoteDataStore
import com.belritec.android.datastore.genieask.GenieAskTrackRemoteDataStoreImpl
import com.belritec.student.core.datastore.account.AccountLocalDataStore
import com.belritec.student.core.datastore.account.AccountLocalDataStoreImpl
import dagger.Binds
import dagger.Module

@Module
interface GenieAskDataStoreModule {
    @Binds
    fun bindsGenieAskRemoteStore(remoteStore: GenieAskRemoteDataStoreImpl): GenieAskRemoteDataStore

    @Binds
    fun bindsGenieAskLocalStore(localStore: GenieAskLocalDataStoreImpl): GenieAskLocalDataStore

    @Binds
    fun bindsGenieAskCacheStore(cacheStore: GenieAskCacheDataStoreImpl): GenieAskCacheDataStore

    @Binds
    fun bindGenieAskTrackDataStore(remoteStore: GenieAskTrackRemoteDataStoreImpl) : GenieAskTrackRemoteDataStore

    @Binds
    fun bindsBadgesRemoteStore(badgesRemoteDataStore: BadgesRemoteDataStoreImpl): BadgesRemoteDataStore

    /**
     * AccountLocalDataStore comes from the shared core package. If another module in the same
     * component also binds it, Dagger reports a duplicate binding at build time.
     */
    @Binds
    fun bindsAccountLocalDataStore(accountLocalDataStore: AccountLocalDataStoreImpl): AccountLocalDataStore

}
