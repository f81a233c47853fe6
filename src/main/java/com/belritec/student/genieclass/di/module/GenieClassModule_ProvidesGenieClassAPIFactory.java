/*
 * Provides the GenieClassAPI for injection. get() reads a RetrofitGB and hands it to the static
 * providesGenieClassAPI(), which delegates to GenieClassModule.INSTANCE and rejects a null result.
 */
package com.belritec.student.genieclass.di.module;

import com.belritec.student.core.network.RetrofitGB;
import com.belritec.student.genieclass.retrofit.api.GenieClassAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Turns the RetrofitGB from the provider into a GenieClassAPI. Because Factory is raw here,
 * interface callers see Object.
 */
public final class GenieClassModule_ProvidesGenieClassAPIFactory implements Factory {
  private final Provider<RetrofitGB> retrofitGBProvider;

  public GenieClassModule_ProvidesGenieClassAPIFactory(Provider<RetrofitGB> retrofitGBProvider) {
    this.retrofitGBProvider = retrofitGBProvider;
  }

  @Override
  public GenieClassAPI get() {
    // The RetrofitGB is requested on each get(), so every call goes through the module method
    // again rather than reusing an API object from an earlier call.
    return providesGenieClassAPI(retrofitGBProvider.get());
  }

  public static GenieClassModule_ProvidesGenieClassAPIFactory create(
      Provider<RetrofitGB> retrofitGBProvider) {
    return new GenieClassModule_ProvidesGenieClassAPIFactory(retrofitGBProvider);
  }

  public static GenieClassAPI providesGenieClassAPI(RetrofitGB retrofitGB) {
    GenieClassAPI api = GenieClassModule.INSTANCE.providesGenieClassAPI(retrofitGB);
    // Throws if the module returned null, so a failed API setup shows up at provision time.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
