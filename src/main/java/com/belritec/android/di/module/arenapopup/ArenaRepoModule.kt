/*
 * Binds ArenaPopupRepository to ArenaPopupRepositoryImpl, so consumers depend only on the
 * interface.
 */
package com.belritec.android.di.module.arenapopup

import com.belritec.android.repository.arenapopup.ArenaPopupRepository
import com.belritec.android.repository.arenapopup.ArenaPopupRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
interface ArenaRepoModule {

    @Binds
    fun bindsArenaRepo(repo: ArenaPopupRepositoryImpl): ArenaPopupRepository
}
