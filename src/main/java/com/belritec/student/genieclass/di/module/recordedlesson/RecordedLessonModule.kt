/*
 * Registers LessonVideoPlayerViewModelImpl in the multibound ViewModel map under two keys, the
 * Impl class and the LessonVideoPlayerViewModel interface.
 */
package com.belritec.student.genieclass.di.module.recordedlesson

import androidx.lifecycle.ViewModel
import com.belritec.student.genieclass.di.module.ViewModelKey
import com.belritec.student.genieclass.viewmodel.lessonvideoplayer.LessonVideoPlayerViewModel
import com.belritec.student.genieclass.viewmodel.lessonvideoplayer.LessonVideoPlayerViewModelImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface RecordedLessonModule {
    /**
     * Serves lookups made with the Impl class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LessonVideoPlayerViewModelImpl::class)
    fun bindLessonVideoPlayerViewModelImpl(viewModel: LessonVideoPlayerViewModelImpl): ViewModel

    /**
     * Serves lookups made with the interface; both keys resolve to the same implementation type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LessonVideoPlayerViewModel::class)
    fun bindLessonVideoPlayerViewModel(viewModel: LessonVideoPlayerViewModelImpl): ViewModel
}
