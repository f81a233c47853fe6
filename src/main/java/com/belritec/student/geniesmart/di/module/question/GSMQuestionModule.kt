/*
 * Wires the question screens and their data layer into Dagger. Each of the three view models is
 * added to the view-model map twice, once under its interface class and once under its Impl class,
 * so a lookup by either class resolves. The repository, the remote store and the local store are
 * bound from interface to Impl, so any injection point that asks for one of these interfaces
 * receives the Impl.
 */
package com.belritec.student.geniesmart.di.module.question

import androidx.lifecycle.ViewModel

import com.belritec.student.core.di.module.ViewModelKey
import com.belritec.student.geniesmart.data.repository.QuestionRepositoryImpl
import com.belritec.student.geniesmart.data.store.local.QuestionLocalDataStore
import com.belritec.student.geniesmart.data.store.local.QuestionLocalDataStoreImpl
import com.belritec.student.geniesmart.data.store.remote.QuestionRemoteDataStore
import com.belritec.student.geniesmart.data.store.remote.QuestionRemoteDataStoreImpl
import com.belritec.student.geniesmart.domain.repository.QuestionRepository
import com.belritec.student.geniesmart.presentation.complete.CompleteQuestionViewModel
import com.belritec.student.geniesmart.presentation.complete.CompleteQuestionViewModelImpl
import com.belritec.student.geniesmart.presentation.preview.PreviewQuestionViewModel
import com.belritec.student.geniesmart.presentation.preview.PreviewQuestionViewModelImpl
import com.belritec.student.geniesmart.presentation.question.QuestionViewModel
import com.belritec.student.geniesmart.presentation.question.QuestionViewModelImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface GSMQuestionModule {

    /**
     * A key may appear only once per map, and Dagger fails the build on a duplicate key, so the
     * interface key and the Impl key must stay distinct classes.
     */
    @Binds
    @IntoMap
    @ViewModelKey(QuestionViewModel::class)
    fun bindQuestionViewModel(viewModelImpl: QuestionViewModelImpl): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(QuestionViewModelImpl::class)
    fun bindQuestionViewModelImpl(viewModelImpl: QuestionViewModelImpl): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CompleteQuestionViewModel::class)
    fun bindCompleteQuestionViewModel(viewModelImpl: CompleteQuestionViewModelImpl): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CompleteQuestionViewModelImpl::class)
    fun bindCompleteQuestionViewModelImpl(viewModelImpl: CompleteQuestionViewModelImpl): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PreviewQuestionViewModel::class)
    fun bindPreviewQuestionViewModel(viewModelImpl: PreviewQuestionViewModelImpl): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PreviewQuestionViewModelImpl::class)
    fun bindPreviewQuestionViewModelImpl(viewModelImpl: PreviewQuestionViewModelImpl): ViewModel

    /**
     * The return type is what callers request and the parameter type is what Dagger builds.
     * Dropping one of these bindings breaks every injection of that interface at compile time.
     */
    @Binds
    fun bindQuestionRemoteDataStore(remoteDataStore: QuestionRemoteDataStoreImpl): QuestionRemoteDataStore


    @Binds
    fun bindQuestionDataStore(localDataStore: QuestionLocalDataStoreImpl): QuestionLocalDataStore

    @Binds
    fun bindQuestionRepository(repository: QuestionRepositoryImpl): QuestionRepository
}
