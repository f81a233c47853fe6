/*
 * Creates InClassQuizRemoteDataStoreImpl objects for Dagger from four providers: the REST client,
 * a Firebase database and two strings. get() resolves each provider and passes the results by
 * position through newInstance() to the store's constructor.
 */
package com.belritec.android.datastore.onlineLesson;

import com.belritec.android.api.ApiInterfaceSync;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InClassQuizRemoteDataStoreImpl_Factory implements Factory {
    private final Provider apiProvider;
    private final Provider fDatabaseProvider;
    private final Provider apiKeyProvider;
    private final Provider uidProvider;

    /**
     * Parameters map by position to apiProvider, fDatabaseProvider, apiKeyProvider and
     * uidProvider. Their names carry no meaning, so keep the order when editing.
     */
    public InClassQuizRemoteDataStoreImpl_Factory(Provider provider2, Provider provider22, Provider provider3, Provider provider4) {
        this.apiProvider = provider2;
        this.fDatabaseProvider = provider22;
        this.apiKeyProvider = provider3;
        this.uidProvider = provider4;
    }

    public static InClassQuizRemoteDataStoreImpl_Factory create(Provider provider2, Provider provider22, Provider provider3, Provider provider4) {
        return new InClassQuizRemoteDataStoreImpl_Factory(provider2, provider22, provider3, provider4);
    }

    public static InClassQuizRemoteDataStoreImpl newInstance(ApiInterfaceSync apiInterfaceSync, FirebaseDatabase firebaseDatabase, String str, String str2) {
        return new InClassQuizRemoteDataStoreImpl(apiInterfaceSync, firebaseDatabase, str, str2);
    }

    @Override
    public InClassQuizRemoteDataStoreImpl get() {
        // The two trailing String values cannot be told apart by type. Reordering them would still
        // compile, but the apiKey and uid values would be swapped.
        return newInstance((ApiInterfaceSync) this.apiProvider.get(), (FirebaseDatabase) this.fDatabaseProvider.get(), (String) this.apiKeyProvider.get(), (String) this.uidProvider.get());
    }
}
