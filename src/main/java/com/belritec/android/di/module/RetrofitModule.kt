package com.belritec.android.di.module

import dagger.Module

/**
 * The HTTP clients and API services of the main server and the GenieAsk micro-services.
 */
@Module(includes = [NetworkModule::class, NetworkGenieAskModule::class])
class RetrofitModule
