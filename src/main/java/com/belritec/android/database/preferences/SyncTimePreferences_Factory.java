/*
 * Supplies SyncTimePreferences objects to Dagger: create wraps a provider of BelritecApplication,
 * and get asks that provider for the application and passes it to newInstance, which calls the
 * constructor.
 */
package com.belritec.android.database.preferences;

import com.belritec.android.config.BelritecApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncTimePreferences_Factory implements Factory<SyncTimePreferences> {
  private final Provider<BelritecApplication> appProvider;

  public SyncTimePreferences_Factory(Provider<BelritecApplication> appProvider) {
    this.appProvider = appProvider;
  }

  public static SyncTimePreferences_Factory create(
      Provider<BelritecApplication> appProvider) {
    return new SyncTimePreferences_Factory(appProvider);
  }

  public static SyncTimePreferences newInstance(BelritecApplication app) {
    return new SyncTimePreferences(app);
  }

  @Override
  public SyncTimePreferences get() {
    // Each call resolves the provider again and constructs a fresh instance; nothing is cached
    // here.
    return newInstance(appProvider.get());
  }
}
