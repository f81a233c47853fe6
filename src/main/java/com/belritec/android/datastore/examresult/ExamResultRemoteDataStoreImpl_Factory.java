/*
 * Assembles ExamResultRemoteDataStoreImpl instances from four providers: the sync API client, an
 * ApiResponsePrinter, an API key and a uid. The constructor and create only store the providers.
 * Each get() resolves all four, casts them and passes them to newInstance, so every call yields a
 * separate store built from fresh provider reads.
 */
package com.belritec.android.datastore.examresult;

import com.belritec.android.api.ApiInterfaceSync;
import com.belritec.android.util.ApiResponsePrinter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamResultRemoteDataStoreImpl_Factory implements Factory {
    private final Provider apiProvider;
    private final Provider apiPrinterProvider;
    private final Provider apiKeyProvider;
    private final Provider uidProvider;

    /**
     * The parameters share their names with the fields, so the this. qualifiers are what make the
     * assignments target the fields.
     */
    public ExamResultRemoteDataStoreImpl_Factory(Provider apiProvider,
                                                 Provider apiPrinterProvider,
                                                 Provider apiKeyProvider,
                                                 Provider uidProvider) {
        this.apiProvider = apiProvider;
        this.apiPrinterProvider = apiPrinterProvider;
        this.apiKeyProvider = apiKeyProvider;
        this.uidProvider = uidProvider;
    }

    public static ExamResultRemoteDataStoreImpl_Factory create(Provider apiProvider,
                                                               Provider apiPrinterProvider,
                                                               Provider apiKeyProvider,
                                                               Provider uidProvider) {
        return new ExamResultRemoteDataStoreImpl_Factory(apiProvider, apiPrinterProvider, apiKeyProvider, uidProvider);
    }

    public static ExamResultRemoteDataStoreImpl newInstance(ApiInterfaceSync api,
                                                            ApiResponsePrinter apiPrinter,
                                                            String apiKey,
                                                            String uid) {
        return new ExamResultRemoteDataStoreImpl(api, apiPrinter, apiKey, uid);
    }

    @Override
    public ExamResultRemoteDataStoreImpl get() {
        // apiKey comes before uid and both are Strings, so a swapped binding compiles but sends
        // each value to the wrong parameter.
        return newInstance((ApiInterfaceSync) apiProvider.get(),
                (ApiResponsePrinter) apiPrinterProvider.get(),
                (String) apiKeyProvider.get(),
                (String) uidProvider.get());
    }
}
