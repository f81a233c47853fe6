/*
 * Dagger module that supplies the Realm database, the remote config helper and Retrofit service
 * interfaces built from CoreApp's Retrofit clients. None of its providers is scoped, so every
 * injection calls the provider again and creates a new object.
 */
package com.belritec.student.geniesmart.di.module

import android.app.Application

import com.belritec.student.core.config.CoreApp
import com.belritec.student.geniesmart.data.store.local.realm.GSMRealmDb
import com.belritec.student.geniesmart.data.store.remote.api.AiAPI
import com.belritec.student.geniesmart.data.store.remote.api.GenieSmartAPI
import com.belritec.student.geniesmart.data.store.remote.api.TrialSubscriptionAPI
import com.belritec.student.geniesmart.util.RemoteConfigUtil

import dagger.Module
import dagger.Provides

import io.realm.kotlin.Realm

@Module
object GenieSmartModule {

    /**
     * Each injection asks GSMRealmDb for the database again, using the Application bound in
     * GenieSmartComponent.
     */
    @Provides
    fun providesRealm(
        app: Application,
    ): Realm = GSMRealmDb.getRealmDB(app)

    @Provides
    fun provideRemoteConfigUtil(): RemoteConfigUtil = RemoteConfigUtil()

    /**
     * GenieSmartAPI and TrialSubscriptionAPI are both created from retrofitGB, while AiAPI uses
     * the separate aiRetrofitGB client.
     */
    @Provides
    fun providesGenieSmartAPI(
        coreApp: CoreApp,
    ): GenieSmartAPI = coreApp.retrofitGB.create(GenieSmartAPI::class.java)

    @Provides
    fun providesAiAPI(
        coreApp: CoreApp,
    ): AiAPI = coreApp.aiRetrofitGB.create(AiAPI::class.java)

    @Provides
    fun provideBearerUid(
        uid: String,
    ): String = "Bearer $uid"

    @Provides
    fun providesTrialSubscriptionAPI(
        coreApp: CoreApp,
    ): TrialSubscriptionAPI = coreApp.retrofitGB.create(TrialSubscriptionAPI::class.java)
}
