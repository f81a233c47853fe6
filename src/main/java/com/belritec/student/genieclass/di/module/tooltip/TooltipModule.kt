/*
 * Binds the tooltip repository and its local data store interfaces to their implementations.
 */
package com.belritec.student.genieclass.di.module.tooltip

import com.belritec.student.genieclass.datastore.tooltip.TooltipLocalDataStore
import com.belritec.student.genieclass.datastore.tooltip.TooltipLocalDataStoreImpl
import com.belritec.student.genieclass.repository.tooltip.TooltipRepository
import com.belritec.student.genieclass.repository.tooltip.TooltipRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
interface TooltipModule {

    @Binds
    fun bindsRepoTooltip(
        repository: TooltipRepositoryImpl
    ): TooltipRepository

    /**
     * This store is local, unlike the remote stores bound in the other feature modules.
     */
    @Binds
    fun bindsLocalTooltip(
        localDataStoreImpl: TooltipLocalDataStoreImpl
    ): TooltipLocalDataStore
}
