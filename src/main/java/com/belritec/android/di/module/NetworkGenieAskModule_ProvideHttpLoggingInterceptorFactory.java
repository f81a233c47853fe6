/*
 * Provides the OkHttp HttpLoggingInterceptor from NetworkGenieAskModule.INSTANCE;
 * Preconditions.checkNotNull turns a null result into NullPointerException.
 */
package com.belritec.android.di.module;

import dagger.internal.Factory;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Preconditions;

public final class NetworkGenieAskModule_ProvideHttpLoggingInterceptorFactory implements Factory {
  @Override
  public HttpLoggingInterceptor get() {
    // Each get() asks the module again; this factory does not cache the interceptor.
    return provideHttpLoggingInterceptor();
  }

  public static NetworkGenieAskModule_ProvideHttpLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    HttpLoggingInterceptor loggingInterceptor = NetworkGenieAskModule.INSTANCE.provideHttpLoggingInterceptor();
    Preconditions.checkNotNull(loggingInterceptor);
    return loggingInterceptor;
  }

  /**
   * The single factory with no fields, created when create() first reads INSTANCE.
   */
  public static final class InstanceHolder {
    private static final NetworkGenieAskModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new NetworkGenieAskModule_ProvideHttpLoggingInterceptorFactory();

    private InstanceHolder() {}
  }
}
