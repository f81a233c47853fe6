/*
 * Supplies LogoutLocalDataStoreImpl objects to Dagger. get() pulls a SyncTimePreferences from the
 * held provider and passes it to newInstance, which calls the constructor. create and the public
 * constructor only wrap the provider, and nothing is kept, so every get() builds a new instance.
 */
package com.belritec.android.datastore.logout;

import com.belritec.android.database.preferences.SyncTimePreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutLocalDataStoreImpl_Factory implements Factory {
  private final Provider syncTimePreferencesProvider;

  public LogoutLocalDataStoreImpl_Factory(
      Provider syncTimePreferencesProvider) {
    this.syncTimePreferencesProvider = syncTimePreferencesProvider;
  }

  @Override
  public LogoutLocalDataStoreImpl get() {
    return newInstance((SyncTimePreferences) syncTimePreferencesProvider.get());
  }

  public static LogoutLocalDataStoreImpl_Factory create(
      Provider syncTimePreferencesProvider) {
    return new LogoutLocalDataStoreImpl_Factory(syncTimePreferencesProvider);
  }

  public static LogoutLocalDataStoreImpl newInstance(SyncTimePreferences syncTimePreferences) {
    return new LogoutLocalDataStoreImpl(syncTimePreferences);
  }
}
