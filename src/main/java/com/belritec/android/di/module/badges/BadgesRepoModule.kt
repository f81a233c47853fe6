/*
 * Binds BadgesRepository to BadgesRepositoryImpl for injection by interface.
 */
package com.belritec.android.di.module.badges

import com.belritec.android.repository.badges.BadgesRepository
import com.belritec.android.repository.badges.BadgesRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
interface BadgesRepoModule {

    @Binds
    fun bindBadgesRepository(repo: BadgesRepositoryImpl): BadgesRepository
}
