package com.belritec.android.datastore.genieask;

import com.belritec.android.api.microservices.GAskCoreAPI;

public final class GenieAskTrackRemoteDataStoreImpl_Factory implements g8.c_2 {
  private final lc.a apiProvider;

  private final lc.a apiKeyProvider;

  private final lc.a uidProvider;

  public GenieAskTrackRemoteDataStoreImpl_Factory(lc.a apiProvider,
      lc.a apiKeyProvider, lc.a uidProvider) {
    this.apiProvider = apiProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.uidProvider = uidProvider;
  }

  @Override
  public GenieAskTrackRemoteDataStoreImpl get() {
    // apiKey and uid are both cast to String, so swapping their providers raises no compile or
    // runtime error. Keep the order api, apiKey, uid.
    return newInstance((GAskCoreAPI) apiProvider.get(), (String) apiKeyProvider.get(), (String) uidProvider.get());
  }

  public static GenieAskTrackRemoteDataStoreImpl_Factory create(lc.a apiProvider,
      lc.a apiKeyProvider, lc.a uidProvider) {
    return new GenieAskTrackRemoteDataStoreImpl_Factory(apiProvider, apiKeyProvider, uidProvider);
  }

  public static GenieAskTrackRemoteDataStoreImpl newInstance(GAskCoreAPI api, String apiKey,
      String uid) {
    return new GenieAskTrackRemoteDataStoreImpl(api, apiKey, uid);
  }
}
