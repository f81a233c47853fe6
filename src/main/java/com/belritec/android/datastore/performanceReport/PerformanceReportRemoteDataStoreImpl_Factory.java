/*
 * Creates PerformanceReportRemoteDataStoreImpl objects for Dagger from four providers: the REST
 * client, a response printer and two strings. create() stores the providers, and get() later
 * resolves them and constructs the store through newInstance().
 */
package com.belritec.android.datastore.performanceReport;

import com.belritec.android.api.ApiInterfaceSync;
import com.belritec.android.util.ApiResponsePrinter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceReportRemoteDataStoreImpl_Factory implements Factory {
    private final Provider apiProvider;
    private final Provider apiPrinterProvider;
    private final Provider apiKeyProvider;
    private final Provider uidProvider;

    /**
     * Arguments are stored by position into the four provider fields, in the same order that get()
     * reads them back.
     */
    public PerformanceReportRemoteDataStoreImpl_Factory(Provider provider2, Provider provider22, Provider provider3, Provider provider4) {
        this.apiProvider = provider2;
        this.apiPrinterProvider = provider22;
        this.apiKeyProvider = provider3;
        this.uidProvider = provider4;
    }

    public static PerformanceReportRemoteDataStoreImpl_Factory create(Provider provider2, Provider provider22, Provider provider3, Provider provider4) {
        return new PerformanceReportRemoteDataStoreImpl_Factory(provider2, provider22, provider3, provider4);
    }

    public static PerformanceReportRemoteDataStoreImpl newInstance(ApiInterfaceSync apiInterfaceSync, ApiResponsePrinter apiResponsePrinter, String str, String str2) {
        return new PerformanceReportRemoteDataStoreImpl(apiInterfaceSync, apiResponsePrinter, str, str2);
    }

    @Override
    public PerformanceReportRemoteDataStoreImpl get() {
        // Builds a fresh store per call, reading the providers in the same order as the store's
        // constructor parameters. The two String slots could be swapped without a compile error.
        return newInstance((ApiInterfaceSync) this.apiProvider.get(), (ApiResponsePrinter) this.apiPrinterProvider.get(), (String) this.apiKeyProvider.get(), (String) this.uidProvider.get());
    }
}
