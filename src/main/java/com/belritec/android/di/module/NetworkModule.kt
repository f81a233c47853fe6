/*
 * Provides shared helpers: the unique device id, a fixed server key string, a new AppSocket and
 * GoogleAnalyticUtil per injection, and the sync API proxy built from the application's Retrofit
 * instance.
 */
package com.belritec.android.di.module

import com.belritec.android.api.ApiInterfaceSync
import com.belritec.android.config.AppSocket
import com.belritec.android.config.BelritecApplication
import com.belritec.android.util.GoogleAnalyticUtil
import com.belritec.android.util.KotlinAppUtil

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
object NetworkModule {

    @Provides
    fun provideUniqueDeviceId(application: BelritecApplication): String {
        return KotlinAppUtil.getUniqueDeviceId(application)
    }

    @Provides
    fun provideServerKey(): String {
        // A constant literal, returned unchanged on every call.
        return "google"
    }

    @Provides
    fun provideConnectSocket(): AppSocket {
        // Unscoped, so every injection point receives its own socket object rather than a shared
        // one.
        return AppSocket()
    }

    @Provides
    fun provideGoogleAnalyticUtil(application: BelritecApplication): GoogleAnalyticUtil {
        // Also unscoped, so each injection wraps the application in a new GoogleAnalyticUtil.
        return GoogleAnalyticUtil(application)
    }

    @JvmStatic
    @Provides
    fun provideApiInterfaceSync(): ApiInterfaceSync {
        // This relies on BelritecApplication.getInstance() already being set when it is injected.
        return BelritecApplication.getInstance().retrofit!!.create(ApiInterfaceSync::class.java)
    }
}
