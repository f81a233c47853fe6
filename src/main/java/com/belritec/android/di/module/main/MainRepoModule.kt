/*
 * Binds MainRepository to MainRepositoryImpl, so any class injecting the repository interface
 * receives the implementation Dagger builds.
 */
package com.belritec.android.di.module.main

import com.belritec.android.repository.main.MainRepository
import com.belritec.android.repository.main.MainRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
interface MainRepoModule {

    @Binds
    fun bindsCampaignRepo(repo: MainRepositoryImpl): MainRepository

}
