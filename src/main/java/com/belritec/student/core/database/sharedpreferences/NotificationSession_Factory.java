package com.belritec.student.core.database.sharedpreferences;

import android.app.Application;

import app.factory.c_2;

import lc.a;

/**
 * Builds a new NotificationSession on every get() rather than reusing one.
 */
public final class NotificationSession_Factory implements c_2 {
  private final a appProvider;

  public NotificationSession_Factory(a appProvider) {
    this.appProvider = appProvider;
  }

  public static NotificationSession_Factory create(a appProvider) {
    return new NotificationSession_Factory(appProvider);
  }

  public static NotificationSession newInstance(Application app) {
    return new NotificationSession(app);
  }

  @Override
  public NotificationSession get() {
    // The Application is fetched from the provider at each call.
    return newInstance((Application) appProvider.get());
  }
}
