package com.belritec.android.di.module

import com.belritec.android.di.module.appsconfig.AppsConfigDataStoreModule
import com.belritec.android.di.module.appsconfig.AppsConfigRepoModule
import dagger.Module

/**
 * The splash screen's app-config bindings.
 */
@Module(includes = [AppsConfigDataStoreModule::class, AppsConfigRepoModule::class])
class AppsConfigModule
