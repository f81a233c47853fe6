/*
 * Maps the account and logout repository interfaces to their Impl classes, so consumers depend
 * only on the interfaces while Dagger constructs the implementations through their own injectable
 * constructors.
 */
package com.belritec.android.di.module.account

import com.belritec.android.repository.logout.LogoutRepository
import com.belritec.android.repository.logout.LogoutRepositoryImpl
import com.belritec.student.core.repository.account.AccountRepository
import com.belritec.student.core.repository.account.AccountRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
interface AccountRepoModule {

    @Binds
    fun bindsRepo(repo: AccountRepositoryImpl): AccountRepository

    @Binds
    fun bindsAccountRepository(repo: LogoutRepositoryImpl): LogoutRepository
}
