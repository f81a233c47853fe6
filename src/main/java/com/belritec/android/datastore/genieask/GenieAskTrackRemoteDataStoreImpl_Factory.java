/*
 * Dagger factory that builds a GenieAskTrackRemoteDataStoreImpl from a GAskCoreAPI and two
 * strings, reading all three providers on every get() and passing the results to newInstance.
 */
package com.belritec.android.datastore.genieask;

import javax.inject.Provider;
import com.belritec.android.api.microservices.GAskCoreAPI;

public final class GenieAskTrackRemoteDataStoreImpl_Factory implements dagger.internal.Factory {
  private final Provider apiProvider;

  private final Provider apiKeyProvider;

  private final Provider uidProvider;

  public GenieAskTrackRemoteDataStoreImpl_Factory(Provider apiProvider,
      Provider apiKeyProvider, Provider uidProvider) {
    this.apiProvider = apiProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.uidProvider = uidProvider;
  }

  @Override
  public GenieAskTrackRemoteDataStoreImpl get() {
    // apiKey and uid are both String, so their provider order must match the constructor's;
    // swapping them would compile and put each value into the other's slot.
    return newInstance((GAskCoreAPI) apiProvider.get(), (String) apiKeyProvider.get(), (String) uidProvider.get());
  }

  public static GenieAskTrackRemoteDataStoreImpl_Factory create(Provider apiProvider,
      Provider apiKeyProvider, Provider uidProvider) {
    return new GenieAskTrackRemoteDataStoreImpl_Factory(apiProvider, apiKeyProvider, uidProvider);
  }

  public static GenieAskTrackRemoteDataStoreImpl newInstance(GAskCoreAPI api, String apiKey,
      String uid) {
    return new GenieAskTrackRemoteDataStoreImpl(api, apiKey, uid);
  }
}
