/*
 * Produces BadgesRemoteDataStoreImpl instances from four providers: the sync API client, an
 * ApiResponsePrinter, and two strings for the API key and uid. The providers stay untouched until
 * get(), which resolves each one once per call. It forwards the values in field order to
 * newInstance and returns a new store every time.
 */
package com.belritec.android.datastore.badges;

import com.belritec.android.api.ApiInterfaceSync;
import com.belritec.android.util.ApiResponsePrinter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BadgesRemoteDataStoreImpl_Factory implements Factory {
    private final Provider apiProvider;
    private final Provider apiPrinterProvider;
    private final Provider apiKeyProvider;
    private final Provider uidProvider;

    public BadgesRemoteDataStoreImpl_Factory(Provider api, Provider apiPrinter, Provider apiKey, Provider uid) {
        apiProvider = api;
        apiPrinterProvider = apiPrinter;
        apiKeyProvider = apiKey;
        uidProvider = uid;
    }

    public static BadgesRemoteDataStoreImpl_Factory create(Provider api,
                                                           Provider apiPrinter,
                                                           Provider apiKey,
                                                           Provider uid) {
        return new BadgesRemoteDataStoreImpl_Factory(api, apiPrinter, apiKey, uid);
    }

    public static BadgesRemoteDataStoreImpl newInstance(ApiInterfaceSync api,
                                                        ApiResponsePrinter apiPrinter,
                                                        String apiKey,
                                                        String uid) {
        return new BadgesRemoteDataStoreImpl(api, apiPrinter, apiKey, uid);
    }

    @Override
    public BadgesRemoteDataStoreImpl get() {
        // apiKey comes before uid. Both are Strings, so swapping their providers would compile yet
        // send each value to the wrong parameter. A provider of the wrong type throws
        // ClassCastException at this point.
        return newInstance((ApiInterfaceSync) apiProvider.get(),
                (ApiResponsePrinter) apiPrinterProvider.get(),
                (String) apiKeyProvider.get(),
                (String) uidProvider.get());
    }
}
