package com.belritec.android.datastore.campaignpopup;

import com.belritec.android.api.ApiInterfaceSync;

import app.factory.c_2;

import lc.a;

/**
 * Unlike the other remote stores, this one takes no ApiResponsePrinter, only the API and two
 * Strings.
 */
public final class CampaignPopupRemoteDataStoreImpl_Factory implements c_2 {
    private final a apiProvider;
    private final a apiKeyProvider;
    private final a uidProvider;

    public CampaignPopupRemoteDataStoreImpl_Factory(a api, a apiKey, a uid) {
        apiProvider = api;
        apiKeyProvider = apiKey;
        uidProvider = uid;
    }

    public static CampaignPopupRemoteDataStoreImpl_Factory create(a api,
                                                                  a apiKey,
                                                                  a uid) {
        return new CampaignPopupRemoteDataStoreImpl_Factory(api, apiKey, uid);
    }

    public static CampaignPopupRemoteDataStoreImpl newInstance(ApiInterfaceSync api,
                                                               String apiKey,
                                                               String uid) {
        return new CampaignPopupRemoteDataStoreImpl(api, apiKey, uid);
    }

    @Override
    public CampaignPopupRemoteDataStoreImpl get() {
        // apiKey and uid are both Strings, so a swapped order compiles without complaint. Keep it
        // matching newInstance.
        return newInstance((ApiInterfaceSync) apiProvider.get(),
                (String) apiKeyProvider.get(),
                (String) uidProvider.get());
    }
}
