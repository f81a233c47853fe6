package com.belritec.android.viewmodel.pricing;

import com.belritec.android.repository.subject.PurchaseSubscriptionRepository;
import com.belritec.student.core.tracker.FirebaseAnalyticUtil;

import app.factory.c_2;

import lc.a;

/**
 * Each get() call builds a new SubscriptionDetailViewModelImpl, reading all three field values
 * again every time.
 */
public final class SubscriptionDetailViewModelImpl_Factory implements c_2 {
  private final a purchaseSubscriptionRepoProvider;

  private final a analyticUtilProvider;

  private final a userIdProvider;

  public SubscriptionDetailViewModelImpl_Factory(
      a purchaseSubscriptionRepoProvider,
      a analyticUtilProvider,
      a userIdProvider) {
    this.purchaseSubscriptionRepoProvider = purchaseSubscriptionRepoProvider;
    this.analyticUtilProvider = analyticUtilProvider;
    this.userIdProvider = userIdProvider;
  }

  public static SubscriptionDetailViewModelImpl_Factory create(
      a purchaseSubscriptionRepoProvider,
      a analyticUtilProvider, a userIdProvider) {
    return new SubscriptionDetailViewModelImpl_Factory(purchaseSubscriptionRepoProvider, analyticUtilProvider, userIdProvider);
  }

  public static SubscriptionDetailViewModelImpl newInstance(
      PurchaseSubscriptionRepository purchaseSubscriptionRepo, FirebaseAnalyticUtil analyticUtil,
      String userId) {
    return new SubscriptionDetailViewModelImpl(purchaseSubscriptionRepo, analyticUtil, userId);
  }

  @Override
  public SubscriptionDetailViewModelImpl get() {
    // Arguments follow newInstance's order: repository, analytics util, then user id. A null user
    // id passes the String cast and reaches the constructor as null. A value of the wrong type
    // throws ClassCastException.
    return newInstance((PurchaseSubscriptionRepository) purchaseSubscriptionRepoProvider.get(),
        (FirebaseAnalyticUtil) analyticUtilProvider.get(), (String) userIdProvider.get());
  }
}
