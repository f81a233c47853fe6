package com.belritec.android.di.module

import com.belritec.android.di.module.zoom.ZoomTaskModule
import dagger.Module

/**
 * The Zoom class screen's bindings.
 */
@Module(includes = [ZoomTaskModule::class])
class ZoomModule
