package com.belritec.android.di.module

import android.app.Application
import com.belritec.android.config.BelritecApplication
import dagger.Module
import dagger.Provides

@Module
object AppModule {

    /**
     * The cast throws ClassCastException if the bound Application is not a BelritecApplication.
     */
    @Provides
    fun provideGbApplication(app: Application): BelritecApplication = app as BelritecApplication
}
