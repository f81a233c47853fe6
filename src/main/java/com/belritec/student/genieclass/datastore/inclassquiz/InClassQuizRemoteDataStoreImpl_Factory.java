/*
 * Supplies InClassQuizRemoteDataStoreImpl to Dagger, combining the REST API client, a Firebase
 * Realtime Database handle and three strings: API key, uid and user id. create only captures the
 * providers. Each get() resolves all five, casts them and builds a new store through newInstance.
 */
package com.belritec.student.genieclass.datastore.inclassquiz;

import com.belritec.student.genieclass.retrofit.api.GenieClassAPI;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InClassQuizRemoteDataStoreImpl_Factory implements Factory {
  private final Provider apiProvider;

  private final Provider fDatabaseProvider;

  private final Provider apiKeyProvider;

  private final Provider uidProvider;

  private final Provider userIdProvider;

  /**
   * uid and userId are both Providers of String and sit side by side, so swapping them would
   * compile and silently give the store each other's value.
   */
  public InClassQuizRemoteDataStoreImpl_Factory(Provider apiProvider,
      Provider fDatabaseProvider, Provider apiKeyProvider, Provider uidProvider,
      Provider userIdProvider) {
    this.apiProvider = apiProvider;
    this.fDatabaseProvider = fDatabaseProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.uidProvider = uidProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public InClassQuizRemoteDataStoreImpl get() {
    return newInstance((GenieClassAPI) apiProvider.get(), (FirebaseDatabase) fDatabaseProvider.get(), (String) apiKeyProvider.get(), (String) uidProvider.get(), (String) userIdProvider.get());
  }

  public static InClassQuizRemoteDataStoreImpl_Factory create(Provider apiProvider,
      Provider fDatabaseProvider, Provider apiKeyProvider, Provider uidProvider,
      Provider userIdProvider) {
    return new InClassQuizRemoteDataStoreImpl_Factory(apiProvider, fDatabaseProvider, apiKeyProvider, uidProvider, userIdProvider);
  }

  /**
   * Builds the store directly from resolved values, with no provider lookups.
   */
  public static InClassQuizRemoteDataStoreImpl newInstance(GenieClassAPI api,
      FirebaseDatabase fDatabase, String apiKey, String uid, String userId) {
    return new InClassQuizRemoteDataStoreImpl(api, fDatabase, apiKey, uid, userId);
  }
}
