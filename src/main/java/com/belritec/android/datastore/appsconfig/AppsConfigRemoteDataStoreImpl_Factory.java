/*
 * Builds AppsConfigRemoteDataStoreImpl instances from nine injected providers: a sync API client,
 * a FirebaseDatabase, an ApiResponsePrinter and six strings. The constructor and create only store
 * the providers and call none of them. Each later get() calls every provider once, casts each
 * value and hands the values to newInstance, which calls the store's constructor directly. Nothing
 * is cached, so two get() calls yield two separate stores and read each provider twice.
 */
package com.belritec.android.datastore.appsconfig;

import com.belritec.android.api.ApiInterfaceSync;
import com.belritec.android.util.ApiResponsePrinter;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsConfigRemoteDataStoreImpl_Factory implements Factory {
    /**
     * The fields are raw Providers, so their value types are checked only by the casts in get(). A
     * provider bound to the wrong type therefore fails when get() runs, not when the factory is
     * built.
     */
    private final Provider apiProvider;
    private final Provider firebaseDatabaseProvider;
    private final Provider apiPrinterProvider;
    private final Provider apiKeyProvider;
    private final Provider uidProvider;
    private final Provider uniqueDeviceIdProvider;
    private final Provider appVersionProvider;
    private final Provider serverKeyProvider;
    private final Provider osVersionProvider;

    public AppsConfigRemoteDataStoreImpl_Factory(Provider api,
                                                 Provider firebaseDatabase,
                                                 Provider apiPrinter,
                                                 Provider apiKey,
                                                 Provider uid,
                                                 Provider uniqueDeviceId,
                                                 Provider appVersion,
                                                 Provider serverKey,
                                                 Provider osVersion) {
        apiProvider = api;
        firebaseDatabaseProvider = firebaseDatabase;
        apiPrinterProvider = apiPrinter;
        apiKeyProvider = apiKey;
        uidProvider = uid;
        uniqueDeviceIdProvider = uniqueDeviceId;
        appVersionProvider = appVersion;
        serverKeyProvider = serverKey;
        osVersionProvider = osVersion;
    }

    /**
     * Static alias for the constructor, taking the same nine providers in the same order.
     */
    public static AppsConfigRemoteDataStoreImpl_Factory create(Provider api,
                                                               Provider firebaseDatabase,
                                                               Provider apiPrinter,
                                                               Provider apiKey,
                                                               Provider uid,
                                                               Provider uniqueDeviceId,
                                                               Provider appVersion,
                                                               Provider serverKey,
                                                               Provider osVersion) {
        return new AppsConfigRemoteDataStoreImpl_Factory(
                api, firebaseDatabase, apiPrinter, apiKey, uid, uniqueDeviceId, appVersion, serverKey, osVersion);
    }

    /**
     * Takes already resolved values, so a caller that holds them can skip the providers. The
     * argument order must match the store's constructor, and it is the same order as the fields.
     */
    public static AppsConfigRemoteDataStoreImpl newInstance(ApiInterfaceSync api,
                                                            FirebaseDatabase firebaseDatabase,
                                                            ApiResponsePrinter apiPrinter,
                                                            String apiKey,
                                                            String uid,
                                                            String uniqueDeviceId,
                                                            String appVersion,
                                                            String serverKey,
                                                            String osVersion) {
        return new AppsConfigRemoteDataStoreImpl(
                api, firebaseDatabase, apiPrinter, apiKey, uid, uniqueDeviceId, appVersion, serverKey, osVersion);
    }

    @Override
    public AppsConfigRemoteDataStoreImpl get() {
        // The six String arguments are told apart only by position. Swapping, say, uidProvider and
        // uniqueDeviceIdProvider still compiles but passes the device id as the uid. A provider
        // that returns null passes its cast and reaches the constructor as null.
        return newInstance((ApiInterfaceSync) apiProvider.get(),
                (FirebaseDatabase) firebaseDatabaseProvider.get(),
                (ApiResponsePrinter) apiPrinterProvider.get(),
                (String) apiKeyProvider.get(),
                (String) uidProvider.get(),
                (String) uniqueDeviceIdProvider.get(),
                (String) appVersionProvider.get(),
                (String) serverKeyProvider.get(),
                (String) osVersionProvider.get());
    }
}
