/*
 * Dagger subcomponent that injects NotificationSettingsActivity. It is created through
 * CoreComponent.notificationSettingsComponent().create().
 */
package com.belritec.student.core.di.component

import com.belritec.student.core.activity.NotificationSettingsActivity
import dagger.Subcomponent

@Subcomponent
interface NotificationSettingsComponent {
    fun inject(activity: NotificationSettingsActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(): NotificationSettingsComponent
    }
}
