/*
 * Dagger subcomponent that injects NotificationCoreActivity. It is created through
 * CoreComponent.notificationComponent().create().
 */
package com.belritec.student.core.di.component

import com.belritec.student.core.activity.NotificationCoreActivity
import dagger.Subcomponent

@Subcomponent
interface NotificationComponent {
    fun inject(activity: NotificationCoreActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(): NotificationComponent
    }
}
