/*
 * Builds NetworkUtil objects from the application given by one Provider: each get() reads the
 * provider, casts the value and passes it to newInstance(), which calls the constructor.
 */
package com.belritec.android.util;

import com.belritec.android.config.BelritecApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkUtil_Factory implements Factory {
  private final Provider appProvider;

  public NetworkUtil_Factory(Provider appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public NetworkUtil get() {
    // A provider value that is not a BelritecApplication makes this cast throw ClassCastException.
    return newInstance((BelritecApplication) appProvider.get());
  }

  public static NetworkUtil_Factory create(Provider appProvider) {
    return new NetworkUtil_Factory(appProvider);
  }

  public static NetworkUtil newInstance(BelritecApplication app) {
    return new NetworkUtil(app);
  }
}
