/*
 * Creates GCFeedbackRemoteDataStoreImpl objects for Dagger from six providers: the REST client, a
 * response printer and four strings. The constructor stores the providers, get() resolves them in
 * field order, and newInstance() forwards the values by position to the store's constructor.
 */
package com.belritec.android.datastore.onlineLesson;

import com.belritec.android.api.ApiInterfaceSync;
import com.belritec.android.util.ApiResponsePrinter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GCFeedbackRemoteDataStoreImpl_Factory implements Factory {
    private final Provider apiProvider;
    private final Provider apiPrinterProvider;
    private final Provider apiKeyProvider;
    private final Provider uidProvider;
    /**
     * The last four providers all yield Strings that differ only by position. Their order here, in
     * the constructor and in newInstance() must match, or values silently land in the wrong slot.
     */
    private final Provider deviceVersionProvider;
    private final Provider appVersionProvider;

    public GCFeedbackRemoteDataStoreImpl_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        this.apiProvider = provider;
        this.apiPrinterProvider = provider2;
        this.apiKeyProvider = provider3;
        this.uidProvider = provider4;
        this.deviceVersionProvider = provider5;
        this.appVersionProvider = provider6;
    }

    public static GCFeedbackRemoteDataStoreImpl_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        return new GCFeedbackRemoteDataStoreImpl_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static GCFeedbackRemoteDataStoreImpl newInstance(ApiInterfaceSync apiInterfaceSync, ApiResponsePrinter apiResponsePrinter, String str, String str2, String str3, String str4) {
        return new GCFeedbackRemoteDataStoreImpl(apiInterfaceSync, apiResponsePrinter, str, str2, str3, str4);
    }

    @Override
    public GCFeedbackRemoteDataStoreImpl get() {
        // Each call resolves all six providers anew and builds a separate store instance. A
        // provider that returns a non-String for a string slot fails here with ClassCastException.
        return newInstance((ApiInterfaceSync) this.apiProvider.get(), (ApiResponsePrinter) this.apiPrinterProvider.get(), (String) this.apiKeyProvider.get(), (String) this.uidProvider.get(), (String) this.deviceVersionProvider.get(), (String) this.appVersionProvider.get());
    }
}
