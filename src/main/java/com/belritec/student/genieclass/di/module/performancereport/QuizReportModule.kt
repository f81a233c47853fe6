/*
 * Registers QuizReportViewModelImpl in the multibound ViewModel map under two keys, the Impl class
 * and the QuizReportViewModel interface.
 */
package com.belritec.student.genieclass.di.module.performancereport

import androidx.lifecycle.ViewModel
import com.belritec.student.genieclass.di.module.ViewModelKey
import com.belritec.student.genieclass.viewmodel.quizreport.QuizReportViewModel
import com.belritec.student.genieclass.viewmodel.quizreport.QuizReportViewModelImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface QuizReportModule {

    /**
     * Serves lookups made with the Impl class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(QuizReportViewModelImpl::class)
    fun bindQuizReportViewModelImpl(viewModel: QuizReportViewModelImpl): ViewModel

    /**
     * Serves lookups made with the interface; both keys yield the same implementation type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(QuizReportViewModel::class)
    fun bindQuizReportViewModel(viewModel: QuizReportViewModelImpl): ViewModel

}
