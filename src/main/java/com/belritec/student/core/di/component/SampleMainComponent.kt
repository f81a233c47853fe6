/*
 * Dagger subcomponent that injects SampleMainActivity. It is created through
 * CoreComponent.sampleComponent().create().
 */
package com.belritec.student.core.di.component

import com.belritec.student.core.activity.SampleMainActivity
import dagger.Subcomponent

@Subcomponent
interface SampleMainComponent {
    fun inject(activity: SampleMainActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(): SampleMainComponent
    }
}
