/*
 * Adds ChatOLViewModelImpl to the ViewModel multibound map under two keys, ChatOLViewModel and
 * ChatOLViewModelImpl, so code requesting either class receives the same implementation type.
 */
package com.belritec.android.di.module.onlineLesson

import androidx.lifecycle.ViewModel
import com.belritec.android.viewmodel.onlineLesson.ChatOLViewModel
import com.belritec.android.viewmodel.onlineLesson.ChatOLViewModelImpl
import com.belritec.student.core.di.module.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface ChatOLTaskModule {

    @Binds
    @[IntoMap ViewModelKey(ChatOLViewModel::class)]
    fun bindViewModel(viewModel: ChatOLViewModelImpl): ViewModel

    @Binds
    @[IntoMap ViewModelKey(ChatOLViewModelImpl::class)]
    fun bindViewModelImpl(viewModel: ChatOLViewModelImpl): ViewModel

}
