/*
 * Registers SubscriptionSubjectsViewModelImpl in the ViewModel multibinding map twice, keyed by
 * the implementation class and by the interface, so a map lookup with either class yields the same
 * implementation.
 */
package com.belritec.android.di.module.studentsubject

import androidx.lifecycle.ViewModel
import com.belritec.android.viewmodel.subject.SubscriptionSubjectsViewModel
import com.belritec.android.viewmodel.subject.SubscriptionSubjectsViewModelImpl
import com.belritec.student.core.di.module.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface StudentSubjectTaskModule {

    @Binds
    @IntoMap
    @ViewModelKey(SubscriptionSubjectsViewModelImpl::class)
    fun bindViewModelImpl(viewModel: SubscriptionSubjectsViewModelImpl): ViewModel

    /**
     * The interface key lets callers request the view model by its abstract type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SubscriptionSubjectsViewModel::class)
    fun bindViewModel(viewModel: SubscriptionSubjectsViewModelImpl): ViewModel

}
