/*
 * Supplies UserSession objects to the injection graph. Each get() call reads the stored
 * Application provider and passes the result to the UserSession constructor through newInstance.
 */
package com.belritec.student.core.account;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSession_Factory implements Factory {
  private final Provider applicationProvider;

  public UserSession_Factory(Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static UserSession_Factory create(Provider applicationProvider) {
    return new UserSession_Factory(applicationProvider);
  }

  public static UserSession newInstance(Application application) {
    return new UserSession(application);
  }

  @Override
  public UserSession get() {
    // This factory caches nothing, so each call constructs a new UserSession.
    return newInstance((Application) applicationProvider.get());
  }
}
