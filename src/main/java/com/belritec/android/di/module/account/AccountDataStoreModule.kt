/*
 * Dagger module that maps the account and logout data-store interfaces to their Impl classes, so
 * any injected constructor asking for one of the four interfaces receives the matching
 * implementation. Because @Binds methods are abstract, Dagger constructs each Impl itself, which
 * needs an injectable constructor or a binding elsewhere.
 */
package com.belritec.android.di.module.account

import com.belritec.android.datastore.logout.LogoutLocalDataStore
import com.belritec.android.datastore.logout.LogoutLocalDataStoreImpl
import com.belritec.android.datastore.logout.LogoutRemoteDataStore
import com.belritec.android.datastore.logout.LogoutRemoteDataStoreImpl
import com.belritec.student.core.datastore.account.AccountLocalDataStore
import com.belritec.student.core.datastore.account.AccountLocalDataStoreImpl
import com.belritec.student.core.datastore.account.AccountRemoteDataStore
import com.belritec.student.core.datastore.account.AccountRemoteDataStoreImpl
import dagger.Binds
import dagger.Module

@Module
interface AccountDataStoreModule {

    @Binds
    fun bindsRemoteStore(remote: AccountRemoteDataStoreImpl): AccountRemoteDataStore

    @Binds
    fun bindsLocalStore(local: AccountLocalDataStoreImpl): AccountLocalDataStore

    @Binds
    fun bindsAccountLocalDataStore(localDataStore: LogoutLocalDataStoreImpl): LogoutLocalDataStore

    @Binds
    fun bindsAccountRemoteDataStore(remoteDataStore: LogoutRemoteDataStoreImpl): LogoutRemoteDataStore
}
