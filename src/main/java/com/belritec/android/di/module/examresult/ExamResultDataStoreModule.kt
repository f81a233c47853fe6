/*
 * Binds the exam-result remote and local data-store interfaces to their Impl classes; Dagger
 * matches bindings by type, so the shared parameter name is harmless.
 */
package com.belritec.android.di.module.examresult

import com.belritec.android.datastore.examresult.ExamResultLocalDataStore
import com.belritec.android.datastore.examresult.ExamResultLocalDataStoreImpl
import com.belritec.android.datastore.examresult.ExamResultRemoteDataStore
import com.belritec.android.datastore.examresult.ExamResultRemoteDataStoreImpl
import dagger.Binds
import dagger.Module

@Module
interface ExamResultDataStoreModule {
    @Binds
    fun bindsExamResultRemoteDataStore(localDataStore: ExamResultRemoteDataStoreImpl): ExamResultRemoteDataStore

    @Binds
    fun bindsExamResultLocalDataStore(localDataStore: ExamResultLocalDataStoreImpl): ExamResultLocalDataStore
}
