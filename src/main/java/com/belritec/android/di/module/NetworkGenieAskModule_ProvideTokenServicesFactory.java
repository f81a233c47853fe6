/*
 * Supplies a String for injection by asking NetworkGenieAskModule.INSTANCE for its token-services
 * value. The application is read from the injected provider each time get() runs.
 */
package com.belritec.android.di.module;

import com.belritec.android.config.BelritecApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class NetworkGenieAskModule_ProvideTokenServicesFactory
    implements Factory<String> {
  private final Provider<BelritecApplication> applicationProvider;

  public NetworkGenieAskModule_ProvideTokenServicesFactory(
      Provider<BelritecApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static NetworkGenieAskModule_ProvideTokenServicesFactory create(
      Provider<BelritecApplication> applicationProvider) {
    return new NetworkGenieAskModule_ProvideTokenServicesFactory(applicationProvider);
  }

  /**
   * Static entry point that works without a factory instance. A null result from the module makes
   * checkNotNull throw a NullPointerException, so null is never injected.
   */
  public static String provideTokenServices(BelritecApplication application) {
    String tokenServices = NetworkGenieAskModule.INSTANCE.provideTokenServices(application);
    Preconditions.checkNotNull(tokenServices);
    return tokenServices;
  }

  @Override
  public String get() {
    return provideTokenServices(applicationProvider.get());
  }
}
