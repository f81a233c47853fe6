/*
 * Supplies the OkHttp Interceptor by passing the application from applicationProvider to
 * NetworkGenieAskModule.INSTANCE.providesOkhttpInterceptor. The factory keeps no copy of the
 * result, so each get() asks both the provider and the module again.
 */
package com.belritec.android.di.module;

import okhttp3.Interceptor;

import com.belritec.android.config.BelritecApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class NetworkGenieAskModule_ProvidesOkhttpInterceptorFactory implements Factory<Interceptor> {
  private final Provider<BelritecApplication> applicationProvider;

  public NetworkGenieAskModule_ProvidesOkhttpInterceptorFactory(Provider<BelritecApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static NetworkGenieAskModule_ProvidesOkhttpInterceptorFactory create(Provider<BelritecApplication> applicationProvider) {
    return new NetworkGenieAskModule_ProvidesOkhttpInterceptorFactory(applicationProvider);
  }

  /**
   * checkNotNull rejects a null interceptor from the module with a NullPointerException, so
   * injection sites never receive null.
   */
  public static Interceptor providesOkhttpInterceptor(BelritecApplication application) {
    Interceptor interceptor = NetworkGenieAskModule.INSTANCE.providesOkhttpInterceptor(application);
    Preconditions.checkNotNull(interceptor);
    return interceptor;
  }

  @Override
  public Interceptor get() {
    return providesOkhttpInterceptor(applicationProvider.get());
  }
}
