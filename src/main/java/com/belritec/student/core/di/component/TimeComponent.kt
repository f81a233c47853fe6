/*
 * Dagger subcomponent whose inject method fills in a TimeManager. It is created through
 * CoreComponent.timeComponent().create().
 */
package com.belritec.student.core.di.component

import com.belritec.student.core.config.TimeManager
import dagger.Subcomponent

@Subcomponent
interface TimeComponent {
    fun inject(config: TimeManager)

    @Subcomponent.Factory
    interface Factory {
        fun create(): TimeComponent
    }
}
