package com.belritec.android.di.module

import dagger.Module

/**
 * Installed on the application graph; the activities' own bindings live in the task modules.
 */
@Module
class ActivityModule
