/*
 * Supplies GoogleAnalyticUtil by handing the application to
 * NetworkModule.INSTANCE.provideGoogleAnalyticUtil. The application is read from
 * applicationProvider at each get().
 */
package com.belritec.android.di.module;

import com.belritec.android.config.BelritecApplication;
import com.belritec.android.util.GoogleAnalyticUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGoogleAnalyticUtilFactory
    implements Factory<GoogleAnalyticUtil> {
  /**
   * Held as a Provider rather than a BelritecApplication, so the application is looked up only
   * when get() runs, not when the factory is built.
   */
  private final Provider<BelritecApplication> applicationProvider;

  public NetworkModule_ProvideGoogleAnalyticUtilFactory(
      Provider<BelritecApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static NetworkModule_ProvideGoogleAnalyticUtilFactory create(
      Provider<BelritecApplication> applicationProvider) {
    return new NetworkModule_ProvideGoogleAnalyticUtilFactory(applicationProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNull if the module returns null; otherwise it
   * returns the module's object unchanged.
   */
  public static GoogleAnalyticUtil provideGoogleAnalyticUtil(BelritecApplication application) {
    GoogleAnalyticUtil util = NetworkModule.INSTANCE.provideGoogleAnalyticUtil(application);
    Preconditions.checkNotNull(util);
    return util;
  }

  @Override
  public GoogleAnalyticUtil get() {
    return provideGoogleAnalyticUtil(applicationProvider.get());
  }
}
