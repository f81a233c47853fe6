package com.belritec.android.di.module

import com.belritec.android.di.module.studentsubject.StudentSubjectTaskModule
import com.belritec.android.di.module.studentsubject.PurchaseSubscriptionModule
import dagger.Module

/**
 * The subscribed-subjects screen's bindings.
 */
@Module(includes = [StudentSubjectTaskModule::class, PurchaseSubscriptionModule::class])
class SubjectModule
