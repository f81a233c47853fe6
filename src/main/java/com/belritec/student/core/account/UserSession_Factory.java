package com.belritec.student.core.account;

import android.app.Application;

import app.factory.c_2;

import lc.a;

/**
 * Each get() call builds a new UserSession; nothing here reuses an earlier instance.
 */
public final class UserSession_Factory implements c_2 {
  private final a applicationProvider;

  public UserSession_Factory(a applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static UserSession_Factory create(a applicationProvider) {
    return new UserSession_Factory(applicationProvider);
  }

  public static UserSession newInstance(Application application) {
    return new UserSession(application);
  }

  @Override
  public UserSession get() {
    // The value must be an android.app.Application or null, or the cast throws.
    return newInstance((Application) applicationProvider.get());
  }
}
