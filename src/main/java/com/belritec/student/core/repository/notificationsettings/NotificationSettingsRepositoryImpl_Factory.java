/*
 * Supplies NotificationSettingsRepositoryImpl, whose only dependency is the remote settings data
 * store. get fetches that store from its provider, and newInstance passes it to the constructor.
 */
package com.belritec.student.core.repository.notificationsettings;

import com.belritec.student.core.datastore.notificationsettings.NotificationSettingsRemoteDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsRepositoryImpl_Factory implements Factory<NotificationSettingsRepositoryImpl> {
    private final Provider<NotificationSettingsRemoteDataStore> remoteDataStoreProvider;

    public NotificationSettingsRepositoryImpl_Factory(
            Provider<NotificationSettingsRemoteDataStore> remoteDataStoreProvider) {
        this.remoteDataStoreProvider = remoteDataStoreProvider;
    }

    public static NotificationSettingsRepositoryImpl_Factory create(
            Provider<NotificationSettingsRemoteDataStore> remoteDataStoreProvider) {
        return new NotificationSettingsRepositoryImpl_Factory(remoteDataStoreProvider);
    }

    public static NotificationSettingsRepositoryImpl newInstance(
            NotificationSettingsRemoteDataStore remoteDataStore) {
        return new NotificationSettingsRepositoryImpl(remoteDataStore);
    }

    /**
     * No local store is involved here. Each call yields a new repository wrapping whatever store
     * the provider returns at that moment.
     */
    @Override
    public NotificationSettingsRepositoryImpl get() {
        return newInstance(remoteDataStoreProvider.get());
    }
}
