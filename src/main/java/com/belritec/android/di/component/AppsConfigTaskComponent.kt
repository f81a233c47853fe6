/*
 * Declares an application-scoped Dagger subcomponent over AppsConfigModule that injects the splash
 * activity, MainActivity and the Firebase messaging service. Bindings scoped @ApplicationScope are
 * cached per subcomponent instance, so each Factory.create call starts a fresh set.
 */
package com.belritec.android.di.component

import com.belritec.android.activity.KotlinSplashActivity
import com.belritec.android.activity.MainActivity
import com.belritec.android.background.GbFirebaseMessagingService
import com.belritec.android.di.module.AppsConfigModule
import com.belritec.android.di.scope.ApplicationScope
import dagger.Subcomponent

@ApplicationScope
@Subcomponent(modules = [AppsConfigModule::class])
interface AppsConfigTaskComponent {

    fun inject(activity: KotlinSplashActivity)
    fun inject(activity: MainActivity)
    fun inject(service: GbFirebaseMessagingService)

    @Subcomponent.Factory
    interface Factory {
        fun create(): AppsConfigTaskComponent
    }
}
