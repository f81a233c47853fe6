/*
 * Creates ArenaPopupRemoteDataStoreImpl objects from four providers: the sync API, an
 * ApiResponsePrinter, an API key string and a uid string. The constructor and create only keep the
 * providers. get() resolves all four on each call and passes them through newInstance, so every
 * call returns a fresh store.
 */
package com.belritec.android.datastore.arenapopup;

import com.belritec.android.api.ApiInterfaceSync;
import com.belritec.android.util.ApiResponsePrinter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArenaPopupRemoteDataStoreImpl_Factory implements Factory {
    private final Provider apiProvider;
    private final Provider apiResponsePrinterProvider;
    private final Provider apiKeyProvider;
    private final Provider uidProvider;

    public ArenaPopupRemoteDataStoreImpl_Factory(Provider api,
                                                 Provider apiResponsePrinter,
                                                 Provider apiKey,
                                                 Provider uid) {
        apiProvider = api;
        apiResponsePrinterProvider = apiResponsePrinter;
        apiKeyProvider = apiKey;
        uidProvider = uid;
    }

    public static ArenaPopupRemoteDataStoreImpl_Factory create(Provider api,
                                                               Provider apiResponsePrinter,
                                                               Provider apiKey,
                                                               Provider uid) {
        return new ArenaPopupRemoteDataStoreImpl_Factory(api, apiResponsePrinter, apiKey, uid);
    }

    /**
     * Bypasses the providers for callers that already have the four values.
     */
    public static ArenaPopupRemoteDataStoreImpl newInstance(ApiInterfaceSync api,
                                                            ApiResponsePrinter apiResponsePrinter,
                                                            String apiKey,
                                                            String uid) {
        return new ArenaPopupRemoteDataStoreImpl(api, apiResponsePrinter, apiKey, uid);
    }

    @Override
    public ArenaPopupRemoteDataStoreImpl get() {
        // apiKey and uid are both Strings, so only their positions keep them apart, and exchanging
        // them compiles without error. A provider of the wrong type throws ClassCastException
        // here, while null values pass the casts.
        return newInstance((ApiInterfaceSync) apiProvider.get(),
                (ApiResponsePrinter) apiResponsePrinterProvider.get(),
                (String) apiKeyProvider.get(),
                (String) uidProvider.get());
    }
}
