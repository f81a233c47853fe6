/*
 * Declares an application-scoped Dagger subcomponent over MainModule that injects MainActivity and
 * NewMainActivity; each Factory.create call yields a new instance with its own scoped bindings.
 */
package com.belritec.android.di.component

import com.belritec.android.activity.MainActivity
import com.belritec.android.activity.NewMainActivity
import com.belritec.android.di.module.MainModule
import com.belritec.android.di.scope.ApplicationScope
import dagger.Subcomponent

@ApplicationScope
@Subcomponent(modules = [MainModule::class])
interface MainTaskComponent {
    fun inject(activity: MainActivity)
    fun inject(activity: NewMainActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(): MainTaskComponent
    }
}
