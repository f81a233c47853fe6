package com.belritec.android.util;

import com.belritec.android.config.BelritecApplication;

import app.factory.c_2;

import lc.a;

/**
 * Each get() fetches the application on that call and builds a new KotlinDateUtil from it.
 */
public final class KotlinDateUtil_Factory implements c_2 {
  private final a appProvider;

  public KotlinDateUtil_Factory(a appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public KotlinDateUtil get() {
    // Throws ClassCastException if the stored value is not a BelritecApplication.
    return newInstance((BelritecApplication) appProvider.get());
  }

  public static KotlinDateUtil_Factory create(a appProvider) {
    return new KotlinDateUtil_Factory(appProvider);
  }

  public static KotlinDateUtil newInstance(BelritecApplication app) {
    return new KotlinDateUtil(app);
  }
}
