/*
 * Subcomponent with no modules of its own, so QuizReportActivity's injections come only from the
 * parent GenieClassComponent.
 */
package com.belritec.student.genieclass.di.component

import com.belritec.student.genieclass.activity.QuizReportActivity
import dagger.Subcomponent

@Subcomponent
interface QuizReportComponent {

    @Subcomponent.Factory
    interface Factory {

        fun create(): QuizReportComponent

    }

    fun inject(activity: QuizReportActivity)

}
