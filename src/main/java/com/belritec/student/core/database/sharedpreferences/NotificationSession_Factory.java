/*
 * Builds NotificationSession objects for Dagger from one Application provider. Each get() call
 * asks the provider for a value, casts it to Application and passes it to newInstance, which runs
 * the constructor. create() only stores the provider.
 */
package com.belritec.student.core.database.sharedpreferences;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSession_Factory implements Factory {
  private final Provider appProvider;

  public NotificationSession_Factory(Provider appProvider) {
    this.appProvider = appProvider;
  }

  public static NotificationSession_Factory create(Provider appProvider) {
    return new NotificationSession_Factory(appProvider);
  }

  public static NotificationSession newInstance(Application app) {
    return new NotificationSession(app);
  }

  @Override
  public NotificationSession get() {
    return newInstance((Application) appProvider.get());
  }
}
