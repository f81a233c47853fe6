/*
 * Supplies SubscriptionPlanViewModelImpl objects to the injection graph from five providers: the
 * application object, a purchase repository, a date helper, a Kochava helper and a user id string.
 * The constructor stores the providers. Each get() call reads all five in that order, casts each
 * result to its declared type and forwards them to newInstance.
 */
package com.belritec.android.viewmodel.pricing;

import com.belritec.android.config.BelritecApplication;
import com.belritec.android.repository.subject.PurchaseSubscriptionRepository;
import com.belritec.android.util.KochavaUtils;
import com.belritec.android.util.KotlinDateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionPlanViewModelImpl_Factory implements Factory {
  /**
   * Must yield a BelritecApplication, not just any Application, because get() casts to that
   * subtype.
   */
  private final Provider appProvider;

  private final Provider purchaseRepoProvider;

  private final Provider dateUtilProvider;

  private final Provider kochavaUtilsProvider;

  private final Provider userIdProvider;

  public SubscriptionPlanViewModelImpl_Factory(Provider appProvider,
      Provider purchaseRepoProvider,
      Provider dateUtilProvider, Provider kochavaUtilsProvider,
      Provider userIdProvider) {
    this.appProvider = appProvider;
    this.purchaseRepoProvider = purchaseRepoProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.kochavaUtilsProvider = kochavaUtilsProvider;
    this.userIdProvider = userIdProvider;
  }

  public static SubscriptionPlanViewModelImpl_Factory create(
      Provider appProvider,
      Provider purchaseRepoProvider,
      Provider dateUtilProvider, Provider kochavaUtilsProvider,
      Provider userIdProvider) {
    return new SubscriptionPlanViewModelImpl_Factory(appProvider, purchaseRepoProvider, dateUtilProvider, kochavaUtilsProvider, userIdProvider);
  }

  public static SubscriptionPlanViewModelImpl newInstance(BelritecApplication app,
      PurchaseSubscriptionRepository purchaseRepository, KotlinDateUtil dateUtil,
      KochavaUtils kochavaUtils, String userId) {
    return new SubscriptionPlanViewModelImpl(app, purchaseRepository, dateUtil, kochavaUtils, userId);
  }

  @Override
  public SubscriptionPlanViewModelImpl get() {
    // Each provider is read once per call, so every view model built costs five lookups. A
    // provider returning the wrong type throws ClassCastException at its cast, before the
    // constructor runs.
    return newInstance((BelritecApplication) appProvider.get(),
        (PurchaseSubscriptionRepository) purchaseRepoProvider.get(), (KotlinDateUtil) dateUtilProvider.get(),
        (KochavaUtils) kochavaUtilsProvider.get(), (String) userIdProvider.get());
  }
}
