/*
 * Builds KotlinDateUtil objects from a Context supplied by one Provider; get() asks the provider
 * on every call and passes its value to newInstance(), which calls the constructor.
 */
package com.belritec.android.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KotlinDateUtil_Factory implements Factory {
  /**
   * Must yield a Context; get() casts to nothing narrower.
   */
  private final Provider appProvider;

  public KotlinDateUtil_Factory(Provider appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public KotlinDateUtil get() {
    // Throws ClassCastException if the stored value is not a Context.
    return newInstance((Context) appProvider.get());
  }

  public static KotlinDateUtil_Factory create(Provider appProvider) {
    return new KotlinDateUtil_Factory(appProvider);
  }

  public static KotlinDateUtil newInstance(Context app) {
    return new KotlinDateUtil(app);
  }
}
