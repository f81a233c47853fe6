package com.belritec.android.di.module;

import com.belritec.android.config.BelritecApplication;
import com.belritec.android.util.GoogleAnalyticUtil;

import app.factory.ScopedProvider;

import provider.Provider2;

import dialog.DialogButtonClickListener;

/**
 * Holds only the application provider. The util is requested from the module on every get(), so
 * any sharing of one instance must come from the module or the caller.
 */
public final class NetworkModule_ProvideGoogleAnalyticUtilFactory
    implements ScopedProvider<GoogleAnalyticUtil> {
  private final Provider2<BelritecApplication> applicationProvider;

  public NetworkModule_ProvideGoogleAnalyticUtilFactory(
      Provider2<BelritecApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static NetworkModule_ProvideGoogleAnalyticUtilFactory create(
      Provider2<BelritecApplication> applicationProvider) {
    return new NetworkModule_ProvideGoogleAnalyticUtilFactory(applicationProvider);
  }

  /**
   * Static form takes the application directly. The result passes checkNotNull before return.
   */
  public static GoogleAnalyticUtil provideGoogleAnalyticUtil(BelritecApplication application) {
    GoogleAnalyticUtil util = NetworkModule.INSTANCE.provideGoogleAnalyticUtil(application);
    DialogButtonClickListener.checkNotNull(util);
    return util;
  }

  @Override
  public GoogleAnalyticUtil get() {
    return provideGoogleAnalyticUtil(applicationProvider.get());
  }
}
