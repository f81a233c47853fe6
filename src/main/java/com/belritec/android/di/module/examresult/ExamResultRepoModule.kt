/*
 * Binds ExamResultRepository to ExamResultRepositoryImpl, constructed by Dagger through its
 * injectable constructor.
 */
package com.belritec.android.di.module.examresult

import com.belritec.android.repository.examresult.ExamResultRepository
import com.belritec.android.repository.examresult.ExamResultRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
interface ExamResultRepoModule {

    @Binds
    fun bindsExamResultRepo(examResultRepo: ExamResultRepositoryImpl): ExamResultRepository
}
