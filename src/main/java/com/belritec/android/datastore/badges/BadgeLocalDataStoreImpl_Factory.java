package com.belritec.android.datastore.badges;

import com.belritec.android.database.preferences.SyncTimePreferences;

import app.factory.c_2;

import lc.a;

public final class BadgeLocalDataStoreImpl_Factory implements c_2 {
    private final a syncTimePreferencesProvider;

    public BadgeLocalDataStoreImpl_Factory(a syncTimePreferences) {
        syncTimePreferencesProvider = syncTimePreferences;
    }

    public static BadgeLocalDataStoreImpl_Factory create(a syncTimePreferences) {
        return new BadgeLocalDataStoreImpl_Factory(syncTimePreferences);
    }

    public static BadgeLocalDataStoreImpl newInstance(SyncTimePreferences syncTimePreferences) {
        return new BadgeLocalDataStoreImpl(syncTimePreferences);
    }

    @Override
    public BadgeLocalDataStoreImpl get() {
        // Each call returns a new store. If syncTimePreferencesProvider yields anything other than
        // SyncTimePreferences, the cast throws ClassCastException instead of building a store.
        return newInstance((SyncTimePreferences) syncTimePreferencesProvider.get());
    }
}
