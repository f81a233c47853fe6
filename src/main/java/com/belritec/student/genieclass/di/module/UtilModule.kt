/*
 * Provides DateTimeUtil without a scope, so every injection site gets a new instance.
 */
package com.belritec.student.genieclass.di.module

import com.belritec.student.core.util.DateTimeUtil
import dagger.Module
import dagger.Provides

@Module
object UtilModule {

    @Provides
    fun providesDateUtil(): DateTimeUtil =  DateTimeUtil()
}
