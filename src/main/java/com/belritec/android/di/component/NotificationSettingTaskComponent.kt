/*
 * Declares an application-scoped Dagger subcomponent over MainModule whose only injection target
 * is GenieAskFragment, built by a no-argument Factory exposed from the root graph.
 */
package com.belritec.android.di.component

import com.belritec.android.di.module.MainModule
import com.belritec.android.di.scope.ApplicationScope
import com.belritec.android.fragment.GenieAskFragment
import dagger.Subcomponent

@ApplicationScope
@Subcomponent(modules = [MainModule::class])
interface NotificationSettingTaskComponent {
    fun inject(fragment: GenieAskFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): NotificationSettingTaskComponent
    }
}
