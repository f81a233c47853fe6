/*
 * Subcomponent that injects both RecordedLessonPlayerActivity and GDriveLessonPlayerActivity, with
 * the matching overload chosen by argument type. It lists GenieClassModule and does not list
 * ViewModelModule.
 */
package com.belritec.student.genieclass.di.component

import com.belritec.student.genieclass.activity.GDriveLessonPlayerActivity
import com.belritec.student.genieclass.activity.RecordedLessonPlayerActivity
import com.belritec.student.genieclass.di.module.GenieClassModule
import dagger.Subcomponent

@Subcomponent(
    modules = [
        GenieClassModule::class
    ]
)
interface RecordedLessonComponent {

    @Subcomponent.Factory
    interface Factory {

        fun create(): RecordedLessonComponent

    }

    fun inject(activity: RecordedLessonPlayerActivity)

    fun inject(activity: GDriveLessonPlayerActivity)

}
