/*
 * Registers SmallLiveLessonLiveKitViewModelImpl in Dagger's multibound ViewModel map under two
 * keys, its own class and the SmallLiveLessonLiveKitViewModel interface.
 */
package com.belritec.student.genieclass.di.module.livelessonlivekit

import androidx.lifecycle.ViewModel
import com.belritec.student.genieclass.di.module.ViewModelKey
import com.belritec.student.genieclass.viewmodel.smalllivelesson.SmallLiveLessonLiveKitViewModel
import com.belritec.student.genieclass.viewmodel.smalllivelesson.SmallLiveLessonLiveKitViewModelImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface SmallLiveLessonLiveKitModule {

    /**
     * This entry serves lookups made with the Impl class itself.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SmallLiveLessonLiveKitViewModelImpl::class)
    fun bindViewModelImpl(viewModel: SmallLiveLessonLiveKitViewModelImpl): ViewModel
    /**
     * This entry serves lookups made with the interface; both produce the same implementation
     * type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SmallLiveLessonLiveKitViewModel::class)
    fun bindViewModel(viewModel: SmallLiveLessonLiveKitViewModelImpl): ViewModel

}
