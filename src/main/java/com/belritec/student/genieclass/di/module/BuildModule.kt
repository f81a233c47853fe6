/*
 * Provides two singleton strings: the app's version name and an "Android <release>" device label
 * built from Build.VERSION.RELEASE.
 */
package com.belritec.student.genieclass.di.module

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object BuildModule {

    @Provides
    @Singleton
    fun provideAppVersion(application: Application): String {
        return try {
            // Falls back to an empty string when versionName is null or the package lookup throws,
            // so this binding never yields null.
            application.packageManager.getPackageInfo(application.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    @Provides
    @Singleton
    fun provideDeviceVersion() = "Android " + Build.VERSION.RELEASE

}
