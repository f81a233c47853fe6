/*
 * Provides three String values: the OS release with an "Android " prefix, the bare OS release, and
 * a fixed app version literal.
 */
package com.belritec.android.di.module

import android.os.Build
import dagger.Module
import dagger.Provides

@Module
object BuildModule {

    @Provides
    fun provideDeviceVersion(): String {
        // On a device reporting release 14 this yields "Android 14".
        return "Android " + Build.VERSION.RELEASE
    }

    @Provides
    fun provideOSVersion(): String {
        return Build.VERSION.RELEASE
    }

    @Provides
    fun provideAppVersion(): String {
        // Hard-coded here, not read from the build configuration.
        return "3.7.546"
    }
}
