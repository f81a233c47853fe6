/*
 * Builds SyncSession objects for Dagger from an Application provider. Each get() call queries the
 * provider, casts the value to Application and passes it to newInstance, which calls the
 * SyncSession constructor. create() and the constructor only store the provider.
 */
package com.belritec.student.core.database.sharedpreferences;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncSession_Factory implements Factory {
  private final Provider applicationProvider;

  public SyncSession_Factory(Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static SyncSession_Factory create(Provider applicationProvider) {
    return new SyncSession_Factory(applicationProvider);
  }

  public static SyncSession newInstance(Application application) {
    return new SyncSession(application);
  }

  @Override
  public SyncSession get() {
    return newInstance((Application) applicationProvider.get());
  }
}
