/*
 * Subcomponent for LiveLessonLiveKitActivity, created through
 * GenieClassComponent.liveLessonLiveKitComponent(). Unlike the Wowza and small-class graphs, it
 * adds LGeniePlayerModule to the view model bindings, which PrePostQuizComponent also does.
 */
package com.belritec.student.genieclass.di.component

import com.belritec.student.genieclass.activity.LiveLessonLiveKitActivity
import com.belritec.student.genieclass.di.module.LGeniePlayerModule
import com.belritec.student.genieclass.di.module.livelessonlivekit.LiveLessonLiveKitModule
import com.belritec.student.genieclass.di.module.ViewModelModule
import dagger.Subcomponent

@Subcomponent(
    modules = [
        ViewModelModule::class,
        LiveLessonLiveKitModule::class,
        LGeniePlayerModule::class
    ]
)
interface LiveLessonLiveKitComponent {

    @Subcomponent.Factory
    interface Factory {

        fun create(): LiveLessonLiveKitComponent

    }

    fun inject(activity: LiveLessonLiveKitActivity)

}
