package com.belritec.android.di.module

import dagger.Module

/**
 * Chat and Firebase values shared by the whole graph.
 */
@Module(includes = [ChatValue::class, FirebaseValue::class])
class SupportsModule
