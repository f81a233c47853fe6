/*
 * Provides the FirebaseAuth, FirebaseRemoteConfig and FirebaseDatabase instances of the default
 * FirebaseApp as singletons. The default app must already be initialised before the component
 * first resolves these bindings.
 */
package com.belritec.student.genieclass.di.module

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object NetworkModule {

    @Provides
    @Singleton
    fun provideFirebaseAuth(): FirebaseAuth =
        FirebaseAuth.getInstance()

    @Provides
    @Singleton
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig =
        FirebaseRemoteConfig.getInstance()

    @Provides
    @Singleton
    fun provideFirebaseRtdb(): FirebaseDatabase =
        FirebaseDatabase.getInstance()

}
