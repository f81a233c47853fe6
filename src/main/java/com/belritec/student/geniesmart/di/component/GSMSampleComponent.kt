/*
 * Dagger subcomponent, created through the parent component's factory, that injects dependencies
 * into the sample worksheet screen.
 */
package com.belritec.student.geniesmart.di.component

import com.belritec.student.geniesmart.presentation.SampleWorksheetActivity

import dagger.Subcomponent

@Subcomponent
interface GSMSampleComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): GSMSampleComponent
    }

    fun inject(sampleActivity: SampleWorksheetActivity)
}
