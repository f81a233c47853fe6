/*
 * Subcomponent for PrePostQuizActivity that pairs PrePostQuizModule with LGeniePlayerModule and
 * the shared view model factory binding. GenieClassComponent.prePostQuizComponent() returns its
 * Factory, and create() takes no arguments because the parent supplies the rest.
 */
package com.belritec.student.genieclass.di.component

import com.belritec.student.genieclass.activity.PrePostQuizActivity
import com.belritec.student.genieclass.di.module.LGeniePlayerModule
import com.belritec.student.genieclass.di.module.prepostquiz.PrePostQuizModule
import com.belritec.student.genieclass.di.module.ViewModelModule
import dagger.Subcomponent

@Subcomponent(
    modules = [
        ViewModelModule::class,
        PrePostQuizModule::class,
        LGeniePlayerModule::class
    ]
)
interface PrePostQuizComponent {

    @Subcomponent.Factory
    interface Factory {

        fun create(): PrePostQuizComponent

    }

    fun inject(activity: PrePostQuizActivity)

}
