/*
 * Supplies ChangeLanguageRepositoryImpl from a single provider of its local data store. get
 * fetches the store and passes it to newInstance, which calls the constructor with it unchanged.
 */
package com.belritec.student.core.repository.changelanguage;

import com.belritec.student.core.datastore.changelanguage.ChangeLanguageLocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeLanguageRepositoryImpl_Factory implements Factory<ChangeLanguageRepositoryImpl> {
    private final Provider<ChangeLanguageLocalDataStore> localDataStoreProvider;

    public ChangeLanguageRepositoryImpl_Factory(Provider<ChangeLanguageLocalDataStore> localDataStoreProvider) {
        this.localDataStoreProvider = localDataStoreProvider;
    }

    public static ChangeLanguageRepositoryImpl_Factory create(Provider<ChangeLanguageLocalDataStore> localDataStoreProvider) {
        return new ChangeLanguageRepositoryImpl_Factory(localDataStoreProvider);
    }

    public static ChangeLanguageRepositoryImpl newInstance(ChangeLanguageLocalDataStore localDataStore) {
        return new ChangeLanguageRepositoryImpl(localDataStore);
    }

    /**
     * Builds a fresh repository on every call. Only the store's provider decides whether the store
     * itself is shared between those repositories.
     */
    @Override
    public ChangeLanguageRepositoryImpl get() {
        return newInstance(localDataStoreProvider.get());
    }
}
