/*
 * Registers the pricing, subscription plan and subscription detail ViewModels in Dagger's
 * ViewModel multibound map. Each implementation is entered twice, keyed by its interface class and
 * by its own class, giving six entries. A lookup by either key yields the same implementation
 * type.
 */
package com.belritec.android.di.module.pricing

import androidx.lifecycle.ViewModel
import com.belritec.android.viewmodel.pricing.PricingViewModel
import com.belritec.android.viewmodel.pricing.PricingViewModelImpl
import com.belritec.android.viewmodel.pricing.SubscriptionDetailViewModel
import com.belritec.android.viewmodel.pricing.SubscriptionDetailViewModelImpl
import com.belritec.android.viewmodel.pricing.SubscriptionPlanViewModel
import com.belritec.android.viewmodel.pricing.SubscriptionPlanViewModelImpl
import com.belritec.student.core.di.module.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface PricingTaskModule {

    @Binds
    @[IntoMap ViewModelKey(PricingViewModel::class)]
    fun bindViewModel(viewModel: PricingViewModelImpl): ViewModel

    @Binds
    @[IntoMap ViewModelKey(PricingViewModelImpl::class)]
    fun bindViewModelImpl(viewModel: PricingViewModelImpl): ViewModel

    /**
     * The subscription plan ViewModel follows the same two-key pattern as the pricing ViewModel
     * above.
     */
    @Binds
    @[IntoMap ViewModelKey(SubscriptionPlanViewModel::class)]
    fun bindViewModelSubsPlan(viewModel: SubscriptionPlanViewModelImpl): ViewModel

    @Binds
    @[IntoMap ViewModelKey(SubscriptionPlanViewModelImpl::class)]
    fun bindViewModelSubsPlanImpl(viewModel: SubscriptionPlanViewModelImpl): ViewModel

    /**
     * A key repeated anywhere in the same component's map makes the Dagger build fail, so these
     * six keys must stay distinct.
     */
    @Binds
    @[IntoMap ViewModelKey(SubscriptionDetailViewModel::class)]
    fun bindSubsDetailViewModel(viewModel: SubscriptionDetailViewModelImpl): ViewModel

    @Binds
    @[IntoMap ViewModelKey(SubscriptionDetailViewModelImpl::class)]
    fun bindSubsDetailViewModelImpl(viewModel: SubscriptionDetailViewModelImpl): ViewModel

}
