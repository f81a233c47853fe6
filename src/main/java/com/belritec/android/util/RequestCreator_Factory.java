package com.belritec.android.util;

import com.belritec.android.config.BelritecApplication;

import app.factory.c_2;

import lc.a;

/**
 * Each get() builds a new RequestCreator from the application fetched at that moment.
 */
public final class RequestCreator_Factory implements c_2 {
  private final a appProvider;

  public RequestCreator_Factory(a appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public RequestCreator get() {
    // Throws ClassCastException if the stored value is not a BelritecApplication.
    return newInstance((BelritecApplication) appProvider.get());
  }

  public static RequestCreator_Factory create(a appProvider) {
    return new RequestCreator_Factory(appProvider);
  }

  public static RequestCreator newInstance(BelritecApplication app) {
    return new RequestCreator(app);
  }
}
