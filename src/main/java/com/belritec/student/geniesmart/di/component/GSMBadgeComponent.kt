/*
 * Dagger subcomponent, obtained through the GenieSmart component's factory, that injects
 * dependencies into the badges screen.
 */
package com.belritec.student.geniesmart.di.component

import com.belritec.student.geniesmart.presentation.badges.BadgesActivity

import dagger.Subcomponent

@Subcomponent
interface GSMBadgeComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): GSMBadgeComponent
    }

    fun inject(badgesActivity: BadgesActivity)
}
