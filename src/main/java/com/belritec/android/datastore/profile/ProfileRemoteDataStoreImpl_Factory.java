package com.belritec.android.datastore.profile;

import com.belritec.android.api.ApiInterfaceSync;
import com.belritec.android.util.ApiResponsePrinter;

import app.factory.ScopedProvider;

import provider.Provider2;

public final class ProfileRemoteDataStoreImpl_Factory implements ScopedProvider {
    private final Provider2 apiProvider;
    private final Provider2 apiPrinterProvider;
    private final Provider2 apiKeyProvider;
    private final Provider2 uidProvider;

    /**
     * apiKey and uid are both String providers. Keep them in this order, since swapping them still
     * compiles and silently exchanges the values.
     */
    public ProfileRemoteDataStoreImpl_Factory(Provider2 provider2, Provider2 provider22, Provider2 provider3, Provider2 provider4) {
        this.apiProvider = provider2;
        this.apiPrinterProvider = provider22;
        this.apiKeyProvider = provider3;
        this.uidProvider = provider4;
    }

    public static ProfileRemoteDataStoreImpl_Factory create(Provider2 provider2, Provider2 provider22, Provider2 provider3, Provider2 provider4) {
        return new ProfileRemoteDataStoreImpl_Factory(provider2, provider22, provider3, provider4);
    }

    public static ProfileRemoteDataStoreImpl newInstance(ApiInterfaceSync apiInterfaceSync, ApiResponsePrinter apiResponsePrinter, String str, String str2) {
        return new ProfileRemoteDataStoreImpl(apiInterfaceSync, apiResponsePrinter, str, str2);
    }

    @Override
    public ProfileRemoteDataStoreImpl get() {
        // Every get() builds a new store from the current provider values.
        return newInstance((ApiInterfaceSync) this.apiProvider.get(), (ApiResponsePrinter) this.apiPrinterProvider.get(), (String) this.apiKeyProvider.get(), (String) this.uidProvider.get());
    }
}
