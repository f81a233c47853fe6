/*
 * Creates the module's three Retrofit service interfaces, UsersAPI, GenieClassAPI and StreamAPI,
 * from an injected RetrofitGB through its create method. Each is @Singleton, so every consumer in
 * the owning component shares one instance per interface instead of rebuilding the service proxy
 * for every screen.
 */
package com.belritec.student.genieclass.di.module

import com.belritec.student.core.network.RetrofitGB
import com.belritec.student.genieclass.retrofit.api.GenieClassAPI
import com.belritec.student.genieclass.retrofit.api.StreamAPI
import com.belritec.student.genieclass.retrofit.api.UsersAPI
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object GenieClassModule {

    @Provides
    @Singleton
    fun providesUserAPI(retrofitGB: RetrofitGB): UsersAPI {

        return retrofitGB.create(UsersAPI::class.java)
    }

    @Provides
    @Singleton
    fun providesGenieClassAPI(retrofitGB: RetrofitGB): GenieClassAPI {

        return retrofitGB.create(GenieClassAPI::class.java)
    }

    @Provides
    @Singleton
    fun providesStreamAPI(retrofitGB: RetrofitGB): StreamAPI {

        return retrofitGB.create(StreamAPI::class.java)
    }
}
