/*
 * Declares an application-scoped Dagger subcomponent over SubjectModule that injects the
 * subscription plan and subjects activities; the same targets in PricingTaskComponent are filled
 * from PricingModule instead.
 */
package com.belritec.android.di.component

import com.belritec.android.activity.SubscriptionPlanActivity
import com.belritec.android.activity.SubscriptionSubjectsActivity
import com.belritec.android.di.module.SubjectModule
import com.belritec.android.di.scope.ApplicationScope
import dagger.Subcomponent

@ApplicationScope
@Subcomponent(modules = [SubjectModule::class])
interface SubjectTaskComponent {
    fun inject(activity: SubscriptionPlanActivity)
    fun inject(activity: SubscriptionSubjectsActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(): SubjectTaskComponent
    }
}
