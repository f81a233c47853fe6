package com.belritec.android.di.module

import com.belritec.android.di.module.pricing.PricingTaskModule
import com.belritec.android.di.module.studentsubject.PurchaseSubscriptionModule
import com.belritec.android.di.module.studentsubject.StudentSubjectTaskModule
import dagger.Module

/**
 * The subscription screens' bindings.
 */
@Module(includes = [PricingTaskModule::class, StudentSubjectTaskModule::class, PurchaseSubscriptionModule::class])
class PricingModule
