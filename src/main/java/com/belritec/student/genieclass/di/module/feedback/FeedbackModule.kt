/*
 * Binds the live-lesson feedback remote store and repository as application-wide singletons, and
 * adds the feedback view model to a ViewModel map under two keys, its concrete class and the
 * LiveLessonFeedbackViewModel interface. The whole module sits in SingletonComponent, so the map
 * entries belong to the application-level map; Dagger merges a parent's map contributions into
 * maps requested from child components.
 */
package com.belritec.student.genieclass.di.module.feedback

import androidx.lifecycle.ViewModel
import com.belritec.student.genieclass.datastore.feedback.LiveLessonFeedbackRemoteDataStore
import com.belritec.student.genieclass.datastore.feedback.LiveLessonFeedbackRemoteDataStoreImpl
import com.belritec.student.genieclass.di.module.ViewModelKey
import com.belritec.student.genieclass.repository.feedback.LiveLessonFeedbackRepository
import com.belritec.student.genieclass.repository.feedback.LiveLessonFeedbackRepositoryImpl
import com.belritec.student.genieclass.viewmodel.feedback.LiveLessonFeedbackViewModel
import com.belritec.student.genieclass.viewmodel.feedback.LiveLessonFeedbackViewModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FeedbackModule {

    @Singleton
    @Binds
    fun bindsFeedbackRemoteStore(
        remote: LiveLessonFeedbackRemoteDataStoreImpl
    ): LiveLessonFeedbackRemoteDataStore

    @Singleton
    @Binds
    fun bindsFeedbackRepo(
        repo: LiveLessonFeedbackRepositoryImpl
    ): LiveLessonFeedbackRepository

    /**
     * These entries are unscoped, so each lookup builds a new view model even though the store and
     * repository beneath it are singletons.
     */
    @IntoMap
    @ViewModelKey(LiveLessonFeedbackViewModelImpl::class)
    @Binds
    fun bindFeedbackViewModelImpl(viewModel: LiveLessonFeedbackViewModelImpl):
            ViewModel

    /**
     * Both keys must stay distinct, or Dagger reports a duplicate map key.
     */
    @IntoMap
    @ViewModelKey(LiveLessonFeedbackViewModel::class)
    @Binds
    fun bindFeedbackViewModel(viewModel: LiveLessonFeedbackViewModelImpl):
            ViewModel
}
