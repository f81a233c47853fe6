/*
 * Puts MainViewModel2Impl into Dagger's ViewModel multibound map twice, keyed by the interface
 * class and by the implementation class, so a lookup by either class yields the same
 * implementation.
 */
package com.belritec.android.di.module.main

import androidx.lifecycle.ViewModel
import com.belritec.android.viewmodel.main.MainViewModel2
import com.belritec.android.viewmodel.main.MainViewModel2Impl
import com.belritec.student.core.di.module.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface MainTaskModule {
    @Binds
    @[IntoMap ViewModelKey(MainViewModel2::class)]
    fun bindViewModelCampaign(viewModel: MainViewModel2Impl): ViewModel

    @Binds
    @[IntoMap ViewModelKey(MainViewModel2Impl::class)]
    fun bindViewModelCampaignImpl(viewModel: MainViewModel2Impl): ViewModel

}
