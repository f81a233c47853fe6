/*
 * Enters ArenaPopupViewModelImpl into the ViewModel multibinding map twice, under the interface
 * class and under the Impl class, so a factory lookup by either class key returns this
 * implementation.
 */
package com.belritec.android.di.module.arenapopup

import androidx.lifecycle.ViewModel
import com.belritec.android.viewmodel.arenapopup.ArenaPopupViewModel
import com.belritec.android.viewmodel.arenapopup.ArenaPopupViewModelImpl
import com.belritec.student.core.di.module.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface ArenaTaskModule {

    @Binds
    @IntoMap
    @ViewModelKey(ArenaPopupViewModel::class)
    fun bindViewModelArena(viewModel: ArenaPopupViewModelImpl): ViewModel

    /**
     * Changing either key requires it to stay unique among all contributions to the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ArenaPopupViewModelImpl::class)
    fun bindViewModelArenaImpl(viewModel: ArenaPopupViewModelImpl): ViewModel
}
