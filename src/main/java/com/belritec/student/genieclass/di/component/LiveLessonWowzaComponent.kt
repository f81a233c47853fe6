/*
 * Subcomponent for LiveLessonWowzaActivity, built from the factory that
 * GenieClassComponent.liveLessonWowzaComponent() returns. It layers LiveLessonWowzaModule and the
 * shared ViewModelProvider.Factory binding over the parent's singletons.
 */
package com.belritec.student.genieclass.di.component

import com.belritec.student.genieclass.activity.LiveLessonWowzaActivity
import com.belritec.student.genieclass.di.module.livelesson.LiveLessonWowzaModule
import com.belritec.student.genieclass.di.module.ViewModelModule
import dagger.Subcomponent

@Subcomponent(
    modules = [
        ViewModelModule::class,
        LiveLessonWowzaModule::class
    ]
)
interface LiveLessonWowzaComponent {

    @Subcomponent.Factory
    interface Factory {

        fun create(): LiveLessonWowzaComponent

    }

    fun inject(activity: LiveLessonWowzaActivity)

}
