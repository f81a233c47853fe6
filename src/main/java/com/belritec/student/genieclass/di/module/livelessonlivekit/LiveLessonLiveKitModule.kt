/*
 * Adds LiveLessonLiveKitViewModelImpl to Dagger's multibound map of ViewModel entries twice, keyed
 * once by the Impl class and once by the LiveLessonLiveKitViewModel interface.
 */
package com.belritec.student.genieclass.di.module.livelessonlivekit

import androidx.lifecycle.ViewModel
import com.belritec.student.genieclass.di.module.ViewModelKey
import com.belritec.student.genieclass.viewmodel.livelessonlivekit.LiveLessonLiveKitViewModel
import com.belritec.student.genieclass.viewmodel.livelessonlivekit.LiveLessonLiveKitViewModelImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Tells Dagger how to provide [LiveLessonLiveKitViewModel].
 */
@Module
interface LiveLessonLiveKitModule {

    /**
     * Because both keys map to the same Impl type, a lookup by either class builds a
     * LiveLessonLiveKitViewModelImpl.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LiveLessonLiveKitViewModelImpl::class)
    fun bindChatViewModelImpl(viewModel: LiveLessonLiveKitViewModelImpl): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LiveLessonLiveKitViewModel::class)
    fun bindChatViewModel(viewModel: LiveLessonLiveKitViewModelImpl): ViewModel
}
