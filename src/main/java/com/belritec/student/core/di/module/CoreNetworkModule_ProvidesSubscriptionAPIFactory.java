package com.belritec.student.core.di.module;

import com.belritec.student.core.network.RetrofitGB;
import com.belritec.student.core.retrofit.api.SubscriptionAPI;

import app.factory.c_2;

import lc.a;

import rd.b_2;

/**
 * Keeps no result, so every get() asks CoreNetworkModule.INSTANCE again with whatever RetrofitGB
 * the provider yields.
 */
public final class CoreNetworkModule_ProvidesSubscriptionAPIFactory implements c_2 {
  private final a retrofitGBProvider;

  public CoreNetworkModule_ProvidesSubscriptionAPIFactory(
      a retrofitGBProvider) {
    this.retrofitGBProvider = retrofitGBProvider;
  }

  @Override
  public SubscriptionAPI get() {
    // Throws ClassCastException if retrofitGBProvider yields anything other than a RetrofitGB.
    return providesSubscriptionAPI((RetrofitGB) retrofitGBProvider.get());
  }

  public static CoreNetworkModule_ProvidesSubscriptionAPIFactory create(
      a retrofitGBProvider) {
    return new CoreNetworkModule_ProvidesSubscriptionAPIFactory(retrofitGBProvider);
  }

  public static SubscriptionAPI providesSubscriptionAPI(RetrofitGB retrofitGB) {
    SubscriptionAPI api = CoreNetworkModule.INSTANCE.providesSubscriptionAPI(retrofitGB);
    // Both get() and direct static callers pass through b_2.K.
    b_2.K(api);
    return api;
  }
}
