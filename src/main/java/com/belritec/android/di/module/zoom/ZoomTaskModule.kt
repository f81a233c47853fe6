/*
 * Puts ZoomViewModelImpl into the ViewModel multibinding map under both its own class and the
 * ZoomViewModel interface, so a lookup by either key resolves to the same implementation.
 */
package com.belritec.android.di.module.zoom

import androidx.lifecycle.ViewModel
import com.belritec.android.viewmodel.zoom.ZoomViewModel
import com.belritec.android.viewmodel.zoom.ZoomViewModelImpl
import com.belritec.student.core.di.module.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface ZoomTaskModule {

    @Binds
    @IntoMap
    @ViewModelKey(ZoomViewModelImpl::class)
    fun bindViewModelImpl(viewModel: ZoomViewModelImpl): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ZoomViewModel::class)
    fun bindViewModel(viewModel: ZoomViewModelImpl): ViewModel

}
