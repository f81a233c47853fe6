/*
 * Builds RequestCreator objects around the application from one Provider; create() wraps the
 * provider, and each get() reads it, casts it and hands it to newInstance(), which invokes the
 * constructor.
 */
package com.belritec.android.util;

import com.belritec.android.config.BelritecApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestCreator_Factory implements Factory {
  private final Provider appProvider;

  public RequestCreator_Factory(Provider appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public RequestCreator get() {
    // Throws ClassCastException if the stored value is not a BelritecApplication.
    return newInstance((BelritecApplication) appProvider.get());
  }

  public static RequestCreator_Factory create(Provider appProvider) {
    return new RequestCreator_Factory(appProvider);
  }

  /**
   * Callers holding the application can use this directly and skip the provider.
   */
  public static RequestCreator newInstance(BelritecApplication app) {
    return new RequestCreator(app);
  }
}
