package com.belritec.android.util;

import com.belritec.android.config.BelritecApplication;

import app.factory.c_2;

import lc.a;

/**
 * Each get() fetches the application again and returns a new NetworkUtil, never a shared one.
 */
public final class NetworkUtil_Factory implements c_2 {
  private final a appProvider;

  public NetworkUtil_Factory(a appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public NetworkUtil get() {
    return newInstance((BelritecApplication) appProvider.get());
  }

  public static NetworkUtil_Factory create(a appProvider) {
    return new NetworkUtil_Factory(appProvider);
  }

  public static NetworkUtil newInstance(BelritecApplication app) {
    return new NetworkUtil(app);
  }
}
