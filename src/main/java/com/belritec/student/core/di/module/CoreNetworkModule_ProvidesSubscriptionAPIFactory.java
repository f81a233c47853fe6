/*
 * Turns a RetrofitGB into a SubscriptionAPI through CoreNetworkModule.INSTANCE. Which RetrofitGB
 * arrives depends only on the provider handed to create() or the constructor, not on anything in
 * this class. get() resolves that provider, casts its value and passes it to the static method, so
 * a null API from the module is rejected on every path.
 */
package com.belritec.student.core.di.module;

import com.belritec.student.core.network.RetrofitGB;
import com.belritec.student.core.retrofit.api.SubscriptionAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CoreNetworkModule_ProvidesSubscriptionAPIFactory implements Factory {
  private final Provider retrofitGBProvider;

  public CoreNetworkModule_ProvidesSubscriptionAPIFactory(
      Provider retrofitGBProvider) {
    this.retrofitGBProvider = retrofitGBProvider;
  }

  @Override
  public SubscriptionAPI get() {
    // Each get() call resolves the RetrofitGB again and builds the API again, because no result is
    // stored.
    return providesSubscriptionAPI((RetrofitGB) retrofitGBProvider.get());
  }

  public static CoreNetworkModule_ProvidesSubscriptionAPIFactory create(
      Provider retrofitGBProvider) {
    return new CoreNetworkModule_ProvidesSubscriptionAPIFactory(retrofitGBProvider);
  }

  public static SubscriptionAPI providesSubscriptionAPI(RetrofitGB retrofitGB) {
    SubscriptionAPI api = CoreNetworkModule.INSTANCE.providesSubscriptionAPI(retrofitGB);
    // Both get() and direct static callers pass through Preconditions.checkNotNullFromProvides.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
