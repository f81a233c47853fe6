/*
 * Provides the StreamAPI for injection from a RetrofitGB provider. create() wraps the provider.
 * get() fetches a RetrofitGB and calls the static providesStreamAPI(), which asks
 * GenieClassModule.INSTANCE for the API and throws instead of returning null.
 */
package com.belritec.student.genieclass.di.module;

import com.belritec.student.core.network.RetrofitGB;
import com.belritec.student.genieclass.retrofit.api.StreamAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class GenieClassModule_ProvidesStreamAPIFactory implements Factory {
  private final Provider<RetrofitGB> retrofitGBProvider;

  public GenieClassModule_ProvidesStreamAPIFactory(Provider<RetrofitGB> retrofitGBProvider) {
    this.retrofitGBProvider = retrofitGBProvider;
  }

  @Override
  public StreamAPI get() {
    // Nothing is cached here: every get() calls the module again with whatever RetrofitGB the
    // provider returns.
    return providesStreamAPI(retrofitGBProvider.get());
  }

  public static GenieClassModule_ProvidesStreamAPIFactory create(
      Provider<RetrofitGB> retrofitGBProvider) {
    return new GenieClassModule_ProvidesStreamAPIFactory(retrofitGBProvider);
  }

  public static StreamAPI providesStreamAPI(RetrofitGB retrofitGB) {
    StreamAPI api = GenieClassModule.INSTANCE.providesStreamAPI(retrofitGB);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
