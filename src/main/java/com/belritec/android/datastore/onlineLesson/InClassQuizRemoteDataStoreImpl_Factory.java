package com.belritec.android.datastore.onlineLesson;

import com.belritec.android.api.ApiInterfaceSync;
import com.google.firebase.database.FirebaseDatabase;

import app.factory.ScopedProvider;

import provider.Provider2;

public final class InClassQuizRemoteDataStoreImpl_Factory implements ScopedProvider {
    private final Provider2 apiProvider;
    private final Provider2 fDatabaseProvider;
    private final Provider2 apiKeyProvider;
    private final Provider2 uidProvider;

    /**
     * The order is api, database, apiKey, uid. The last two are both Strings, so swapping them
     * compiles but passes the key as the uid.
     */
    public InClassQuizRemoteDataStoreImpl_Factory(Provider2 provider2, Provider2 provider22, Provider2 provider3, Provider2 provider4) {
        this.apiProvider = provider2;
        this.fDatabaseProvider = provider22;
        this.apiKeyProvider = provider3;
        this.uidProvider = provider4;
    }

    public static InClassQuizRemoteDataStoreImpl_Factory create(Provider2 provider2, Provider2 provider22, Provider2 provider3, Provider2 provider4) {
        return new InClassQuizRemoteDataStoreImpl_Factory(provider2, provider22, provider3, provider4);
    }

    public static InClassQuizRemoteDataStoreImpl newInstance(ApiInterfaceSync apiInterfaceSync, FirebaseDatabase firebaseDatabase, String str, String str2) {
        return new InClassQuizRemoteDataStoreImpl(apiInterfaceSync, firebaseDatabase, str, str2);
    }

    @Override
    public InClassQuizRemoteDataStoreImpl get() {
        // Each get() reads all four providers and builds a new store.
        return newInstance((ApiInterfaceSync) this.apiProvider.get(), (FirebaseDatabase) this.fDatabaseProvider.get(), (String) this.apiKeyProvider.get(), (String) this.uidProvider.get());
    }
}
