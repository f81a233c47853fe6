/*
 * Dagger factory that builds a GenieAskFileDownloader from a BelritecApplication provider: each
 * get() asks the provider for the application and calls the constructor through newInstance(), so
 * every call returns a new downloader.
 */
package com.belritec.android.repository.genieask;

import com.belritec.android.config.BelritecApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenieAskFileDownloader_Factory implements Factory<GenieAskFileDownloader> {
  private final Provider<BelritecApplication> appProvider;

  public GenieAskFileDownloader_Factory(Provider<BelritecApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public GenieAskFileDownloader get() {
    return newInstance(appProvider.get());
  }

  public static GenieAskFileDownloader_Factory create(
      Provider<BelritecApplication> appProvider) {
    return new GenieAskFileDownloader_Factory(appProvider);
  }

  /**
   * Lets a caller that already holds the application build a downloader without going through a
   * provider.
   */
  public static GenieAskFileDownloader newInstance(BelritecApplication app) {
    return new GenieAskFileDownloader(app);
  }
}
