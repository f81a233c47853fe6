/*
 * Subcomponent for SmallLiveLessonLiveKitActivity, reached through
 * GenieClassComponent.smallLiveClassLiveKitComponent(). It adds SmallLiveLessonLiveKitModule to
 * the shared factory binding but, unlike LiveLessonLiveKitComponent, leaves out
 * LGeniePlayerModule.
 */
package com.belritec.student.genieclass.di.component

import com.belritec.student.genieclass.activity.SmallLiveLessonLiveKitActivity
import com.belritec.student.genieclass.di.module.livelessonlivekit.SmallLiveLessonLiveKitModule
import com.belritec.student.genieclass.di.module.ViewModelModule
import dagger.Subcomponent

@Subcomponent(
    modules = [
        ViewModelModule::class,
        SmallLiveLessonLiveKitModule::class
    ]
)
interface SmallLiveLessonLiveKitComponent {

    @Subcomponent.Factory
    interface Factory {

        fun create(): SmallLiveLessonLiveKitComponent

    }

    fun inject(activity: SmallLiveLessonLiveKitActivity)

}
