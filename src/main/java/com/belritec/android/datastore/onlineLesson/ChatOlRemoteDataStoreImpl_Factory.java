/*
 * Builds ChatOlRemoteDataStoreImpl objects for Dagger from ten providers: the REST client, a
 * response printer, a Firebase database and auth handle, and six strings. create() and the
 * constructor only store the providers. get() asks each provider for a value and passes the values
 * to newInstance(), which calls the store's constructor. Arguments flow strictly by position, so
 * the field order, the constructor parameters and the newInstance() parameters must stay aligned.
 */
package com.belritec.android.datastore.onlineLesson;

import com.belritec.android.api.ApiInterfaceSync;
import com.belritec.android.util.ApiResponsePrinter;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatOlRemoteDataStoreImpl_Factory implements Factory {
    /**
     * The providers are raw types, so the compiler does not check what they yield. A wrong type
     * shows up as a ClassCastException in get().
     */
    private final Provider apiProvider;
    private final Provider apiPrinterProvider;
    private final Provider apiKeyProvider;
    private final Provider uidProvider;
    private final Provider fDatabaseProvider;
    private final Provider fAuthProvider;
    private final Provider userIdProvider;
    private final Provider studentNameProvider;
    private final Provider uniqueDeviceIdProvider;
    private final Provider levelNameProvider;

    public ChatOlRemoteDataStoreImpl_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10) {
        this.apiProvider = provider;
        this.apiPrinterProvider = provider2;
        this.apiKeyProvider = provider3;
        this.uidProvider = provider4;
        this.fDatabaseProvider = provider5;
        this.fAuthProvider = provider6;
        this.userIdProvider = provider7;
        this.studentNameProvider = provider8;
        this.uniqueDeviceIdProvider = provider9;
        this.levelNameProvider = provider10;
    }

    public static ChatOlRemoteDataStoreImpl_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10) {
        return new ChatOlRemoteDataStoreImpl_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Six of the ten parameters are String, so swapping any two of them still compiles and only
     * changes which value lands where. Keep the order matching the store's constructor.
     */
    public static ChatOlRemoteDataStoreImpl newInstance(ApiInterfaceSync apiInterfaceSync, ApiResponsePrinter apiResponsePrinter, String str, String str2, FirebaseDatabase firebaseDatabase, FirebaseAuth firebaseAuth, String str3, String str4, String str5, String str6) {
        return new ChatOlRemoteDataStoreImpl(apiInterfaceSync, apiResponsePrinter, str, str2, firebaseDatabase, firebaseAuth, str3, str4, str5, str6);
    }

    @Override
    public ChatOlRemoteDataStoreImpl get() {
        // Every call queries all ten providers and constructs a new store. This class caches
        // nothing.
        return newInstance((ApiInterfaceSync) this.apiProvider.get(), (ApiResponsePrinter) this.apiPrinterProvider.get(), (String) this.apiKeyProvider.get(), (String) this.uidProvider.get(), (FirebaseDatabase) this.fDatabaseProvider.get(), (FirebaseAuth) this.fAuthProvider.get(), (String) this.userIdProvider.get(), (String) this.studentNameProvider.get(), (String) this.uniqueDeviceIdProvider.get(), (String) this.levelNameProvider.get());
    }
}
