package com.belritec.android.viewmodel.pricing;

import com.belritec.android.config.BelritecApplication;
import com.belritec.android.repository.subject.PurchaseSubscriptionRepository;
import com.belritec.android.util.KochavaUtils;
import com.belritec.android.util.KotlinDateUtil;

import app.factory.c_2;

import lc.a;

/**
 * Each get() call builds a new SubscriptionPlanViewModelImpl, reading all five values again every
 * time.
 */
public final class SubscriptionPlanViewModelImpl_Factory implements c_2 {
  private final a appProvider;

  private final a purchaseRepoProvider;

  private final a dateUtilProvider;

  private final a kochavaUtilsProvider;

  private final a userIdProvider;

  /**
   * create() and this constructor take the same five values in the same order. Keep that order in
   * step with newInstance's parameters.
   */
  public SubscriptionPlanViewModelImpl_Factory(a appProvider,
      a purchaseRepoProvider,
      a dateUtilProvider, a kochavaUtilsProvider,
      a userIdProvider) {
    this.appProvider = appProvider;
    this.purchaseRepoProvider = purchaseRepoProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.kochavaUtilsProvider = kochavaUtilsProvider;
    this.userIdProvider = userIdProvider;
  }

  public static SubscriptionPlanViewModelImpl_Factory create(
      a appProvider,
      a purchaseRepoProvider,
      a dateUtilProvider, a kochavaUtilsProvider,
      a userIdProvider) {
    return new SubscriptionPlanViewModelImpl_Factory(appProvider, purchaseRepoProvider, dateUtilProvider, kochavaUtilsProvider, userIdProvider);
  }

  public static SubscriptionPlanViewModelImpl newInstance(BelritecApplication app,
      PurchaseSubscriptionRepository purchaseRepository, KotlinDateUtil dateUtil,
      KochavaUtils kochavaUtils, String userId) {
    return new SubscriptionPlanViewModelImpl(app, purchaseRepository, dateUtil, kochavaUtils, userId);
  }

  @Override
  public SubscriptionPlanViewModelImpl get() {
    // Casts follow newInstance's order: app, repository, date util, Kochava utils, then user id.
    // Null passes any of these casts; a value of the wrong type throws ClassCastException.
    return newInstance((BelritecApplication) appProvider.get(),
        (PurchaseSubscriptionRepository) purchaseRepoProvider.get(), (KotlinDateUtil) dateUtilProvider.get(),
        (KochavaUtils) kochavaUtilsProvider.get(), (String) userIdProvider.get());
  }
}
