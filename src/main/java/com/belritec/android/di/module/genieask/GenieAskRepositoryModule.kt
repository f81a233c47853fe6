/*
 * Supplies one GenieAskRepository for the application scope by building GenieAskRepositoryImpl
 * from injected stores, utilities and Firebase handles. Including GenieAskDataStoreModule brings
 * in the interface-to-implementation bindings for the data stores, so installing this module alone
 * makes those store types resolvable. Dagger calls provideGenieAskRepo once per component carrying
 * that scope and hands the cached result to every later consumer.
 */
package com.belritec.android.di.module.genieask

import com.belritec.android.config.BelritecApplication
import com.belritec.android.datastore.badges.BadgesRemoteDataStore
import com.belritec.android.datastore.genieask.GenieAskCacheDataStore
import com.belritec.android.datastore.genieask.GenieAskLocalDataStore
import com.belritec.android.datastore.genieask.GenieAskRemoteDataStore
import com.belritec.android.datastore.genieask.GenieAskTrackRemoteDataStore
import com.belritec.android.di.scope.ApplicationScope
import com.belritec.android.repository.genieask.GenieAskFileDownloader
import com.belritec.android.repository.genieask.GenieAskRepository
import com.belritec.android.repository.genieask.GenieAskRepositoryImpl
import com.belritec.android.util.KotlinDateUtil
import com.belritec.android.util.RequestCreator
import com.belritec.student.core.datastore.account.AccountLocalDataStore
import com.belritec.student.core.tracker.FirebaseAnalyticUtil
import com.belritec.student.core.util.ConnectionUtil
import com.google.firebase.database.FirebaseDatabase
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher

@Module(includes = [GenieAskDataStoreModule::class])
class GenieAskRepositoryModule {
    /**
     * Dagger must find a binding for every parameter in this list, or the component fails to
     * compile. Adding a parameter therefore adds a requirement on the whole graph.
     */
    @Provides
    @ApplicationScope
    fun provideGenieAskRepo(
        localStore: GenieAskLocalDataStore,
        remoteStore: GenieAskRemoteDataStore,
        cacheStore: GenieAskCacheDataStore,
        badgesRemoteDataStore: BadgesRemoteDataStore,
        accountLocalDataStore: AccountLocalDataStore,
        networkUtil: ConnectionUtil,
        dateUtil: KotlinDateUtil,
        requestCreator: RequestCreator,
        downloader: GenieAskFileDownloader,
        gAskTrackerRemote: GenieAskTrackRemoteDataStore,
        dispatcherIO: CoroutineDispatcher,
        dispatcherMain: CoroutineDispatcher,
        fDatabase: FirebaseDatabase,
        userId: String,
        application: BelritecApplication,
        hiddenAlertMessage: String,
        firebaseAnalyticUtil: FirebaseAnalyticUtil
    ): GenieAskRepository {
        // Named arguments tie each value to a constructor parameter by name. Reordering the
        // constructor's parameters then cannot silently swap values of the same type.
        return GenieAskRepositoryImpl(
            localStore = localStore,
            remoteStore = remoteStore,
            accountLocalStore = accountLocalDataStore,
            trackStore = gAskTrackerRemote,
            dispatcherIO = dispatcherIO,
            application = application,
            requestCreator = requestCreator,
            networkUtil = networkUtil,
            firebaseAnalyticUtil = firebaseAnalyticUtil,
            fDatabase = fDatabase
        )
    }
}
