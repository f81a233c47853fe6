/*
 * Declares an application-scoped Dagger subcomponent over PricingModule that injects the
 * subscription plan, detail and subjects activities. The plan and subjects activities also appear
 * in SubjectTaskComponent, so their fields come from whichever of the two graphs they call inject
 * on.
 */
package com.belritec.android.di.component

import com.belritec.android.activity.SubscriptionDetailActivity
import com.belritec.android.activity.SubscriptionPlanActivity
import com.belritec.android.activity.SubscriptionSubjectsActivity
import com.belritec.android.di.module.PricingModule
import com.belritec.android.di.scope.ApplicationScope
import dagger.Subcomponent

@ApplicationScope
@Subcomponent(modules = [PricingModule::class])
interface PricingTaskComponent {
    fun inject(activity: SubscriptionPlanActivity)
    fun inject(activity: SubscriptionDetailActivity)
    fun inject(activity: SubscriptionSubjectsActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(): PricingTaskComponent
    }
}
