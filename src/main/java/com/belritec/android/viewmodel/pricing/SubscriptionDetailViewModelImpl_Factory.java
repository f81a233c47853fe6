/*
 * Supplies SubscriptionDetailViewModelImpl objects to the injection graph from three providers: a
 * purchase subscription repository, an analytics helper and a user id string. Each get() call asks
 * each provider once, in field order. It passes the three values by position to newInstance, which
 * forwards them to the view model's constructor.
 */
package com.belritec.android.viewmodel.pricing;

import com.belritec.android.repository.subject.PurchaseSubscriptionRepository;
import com.belritec.student.core.tracker.FirebaseAnalyticUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionDetailViewModelImpl_Factory implements Factory {
  private final Provider purchaseSubscriptionRepoProvider;

  private final Provider analyticUtilProvider;

  /**
   * Gives the user id as a String. Because get() reads it again on every call, each view model
   * takes whatever id the provider returns at that moment.
   */
  private final Provider userIdProvider;

  public SubscriptionDetailViewModelImpl_Factory(
      Provider purchaseSubscriptionRepoProvider,
      Provider analyticUtilProvider,
      Provider userIdProvider) {
    this.purchaseSubscriptionRepoProvider = purchaseSubscriptionRepoProvider;
    this.analyticUtilProvider = analyticUtilProvider;
    this.userIdProvider = userIdProvider;
  }

  public static SubscriptionDetailViewModelImpl_Factory create(
      Provider purchaseSubscriptionRepoProvider,
      Provider analyticUtilProvider, Provider userIdProvider) {
    return new SubscriptionDetailViewModelImpl_Factory(purchaseSubscriptionRepoProvider, analyticUtilProvider, userIdProvider);
  }

  public static SubscriptionDetailViewModelImpl newInstance(
      PurchaseSubscriptionRepository purchaseSubscriptionRepo, FirebaseAnalyticUtil analyticUtil,
      String userId) {
    return new SubscriptionDetailViewModelImpl(purchaseSubscriptionRepo, analyticUtil, userId);
  }

  @Override
  public SubscriptionDetailViewModelImpl get() {
    return newInstance((PurchaseSubscriptionRepository) purchaseSubscriptionRepoProvider.get(),
        (FirebaseAnalyticUtil) analyticUtilProvider.get(), (String) userIdProvider.get());
  }
}
