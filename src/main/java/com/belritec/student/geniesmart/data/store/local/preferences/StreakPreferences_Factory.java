/*
 * Builds StreakPreferences from the Android Application for Dagger. get() takes the Application
 * from its provider on each call and creates a new StreakPreferences through newInstance. Callers
 * that already hold the Application can use newInstance directly.
 */
package com.belritec.student.geniesmart.data.store.local.preferences;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreakPreferences_Factory implements Factory {
  private final Provider applicationProvider;

  public StreakPreferences_Factory(Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static StreakPreferences_Factory create(Provider applicationProvider) {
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
