package com.belritec.android.viewmodel.pricing;

import com.belritec.android.repository.subject.PurchaseSubscriptionRepository;

import app.factory.c_2;

import lc.a;

/**
 * Each get() call builds a new PricingViewModelImpl; nothing is kept between calls.
 */
public final class PricingViewModelImpl_Factory implements c_2 {
  private final a purchaseRepoProvider;

  public PricingViewModelImpl_Factory(
      a purchaseRepoProvider) {
    this.purchaseRepoProvider = purchaseRepoProvider;
  }

  public static PricingViewModelImpl_Factory create(
      a purchaseRepoProvider) {
    return new PricingViewModelImpl_Factory(purchaseRepoProvider);
  }

  public static PricingViewModelImpl newInstance(
      PurchaseSubscriptionRepository purchaseRepository) {
    return new PricingViewModelImpl(purchaseRepository);
  }

  @Override
  public PricingViewModelImpl get() {
    // purchaseRepoProvider.get() runs on every build; a value that is not a
    // PurchaseSubscriptionRepository throws ClassCastException.
    return newInstance((PurchaseSubscriptionRepository) purchaseRepoProvider.get());
  }
}
