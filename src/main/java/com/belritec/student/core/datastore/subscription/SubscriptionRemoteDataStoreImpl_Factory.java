/*
 * Builds a SubscriptionRemoteDataStoreImpl from three injected providers: a CoreAPI, an API key
 * string and a uid string. create stores the providers. Each get call resolves all three, and
 * newInstance passes them to the constructor in that fixed order.
 */
package com.belritec.student.core.datastore.subscription;

import com.belritec.student.core.retrofit.api.CoreAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionRemoteDataStoreImpl_Factory implements Factory {
    private final Provider apiProvider;

    private final Provider apiKeyProvider;

    private final Provider uidProvider;

    public SubscriptionRemoteDataStoreImpl_Factory(Provider apiProvider,
                                                   Provider apiKeyProvider, Provider uidProvider) {
        this.apiProvider = apiProvider;
        this.apiKeyProvider = apiKeyProvider;
        this.uidProvider = uidProvider;
    }

    @Override
    public SubscriptionRemoteDataStoreImpl get() {
        // Argument order matters here. apiKey and uid are both String, so swapping their providers
        // would still compile but would put each value into the other's slot.
        return newInstance((CoreAPI) apiProvider.get(), (String) apiKeyProvider.get(), (String) uidProvider.get());
    }

    public static SubscriptionRemoteDataStoreImpl_Factory create(Provider apiProvider,
                                                                 Provider apiKeyProvider, Provider uidProvider) {
        return new SubscriptionRemoteDataStoreImpl_Factory(apiProvider, apiKeyProvider, uidProvider);
    }

    public static SubscriptionRemoteDataStoreImpl newInstance(CoreAPI api, String apiKey,
                                                              String uid) {
        return new SubscriptionRemoteDataStoreImpl(api, apiKey, uid);
    }
}
