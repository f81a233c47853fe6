/*
 * Dagger subcomponent that injects ChangeLanguageActivity. Get it through
 * CoreComponent.changeLanguageComponent(), then call create() with no arguments.
 */
package com.belritec.student.core.di.component

import com.belritec.student.core.activity.ChangeLanguageActivity
import dagger.Subcomponent

@Subcomponent
interface ChangeLanguageComponent {
    fun inject(activity: ChangeLanguageActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(): ChangeLanguageComponent
    }
}
