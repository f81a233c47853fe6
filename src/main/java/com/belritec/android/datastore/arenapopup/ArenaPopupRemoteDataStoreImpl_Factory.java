package com.belritec.android.datastore.arenapopup;

import com.belritec.android.api.ApiInterfaceSync;
import com.belritec.android.util.ApiResponsePrinter;

import app.factory.c_2;

import lc.a;

/**
 * Builds the store from four sources. Nothing is cached, so each get() sees the values current at
 * that call.
 */
public final class ArenaPopupRemoteDataStoreImpl_Factory implements c_2 {
    private final a apiProvider;
    private final a apiResponsePrinterProvider;
    private final a apiKeyProvider;
    private final a uidProvider;

    public ArenaPopupRemoteDataStoreImpl_Factory(a api,
                                                 a apiResponsePrinter,
                                                 a apiKey,
                                                 a uid) {
        apiProvider = api;
        apiResponsePrinterProvider = apiResponsePrinter;
        apiKeyProvider = apiKey;
        uidProvider = uid;
    }

    public static ArenaPopupRemoteDataStoreImpl_Factory create(a api,
                                                               a apiResponsePrinter,
                                                               a apiKey,
                                                               a uid) {
        // The argument order is passed through unchanged. apiKey and uid are both Strings, so a
        // mix-up here would not be caught.
        return new ArenaPopupRemoteDataStoreImpl_Factory(api, apiResponsePrinter, apiKey, uid);
    }

    public static ArenaPopupRemoteDataStoreImpl newInstance(ApiInterfaceSync api,
                                                            ApiResponsePrinter apiResponsePrinter,
                                                            String apiKey,
                                                            String uid) {
        return new ArenaPopupRemoteDataStoreImpl(api, apiResponsePrinter, apiKey, uid);
    }

    @Override
    public ArenaPopupRemoteDataStoreImpl get() {
        // apiKey and uid are both Strings, so the compiler cannot catch them being swapped. Keep
        // the same order as the newInstance parameters.
        return newInstance((ApiInterfaceSync) apiProvider.get(),
                (ApiResponsePrinter) apiResponsePrinterProvider.get(),
                (String) apiKeyProvider.get(),
                (String) uidProvider.get());
    }
}
