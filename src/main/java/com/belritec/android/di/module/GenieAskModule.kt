package com.belritec.android.di.module

import com.belritec.android.di.module.genieask.GenieAskTaskModule
import com.belritec.android.di.module.genieask.GenieAskRepositoryModule
import dagger.Module

/**
 * The GenieAsk chat's bindings.
 */
@Module(includes = [GenieAskTaskModule::class, GenieAskRepositoryModule::class])
class GenieAskModule
