package com.belritec.android.di.module

import dagger.Module

/**
 * Installed on the application graph; the API interfaces come from RetrofitModule.
 */
@Module
class ApiInterfaceModule
