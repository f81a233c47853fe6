/*
 * Adds AccountViewModelImpl to the ViewModel multibinding map that a factory can use for lookup by
 * class key. The same implementation is entered twice, once under its interface class and once
 * under its own class, so a lookup by either class resolves.
 */
package com.belritec.android.di.module.account

import androidx.lifecycle.ViewModel
import com.belritec.android.viewmodel.account.AccountViewModel
import com.belritec.android.viewmodel.account.AccountViewModelImpl
import com.belritec.student.core.di.module.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface AccountTaskModule {

    @Binds
    @IntoMap
    @ViewModelKey(AccountViewModel::class)
    fun bindViewModel(viewModel: AccountViewModelImpl): ViewModel

    /**
     * Each ViewModelKey must be unique across every module contributing to the same map, or Dagger
     * rejects the graph as a duplicate key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AccountViewModelImpl::class)
    fun bindViewModelImpl(viewModel: AccountViewModelImpl): ViewModel
}
