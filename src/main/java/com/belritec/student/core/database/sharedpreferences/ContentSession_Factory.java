/*
 * Builds ContentSession objects for Dagger from an Application provider. Each get() call queries
 * the provider, casts the result to Application and passes it to newInstance, which calls the
 * ContentSession constructor. create() and the constructor only store the provider.
 */
package com.belritec.student.core.database.sharedpreferences;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentSession_Factory implements Factory {
  private final Provider applicationProvider;

  public ContentSession_Factory(Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ContentSession_Factory create(Provider applicationProvider) {
    return new ContentSession_Factory(applicationProvider);
  }

  public static ContentSession newInstance(Application application) {
    return new ContentSession(application);
  }

  @Override
  public ContentSession get() {
    return newInstance((Application) applicationProvider.get());
  }
}
