/*
 * Subcomponent that injects LiveLessonFeedbackActivity from the shared ViewModelProvider.Factory
 * binding and FeedbackModule. GenieClassComponent.feedbackComponent() returns its Factory, whose
 * create() takes no arguments.
 */
package com.belritec.student.genieclass.di.component

import com.belritec.student.genieclass.activity.LiveLessonFeedbackActivity
import com.belritec.student.genieclass.di.module.feedback.FeedbackModule
import com.belritec.student.genieclass.di.module.ViewModelModule
import dagger.Subcomponent

@Subcomponent(
    modules = [
        ViewModelModule::class,
        FeedbackModule::class
    ]
)
interface FeedbackComponent {

    @Subcomponent.Factory
    interface Factory {

        fun create(): FeedbackComponent

    }

    fun inject(activity: LiveLessonFeedbackActivity)

}
