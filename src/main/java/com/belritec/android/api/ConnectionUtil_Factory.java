/*
 * Dagger factory that builds ConnectionUtil objects from the application object its provider
 * supplies. create wraps a provider in a factory. get takes the application from that provider and
 * passes it to newInstance, which calls the constructor, so every get call returns a new
 * ConnectionUtil.
 */
package com.belritec.android.api;

import com.belritec.android.config.BelritecApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionUtil_Factory implements Factory {
  private final Provider appProvider;

  public ConnectionUtil_Factory(Provider appProvider) {
    this.appProvider = appProvider;
  }

  /**
   * The provider's value must be Provider BelritecApplication, or the cast throws ClassCastException.
   */
  @Override
  public ConnectionUtil get() {
    return newInstance((BelritecApplication) appProvider.get());
  }

  public static ConnectionUtil_Factory create(Provider appProvider) {
    return new ConnectionUtil_Factory(appProvider);
  }

  /**
   * Builds directly from an application the caller already holds, with no provider involved.
   */
  public static ConnectionUtil newInstance(BelritecApplication app) {
    return new ConnectionUtil(app);
  }
}
