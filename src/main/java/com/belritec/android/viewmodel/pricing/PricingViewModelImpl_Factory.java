/*
 * Supplies PricingViewModelImpl objects to the injection graph. create wraps a purchase repository
 * provider, and get() reads that provider on every call and passes the result through newInstance.
 */
package com.belritec.android.viewmodel.pricing;

import com.belritec.android.repository.subject.PurchaseSubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PricingViewModelImpl_Factory implements Factory {
  private final Provider purchaseRepoProvider;

  public PricingViewModelImpl_Factory(
      Provider purchaseRepoProvider) {
    this.purchaseRepoProvider = purchaseRepoProvider;
  }

  public static PricingViewModelImpl_Factory create(
      Provider purchaseRepoProvider) {
    return new PricingViewModelImpl_Factory(purchaseRepoProvider);
  }

  /**
   * Static, so a caller that already holds a repository can build the view model without making a
   * factory or a provider.
   */
  public static PricingViewModelImpl newInstance(
      PurchaseSubscriptionRepository purchaseRepository) {
    return new PricingViewModelImpl(purchaseRepository);
  }

  @Override
  public PricingViewModelImpl get() {
    return newInstance((PurchaseSubscriptionRepository) purchaseRepoProvider.get());
  }
}
