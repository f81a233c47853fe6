package com.belritec.android.datastore.profile;

import com.belritec.android.database.preferences.SyncTimePreferences;

import app.factory.ScopedProvider;

import provider.Provider2;

/**
 * Needs a ProfileDao, which ProfileDao_Factory can supply, plus SyncTimePreferences.
 */
public final class ProfileLocalDataStoreImpl_Factory implements ScopedProvider {
    private final Provider2 profileDaoProvider;
    private final Provider2 syncTimePreferencesProvider;

    public ProfileLocalDataStoreImpl_Factory(Provider2 provider2, Provider2 provider22) {
        this.profileDaoProvider = provider2;
        this.syncTimePreferencesProvider = provider22;
    }

    public static ProfileLocalDataStoreImpl_Factory create(Provider2 provider2, Provider2 provider22) {
        return new ProfileLocalDataStoreImpl_Factory(provider2, provider22);
    }

    public static ProfileLocalDataStoreImpl newInstance(ProfileDao profileDao, SyncTimePreferences syncTimePreferences) {
        return new ProfileLocalDataStoreImpl(profileDao, syncTimePreferences);
    }

    @Override
    public ProfileLocalDataStoreImpl get() {
        // Each call reads both providers and creates a new store.
        return newInstance((ProfileDao) this.profileDaoProvider.get(), (SyncTimePreferences) this.syncTimePreferencesProvider.get());
    }
}
