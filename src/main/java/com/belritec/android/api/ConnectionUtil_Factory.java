package com.belritec.android.api;

import com.belritec.android.config.BelritecApplication;

import app.factory.c_2;

import lc.a;

/**
 * Builds a new ConnectionUtil on every get() with no caching, so each caller receives a separate
 * instance.
 */
public final class ConnectionUtil_Factory implements c_2 {
  private final a appProvider;

  public ConnectionUtil_Factory(a appProvider) {
    this.appProvider = appProvider;
  }

  /**
   * The provider's value must be a BelritecApplication, or the cast throws ClassCastException.
   */
  @Override
  public ConnectionUtil get() {
    return newInstance((BelritecApplication) appProvider.get());
  }

  public static ConnectionUtil_Factory create(a appProvider) {
    return new ConnectionUtil_Factory(appProvider);
  }

  public static ConnectionUtil newInstance(BelritecApplication app) {
    return new ConnectionUtil(app);
  }
}
