/*
 * Binds ProfileRepository to ProfileRepositoryImpl, so injection sites that ask for the interface
 * receive the implementation.
 */
package com.belritec.android.di.module.profile

import com.belritec.android.repository.profile.ProfileRepository
import com.belritec.android.repository.profile.ProfileRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
interface ProfileRepoModule {

    @Binds
    fun bindsProfileRepository(repo: ProfileRepositoryImpl)
            : ProfileRepository

}
