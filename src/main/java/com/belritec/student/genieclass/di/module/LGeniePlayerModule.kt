package com.belritec.student.genieclass.di.module

import androidx.lifecycle.ViewModel
import com.belritec.student.genieclass.viewmodel.feedback.LiveLessonFeedbackViewModel
import com.belritec.student.genieclass.viewmodel.feedback.LiveLessonFeedbackViewModelImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The class feedback view model for the screens that ask for a rating after a class or its quiz,
 * under both its own class and the interface class.
 */
@Module
interface LGeniePlayerModule {
    @Binds
    @IntoMap
    @ViewModelKey(LiveLessonFeedbackViewModelImpl::class)
    fun bindFeedbackViewModelImpl(viewModel: LiveLessonFeedbackViewModelImpl): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LiveLessonFeedbackViewModel::class)
    fun bindFeedbackViewModel(viewModel: LiveLessonFeedbackViewModelImpl): ViewModel
}
