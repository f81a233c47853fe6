/*
 * Tells Dagger which concrete class to supply when the worksheet repository or the worksheet
 * remote data store interface is injected, mapping each interface to its Impl class.
 */
package com.belritec.student.genieclass.di.module.worksheet

import dagger.Binds
import dagger.Module

import com.belritec.student.genieclass.datastore.worksheet.WorksheetRemoteDataStore
import com.belritec.student.genieclass.datastore.worksheet.WorksheetRemoteDataStoreImpl
import com.belritec.student.genieclass.repository.worksheet.WorksheetRepository
import com.belritec.student.genieclass.repository.worksheet.WorksheetRepositoryImpl

@Module
interface WorksheetModule {

    /**
     * Both Impl classes must themselves be constructible by Dagger.
     */
    @Binds
    fun bindsWorksheetRepo(repository: WorksheetRepositoryImpl): WorksheetRepository

    @Binds
    fun bindsWorksheetRemoteStore(remote: WorksheetRemoteDataStoreImpl): WorksheetRemoteDataStore
}
