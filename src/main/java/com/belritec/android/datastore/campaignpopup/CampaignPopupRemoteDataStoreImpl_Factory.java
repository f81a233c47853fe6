/*
 * Builds CampaignPopupRemoteDataStoreImpl objects from three providers: the sync API client, an
 * API key string and a uid string. Unlike the other remote factories here, it takes no response
 * printer. Each get() pulls the three values and constructs a new store.
 */
package com.belritec.android.datastore.campaignpopup;

import com.belritec.android.api.ApiInterfaceSync;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignPopupRemoteDataStoreImpl_Factory implements Factory {
    private final Provider apiProvider;
    private final Provider apiKeyProvider;
    private final Provider uidProvider;

    public CampaignPopupRemoteDataStoreImpl_Factory(Provider api, Provider apiKey, Provider uid) {
        apiProvider = api;
        apiKeyProvider = apiKey;
        uidProvider = uid;
    }

    public static CampaignPopupRemoteDataStoreImpl_Factory create(Provider api,
                                                                  Provider apiKey,
                                                                  Provider uid) {
        return new CampaignPopupRemoteDataStoreImpl_Factory(api, apiKey, uid);
    }

    public static CampaignPopupRemoteDataStoreImpl newInstance(ApiInterfaceSync api,
                                                               String apiKey,
                                                               String uid) {
        return new CampaignPopupRemoteDataStoreImpl(api, apiKey, uid);
    }

    @Override
    public CampaignPopupRemoteDataStoreImpl get() {
        // The argument order is api, apiKey, uid, and the two Strings are told apart only by
        // position. Null values pass through the casts unchanged.
        return newInstance((ApiInterfaceSync) apiProvider.get(),
                (String) apiKeyProvider.get(),
                (String) uidProvider.get());
    }
}
