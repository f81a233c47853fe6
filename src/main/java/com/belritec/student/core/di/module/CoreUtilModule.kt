/*
 * Dagger module providing app-wide singletons for analytics, event delivery and feature flags,
 * each created on first request and reused after that.
 */
package com.belritec.student.core.di.module

import android.app.Application
import com.belritec.student.core.config.CoreApp
import com.belritec.student.core.config.GrowthBookHelper
import com.belritec.student.core.firebase.GbFirebaseEnvHelper
import com.belritec.student.core.tracker.FirebaseAnalyticUtil
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.sdk.growthbook.GrowthBookSDK
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus

@Module
object CoreUtilModule {

    @Provides
    @Singleton
    fun providesFirebaseAnalytic(): FirebaseAnalyticUtil {
        return FirebaseAnalyticUtil(Firebase.analytics)
    }

    @Provides
    @Singleton
    fun providesEventBus(): EventBus {
        // Returns the process-wide default bus, so code calling EventBus.getDefault() directly
        // shares it with injected users.
        return EventBus.getDefault()
    }

    @Provides
    @Singleton
    fun providesGrowthBook(app: Application): GrowthBookSDK {
        val envHelper = GbFirebaseEnvHelper(app, CoreApp.debugMode)
        // The environment passed to GrowthBookHelper comes from the Firebase environment helper,
        // which is given CoreApp.debugMode when this provider first runs.
        return GrowthBookHelper.getInstance(envHelper.firebaseEnv.env)
    }
}
