/*
 * Contributes the three exam-result view models to the ViewModel multibinding map: list, popup,
 * and insert/edit. Each implementation is registered under both its interface class and its Impl
 * class, giving six entries in all. A factory reading the map can therefore resolve the same
 * implementation whether a screen requests the interface or the concrete class.
 */
package com.belritec.android.di.module.examresult

import androidx.lifecycle.ViewModel
import com.belritec.android.viewmodel.examresult.ExamResultInsertEditViewModel
import com.belritec.android.viewmodel.examresult.ExamResultInsertEditViewModelImpl
import com.belritec.android.viewmodel.examresult.ExamResultPopUpViewModel
import com.belritec.android.viewmodel.examresult.ExamResultPopUpViewModelImpl
import com.belritec.android.viewmodel.examresult.ExamResultViewModel
import com.belritec.android.viewmodel.examresult.ExamResultViewModelImpl
import com.belritec.student.core.di.module.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface ExamResultTaskModule {

    @Binds
    @IntoMap
    @ViewModelKey(ExamResultViewModel::class)
    fun bindViewModel(viewModel: ExamResultViewModelImpl): ViewModel

    /**
     * This second key for the same Impl must not repeat any key already contributed to the map, or
     * the graph fails to compile.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ExamResultViewModelImpl::class)
    fun bindViewModelImpl(viewModel: ExamResultViewModelImpl): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ExamResultPopUpViewModel::class)
    fun bindPopupViewModel(viewModel: ExamResultPopUpViewModelImpl): ViewModel

    /**
     * The popup view model follows the same two-key pattern, so removing either entry breaks
     * lookups made with that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ExamResultPopUpViewModelImpl::class)
    fun bindPopupViewModelImpl(viewModel: ExamResultPopUpViewModelImpl): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ExamResultInsertEditViewModel::class)
    fun bindViewModelInsertEdit(viewModel: ExamResultInsertEditViewModelImpl): ViewModel

    /**
     * If an insert/edit view model is added or renamed, both the interface key and the Impl key
     * need updating together.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ExamResultInsertEditViewModelImpl::class)
    fun bindViewModelInsertEditImpl(viewModel: ExamResultInsertEditViewModelImpl): ViewModel
}
