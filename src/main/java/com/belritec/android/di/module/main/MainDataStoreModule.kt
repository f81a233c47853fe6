/*
 * Tells Dagger which concrete class to inject for each data store interface of the main screen and
 * the campaign popup, so consumers depend only on the interface. The module is an interface of
 * abstract @Binds methods, so it is never instantiated and Dagger generates the delegation itself.
 */
package com.belritec.android.di.module.main

import com.belritec.android.datastore.campaignpopup.CampaignPopupLocalDataStore
import com.belritec.android.datastore.campaignpopup.CampaignPopupLocalDataStoreImpl
import com.belritec.android.datastore.campaignpopup.CampaignPopupRemoteDataStore
import com.belritec.android.datastore.campaignpopup.CampaignPopupRemoteDataStoreImpl
import com.belritec.android.datastore.main.MainLocalDataStore
import com.belritec.android.datastore.main.MainLocalDataStoreImpl
import com.belritec.android.datastore.main.MainRemoteDataStore
import com.belritec.android.datastore.main.MainRemoteDataStoreImpl
import dagger.Binds
import dagger.Module

@Module
interface MainDataStoreModule {

    @Binds
    fun bindMainLocalDataStore(local: MainLocalDataStoreImpl): MainLocalDataStore

    @Binds
    fun bindMainRemoteDataStore(remote: MainRemoteDataStoreImpl): MainRemoteDataStore

    /**
     * Each interface may be bound once per component; binding the same interface again in another
     * module fails the Dagger build.
     */
    @Binds
    fun bindsCampaignRemoteDataStore(localDataStore: CampaignPopupRemoteDataStoreImpl): CampaignPopupRemoteDataStore
    @Binds
    fun bindsCampaignLocalDataStore(localDataStore: CampaignPopupLocalDataStoreImpl): CampaignPopupLocalDataStore
}
