/*
 * Registers the mock-exam and worksheet view models and binds the worksheet data layer for Dagger.
 * Both view models go into the view-model map twice, under the interface class and under the Impl
 * class, so a lookup by either resolves. The repository and its remote and local stores are bound
 * from interface to Impl, so any class injecting WorksheetRepository receives
 * WorksheetRepositoryImpl.
 */
package com.belritec.student.geniesmart.di.module.worksheet

import androidx.lifecycle.ViewModel

import com.belritec.student.core.di.module.ViewModelKey
import com.belritec.student.geniesmart.data.repository.WorksheetRepositoryImpl
import com.belritec.student.geniesmart.data.store.local.WorksheetLocalDataStore
import com.belritec.student.geniesmart.data.store.local.WorksheetLocalDataStoreImpl
import com.belritec.student.geniesmart.data.store.remote.WorksheetRemoteDataStore
import com.belritec.student.geniesmart.data.store.remote.WorksheetRemoteDataStoreImpl
import com.belritec.student.geniesmart.domain.repository.WorksheetRepository
import com.belritec.student.geniesmart.presentation.mockexam.MockExamViewModel
import com.belritec.student.geniesmart.presentation.mockexam.MockExamViewModelImpl
import com.belritec.student.geniesmart.presentation.worksheet.WorksheetViewModel
import com.belritec.student.geniesmart.presentation.worksheet.WorksheetViewModelImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface GSMWorksheetModule {

    /**
     * Only the key differs between this entry and the next, and both build MockExamViewModelImpl.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MockExamViewModel::class)
    fun bindMockExamViewModel(viewModelImpl: MockExamViewModelImpl): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MockExamViewModelImpl::class)
    fun bindMockExamViewModelImpl(viewModelImpl: MockExamViewModelImpl): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WorksheetViewModel::class)
    fun bindWorksheetViewModel(worksheetViewModelImpl: WorksheetViewModelImpl): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WorksheetViewModelImpl::class)
    fun bindWorksheetViewModelImpl(worksheetViewModelImpl: WorksheetViewModelImpl): ViewModel

    /**
     * Because the stores are bound by interface, swapping one only means changing the parameter
     * type here, as long as the new class can be injected.
     */
    @Binds
    fun bindWorksheetRemoteDataStore(remoteDataStore: WorksheetRemoteDataStoreImpl): WorksheetRemoteDataStore

    @Binds
    fun bindWorksheetDataStore(localDataStore: WorksheetLocalDataStoreImpl): WorksheetLocalDataStore

    @Binds
    fun bindWorksheetRepository(repository: WorksheetRepositoryImpl): WorksheetRepository
}
