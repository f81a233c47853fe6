/*
 * Declares an unscoped Dagger subcomponent over SupportsModule that injects ZoomCustomActivity and
 * is built by its nested no-argument Factory.
 */
package com.belritec.android.di.component

import com.belritec.android.activity.ZoomCustomActivity
import com.belritec.android.di.module.SupportsModule
import dagger.Subcomponent

@Subcomponent(modules = [SupportsModule::class])
interface ChatOLTaskComponent {
    fun inject(activity: ZoomCustomActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(): ChatOLTaskComponent
    }
}
