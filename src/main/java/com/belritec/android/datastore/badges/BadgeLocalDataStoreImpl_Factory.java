/*
 * Supplies BadgeLocalDataStoreImpl objects whose only dependency is a SyncTimePreferences instance
 * taken from the stored provider. get() asks the provider on each call and builds a new store, and
 * newInstance lets callers pass the preferences in directly.
 */
package com.belritec.android.datastore.badges;

import com.belritec.android.database.preferences.SyncTimePreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BadgeLocalDataStoreImpl_Factory implements Factory {
    private final Provider syncTimePreferencesProvider;

    public BadgeLocalDataStoreImpl_Factory(Provider syncTimePreferences) {
        syncTimePreferencesProvider = syncTimePreferences;
    }

    public static BadgeLocalDataStoreImpl_Factory create(Provider syncTimePreferences) {
        return new BadgeLocalDataStoreImpl_Factory(syncTimePreferences);
    }

    public static BadgeLocalDataStoreImpl newInstance(SyncTimePreferences syncTimePreferences) {
        return new BadgeLocalDataStoreImpl(syncTimePreferences);
    }

    @Override
    public BadgeLocalDataStoreImpl get() {
        // A value that is not a SyncTimePreferences fails this cast.
        return newInstance((SyncTimePreferences) syncTimePreferencesProvider.get());
    }
}
