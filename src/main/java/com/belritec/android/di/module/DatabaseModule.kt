package com.belritec.android.di.module

import dagger.Module

/**
 * Installed on the application graph; the Room and Realm handles come from the application.
 */
@Module
class DatabaseModule
