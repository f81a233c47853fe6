package com.belritec.student.geniesmart.data.store.local.preferences;

import android.app.Application;

import app.factory.c_2;

import lc.a;

/**
 * Each get() creates a new StreakPreferences from the Application the provider returns; a value of
 * another type fails at the cast.
 */
public final class StreakPreferences_Factory implements c_2 {
  private final a applicationProvider;

  public StreakPreferences_Factory(a applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static StreakPreferences_Factory create(a applicationProvider) {
    return new StreakPreferences_Factory(applicationProvider);
  }

  public static StreakPreferences newInstance(Application application) {
    return new StreakPreferences(application);
  }

  @Override
  public StreakPreferences get() {
    return newInstance((Application) applicationProvider.get());
  }
}
