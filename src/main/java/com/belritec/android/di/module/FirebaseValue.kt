/*
 * Exposes the default FirebaseDatabase and FirebaseRemoteConfig; getInstance returns the same
 * default-app object each time, so even unscoped provision shares one instance.
 */
package com.belritec.android.di.module

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides

@Module
object FirebaseValue {

    @Provides
    fun provideFirebaseRtdb(): FirebaseDatabase {
        return FirebaseDatabase.getInstance()
    }

    @Provides
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance()
    }
}
