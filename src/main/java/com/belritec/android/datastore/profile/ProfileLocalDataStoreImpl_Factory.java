/*
 * Creates ProfileLocalDataStoreImpl objects for Dagger by combining a ProfileDao with
 * SyncTimePreferences, each drawn from its own provider.
 */
package com.belritec.android.datastore.profile;

import com.belritec.android.database.preferences.SyncTimePreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileLocalDataStoreImpl_Factory implements Factory {
    private final Provider profileDaoProvider;
    private final Provider syncTimePreferencesProvider;

    public ProfileLocalDataStoreImpl_Factory(Provider provider2, Provider provider22) {
        this.profileDaoProvider = provider2;
        this.syncTimePreferencesProvider = provider22;
    }

    public static ProfileLocalDataStoreImpl_Factory create(Provider provider2, Provider provider22) {
        return new ProfileLocalDataStoreImpl_Factory(provider2, provider22);
    }

    public static ProfileLocalDataStoreImpl newInstance(ProfileDao profileDao, SyncTimePreferences syncTimePreferences) {
        return new ProfileLocalDataStoreImpl(profileDao, syncTimePreferences);
    }

    @Override
    public ProfileLocalDataStoreImpl get() {
        // Both providers are resolved on every call. If the DAO provider is a ProfileDao_Factory,
        // each store gets its own ProfileDao, because that factory builds a new one per get().
        return newInstance((ProfileDao) this.profileDaoProvider.get(), (SyncTimePreferences) this.syncTimePreferencesProvider.get());
    }
}
