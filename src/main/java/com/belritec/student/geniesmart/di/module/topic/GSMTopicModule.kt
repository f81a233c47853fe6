/*
 * Wires the topic, worksheet-type selection and type-topic screens, plus the topic data layer,
 * into Dagger. Each of the three view models is entered into the view-model map under its
 * interface class and again under its Impl class, so either class can be used to fetch it. Only a
 * remote store backs TopicRepository in this module, and no local store is bound here.
 */
package com.belritec.student.geniesmart.di.module.topic

import androidx.lifecycle.ViewModel

import com.belritec.student.core.di.module.ViewModelKey
import com.belritec.student.geniesmart.data.repository.TopicRepositoryImpl
import com.belritec.student.geniesmart.data.store.remote.TopicRemoteDataStore
import com.belritec.student.geniesmart.data.store.remote.TopicRemoteDataStoreImpl
import com.belritec.student.geniesmart.domain.repository.TopicRepository
import com.belritec.student.geniesmart.presentation.generate.SelectWorksheetTypeViewModel
import com.belritec.student.geniesmart.presentation.generate.SelectWorksheetTypeViewModelImpl
import com.belritec.student.geniesmart.presentation.progress.TopicViewModel
import com.belritec.student.geniesmart.presentation.progress.TopicViewModelImpl
import com.belritec.student.geniesmart.presentation.topic.TypeTopicViewModel
import com.belritec.student.geniesmart.presentation.topic.TypeTopicViewModelImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface GSMTopicModule {

    @Binds
    @IntoMap
    @ViewModelKey(TopicViewModel::class)
    fun bindTopicViewModel(viewModelImpl: TopicViewModelImpl): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TopicViewModelImpl::class)
    fun bindTopicViewModelImpl(viewModelImpl: TopicViewModelImpl): ViewModel

    /**
     * This entry is keyed by SelectWorksheetTypeViewModel, which is the class a lookup must use.
     * The method name plays no part in the binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SelectWorksheetTypeViewModel::class)
    fun bindSelectTopicViewModel(viewModelImpl: SelectWorksheetTypeViewModelImpl): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelectWorksheetTypeViewModelImpl::class)
    fun bindSelectTopicViewModelImpl(viewModelImpl: SelectWorksheetTypeViewModelImpl): ViewModel

    @Binds
    fun bindTopicRemoteDataStore(remoteDataStore: TopicRemoteDataStoreImpl): TopicRemoteDataStore

    @Binds
    fun bindTopicRepository(repository: TopicRepositoryImpl): TopicRepository

    /**
     * Keys must stay unique across every module that feeds the same map, or Dagger reports a
     * duplicate key at build time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TypeTopicViewModel::class)
    fun bindTypeTopicViewModel(viewModelImpl: TypeTopicViewModelImpl): ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(TypeTopicViewModelImpl::class)
    fun bindTypeTopicViewModelImpl(viewModelImpl: TypeTopicViewModelImpl): ViewModel

}
