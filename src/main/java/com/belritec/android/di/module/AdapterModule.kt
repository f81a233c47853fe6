package com.belritec.android.di.module

import dagger.Module

/**
 * Installed on the application graph; adapters are built by their screens.
 */
@Module
class AdapterModule
