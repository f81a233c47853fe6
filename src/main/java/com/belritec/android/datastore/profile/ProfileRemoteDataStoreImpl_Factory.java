/*
 * Creates ProfileRemoteDataStoreImpl objects for Dagger from four providers: the REST client, a
 * response printer and two strings. The factory holds only the providers; get() resolves them, and
 * newInstance() passes the values by position to the store's constructor.
 */
package com.belritec.android.datastore.profile;

import com.belritec.android.api.ApiInterfaceSync;
import com.belritec.android.util.ApiResponsePrinter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRemoteDataStoreImpl_Factory implements Factory {
    private final Provider apiProvider;
    private final Provider apiPrinterProvider;
    private final Provider apiKeyProvider;
    private final Provider uidProvider;

    /**
     * The order is client, printer, apiKey, then uid, and the stored fields keep it. Changing it
     * here without changing get() would misroute the two String values.
     */
    public ProfileRemoteDataStoreImpl_Factory(Provider provider2, Provider provider22, Provider provider3, Provider provider4) {
        this.apiProvider = provider2;
        this.apiPrinterProvider = provider22;
        this.apiKeyProvider = provider3;
        this.uidProvider = provider4;
    }

    public static ProfileRemoteDataStoreImpl_Factory create(Provider provider2, Provider provider22, Provider provider3, Provider provider4) {
        return new ProfileRemoteDataStoreImpl_Factory(provider2, provider22, provider3, provider4);
    }

    public static ProfileRemoteDataStoreImpl newInstance(ApiInterfaceSync apiInterfaceSync, ApiResponsePrinter apiResponsePrinter, String str, String str2) {
        return new ProfileRemoteDataStoreImpl(apiInterfaceSync, apiResponsePrinter, str, str2);
    }

    @Override
    public ProfileRemoteDataStoreImpl get() {
        // Every call builds a new store. The casts assume the third and fourth providers yield
        // Strings and fail at runtime otherwise.
        return newInstance((ApiInterfaceSync) this.apiProvider.get(), (ApiResponsePrinter) this.apiPrinterProvider.get(), (String) this.apiKeyProvider.get(), (String) this.uidProvider.get());
    }
}
