package com.belritec.android.di.module

import com.belritec.android.di.module.examresult.ExamResultTaskModule
import com.belritec.android.di.module.examresult.ExamResultRepoModule
import com.belritec.android.di.module.examresult.ExamResultDataStoreModule
import dagger.Module

/**
 * The exam-result screens' bindings.
 */
@Module(includes = [ExamResultTaskModule::class, ExamResultRepoModule::class, ExamResultDataStoreModule::class])
class ExamResultModule
