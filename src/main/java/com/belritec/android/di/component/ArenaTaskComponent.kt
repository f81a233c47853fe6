/*
 * Declares a Dagger subcomponent over SupportsModule whose only injection target is MainActivity;
 * @ApplicationScope bindings are cached per instance returned by Factory.create.
 */
package com.belritec.android.di.component

import com.belritec.android.activity.MainActivity
import com.belritec.android.di.module.SupportsModule
import com.belritec.android.di.scope.ApplicationScope
import dagger.Subcomponent

@ApplicationScope
@Subcomponent(modules = [SupportsModule::class])
interface ArenaTaskComponent {
    fun inject(activity: MainActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(): ArenaTaskComponent
    }
}
