/*
 * Declares an unscoped Dagger subcomponent over ZoomModule that injects ZoomActivity and is built
 * through its no-argument Factory.
 */
package com.belritec.android.di.component

import com.belritec.android.activity.ZoomActivity
import com.belritec.android.di.module.ZoomModule
import dagger.Subcomponent

@Subcomponent(modules = [ZoomModule::class])
interface ZoomTaskComponent {
    fun inject(activity: ZoomActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(): ZoomTaskComponent
    }
}
