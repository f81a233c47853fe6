package com.belritec.android.datastore.logout;

import com.belritec.android.database.preferences.SyncTimePreferences;

import app.factory.ScopedProvider;

import provider.Provider2;

/**
 * Builds a new LogoutLocalDataStoreImpl on each get(), reading the preferences provider every
 * time.
 */
public final class LogoutLocalDataStoreImpl_Factory implements ScopedProvider {
  private final Provider2 syncTimePreferencesProvider;

  public LogoutLocalDataStoreImpl_Factory(
      Provider2 syncTimePreferencesProvider) {
    this.syncTimePreferencesProvider = syncTimePreferencesProvider;
  }

  @Override
  public LogoutLocalDataStoreImpl get() {
    // If the provider yields another type, the cast fails here with ClassCastException, not at
    // construction.
    return newInstance((SyncTimePreferences) syncTimePreferencesProvider.get());
  }

  public static LogoutLocalDataStoreImpl_Factory create(
      Provider2 syncTimePreferencesProvider) {
    return new LogoutLocalDataStoreImpl_Factory(syncTimePreferencesProvider);
  }

  public static LogoutLocalDataStoreImpl newInstance(SyncTimePreferences syncTimePreferences) {
    return new LogoutLocalDataStoreImpl(syncTimePreferences);
  }
}
