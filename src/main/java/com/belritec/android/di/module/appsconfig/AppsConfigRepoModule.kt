/*
 * Binds AppsConfigRepository to AppsConfigRepositoryImpl, which Dagger constructs through its own
 * injectable constructor.
 */
package com.belritec.android.di.module.appsconfig

import com.belritec.android.repository.appsconfig.AppsConfigRepository
import com.belritec.android.repository.appsconfig.AppsConfigRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
interface AppsConfigRepoModule {

    @Binds
    fun bindsRepository(repo: AppsConfigRepositoryImpl): AppsConfigRepository
}
