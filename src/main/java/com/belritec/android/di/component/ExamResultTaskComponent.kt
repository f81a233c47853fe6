/*
 * Declares an application-scoped Dagger subcomponent over ExamResultModule that injects the exam
 * result, exam create-or-edit and main activities. MainActivity also has inject methods in other
 * subcomponents, so which graph fills its fields depends on which component the activity calls.
 */
package com.belritec.android.di.component

import com.belritec.android.activity.CreateOrEditExamActivity
import com.belritec.android.activity.ExamResultActivity
import com.belritec.android.activity.MainActivity
import com.belritec.android.di.module.ExamResultModule
import com.belritec.android.di.scope.ApplicationScope
import dagger.Subcomponent

@ApplicationScope
@Subcomponent(modules = [ExamResultModule::class])
interface ExamResultTaskComponent {
    fun inject(activity: ExamResultActivity)
    fun inject(activity: CreateOrEditExamActivity)
    fun inject(activity: MainActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(): ExamResultTaskComponent
    }
}
