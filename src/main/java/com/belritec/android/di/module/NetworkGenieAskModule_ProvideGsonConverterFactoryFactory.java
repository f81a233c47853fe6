/*
 * Supplies the Retrofit GsonConverterFactory that NetworkGenieAskModule.INSTANCE produces,
 * throwing NullPointerException if it is null.
 */
package com.belritec.android.di.module;

import dagger.internal.Factory;

import retrofit2.converter.gson.GsonConverterFactory;

import dagger.internal.Preconditions;

public final class NetworkGenieAskModule_ProvideGsonConverterFactoryFactory implements Factory {
  @Override
  public GsonConverterFactory get() {
    return provideGsonConverterFactory();
  }

  public static NetworkGenieAskModule_ProvideGsonConverterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GsonConverterFactory provideGsonConverterFactory() {
    // Unlike the service providers, this module method is reached through
    // NetworkGenieAskModule.INSTANCE rather than as a static call.
    GsonConverterFactory converterFactory = NetworkGenieAskModule.INSTANCE.provideGsonConverterFactory();
    Preconditions.checkNotNull(converterFactory);
    return converterFactory;
  }

  /**
   * Lazily holds the one factory that create() returns.
   */
  public static final class InstanceHolder {
    private static final NetworkGenieAskModule_ProvideGsonConverterFactoryFactory INSTANCE = new NetworkGenieAskModule_ProvideGsonConverterFactoryFactory();

    private InstanceHolder() {}
  }
}
