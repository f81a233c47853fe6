/*
 * Builds KotlinAppUtil objects around the application taken from one Provider; create() wraps the
 * provider, and each get() reads it again and passes the cast value to newInstance().
 */
package com.belritec.android.util;

import com.belritec.android.config.BelritecApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KotlinAppUtil_Factory implements Factory {
  private final Provider appProvider;

  public KotlinAppUtil_Factory(Provider appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public KotlinAppUtil get() {
    // Throws ClassCastException if the stored value is not a BelritecApplication.
    return newInstance((BelritecApplication) appProvider.get());
  }

  public static KotlinAppUtil_Factory create(Provider appProvider) {
    return new KotlinAppUtil_Factory(appProvider);
  }

  /**
   * Lets a caller that already has the application skip the provider.
   */
  public static KotlinAppUtil newInstance(BelritecApplication app) {
    return new KotlinAppUtil(app);
  }
}
