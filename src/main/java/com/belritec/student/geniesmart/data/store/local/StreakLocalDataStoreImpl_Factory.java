/*
 * Produces StreakLocalDataStoreImpl objects backed by StreakPreferences for Dagger. create only
 * stores the single provider. Each get() reads the provider and builds a fresh store through
 * newInstance, so whether stores share one preferences object depends on what the provider
 * returns.
 */
package com.belritec.student.geniesmart.data.store.local;

import com.belritec.student.geniesmart.data.store.local.preferences.StreakPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreakLocalDataStoreImpl_Factory implements Factory {
  private final Provider streakPreferencesProvider;

  public StreakLocalDataStoreImpl_Factory(
      Provider streakPreferencesProvider) {
    this.streakPreferencesProvider = streakPreferencesProvider;
  }

  public static StreakLocalDataStoreImpl_Factory create(
      Provider streakPreferencesProvider) {
    return new StreakLocalDataStoreImpl_Factory(streakPreferencesProvider);
  }

  public static StreakLocalDataStoreImpl newInstance(StreakPreferences streakPreferences) {
    return new StreakLocalDataStoreImpl(streakPreferences);
  }

  @Override
  public StreakLocalDataStoreImpl get() {
    return newInstance((StreakPreferences) streakPreferencesProvider.get());
  }
}
