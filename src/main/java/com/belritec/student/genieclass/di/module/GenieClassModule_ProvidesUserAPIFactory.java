/*
 * Provides the UsersAPI for injection. get() reads the RetrofitGB provider and calls the static
 * providesUserAPI(), which asks GenieClassModule.INSTANCE for the API. Because that static method
 * is public, it also serves callers that already hold a RetrofitGB.
 */
package com.belritec.student.genieclass.di.module;

import com.belritec.student.core.network.RetrofitGB;
import com.belritec.student.genieclass.retrofit.api.UsersAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class GenieClassModule_ProvidesUserAPIFactory implements Factory {
  private final Provider<RetrofitGB> retrofitGBProvider;

  public GenieClassModule_ProvidesUserAPIFactory(Provider<RetrofitGB> retrofitGBProvider) {
    this.retrofitGBProvider = retrofitGBProvider;
  }

  @Override
  public UsersAPI get() {
    return providesUserAPI(retrofitGBProvider.get());
  }

  public static GenieClassModule_ProvidesUserAPIFactory create(
      Provider<RetrofitGB> retrofitGBProvider) {
    return new GenieClassModule_ProvidesUserAPIFactory(retrofitGBProvider);
  }

  public static UsersAPI providesUserAPI(RetrofitGB retrofitGB) {
    UsersAPI api = GenieClassModule.INSTANCE.providesUserAPI(retrofitGB);
    // Throws rather than returning null, so every UsersAPI this factory hands out is non-null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
