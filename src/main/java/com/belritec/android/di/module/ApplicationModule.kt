package com.belritec.android.di.module

import dagger.Module

/**
 * The application-wide values: the application itself, build and device versions, dispatchers.
 */
@Module(includes = [AppModule::class, BuildModule::class, CoroutineModule::class])
class ApplicationModule
