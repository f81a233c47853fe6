package com.belritec.student.genieclass.datastore.log;

import com.belritec.student.genieclass.retrofit.api.GenieClassAPI;
import com.google.firebase.database.FirebaseDatabase;

import app.factory.ScopedProvider;

import inject.Provider2;

/**
 * Builds LogRemoteDataStoreImpl from five providers, three of which supply a String.
 */
public final class LogRemoteDataStoreImpl_Factory implements ScopedProvider<LogRemoteDataStoreImpl> {
  private final Provider2<String> apiKeyProvider;

  private final Provider2<String> uidProvider;

  private final Provider2<String> userIdProvider;

  private final Provider2<GenieClassAPI> apiProvider;

  private final Provider2<FirebaseDatabase> fDatabaseProvider;

  public LogRemoteDataStoreImpl_Factory(Provider2<String> apiKeyProvider,
      Provider2<String> uidProvider, Provider2<String> userIdProvider,
      Provider2<GenieClassAPI> apiProvider, Provider2<FirebaseDatabase> fDatabaseProvider) {
    this.apiKeyProvider = apiKeyProvider;
    this.uidProvider = uidProvider;
    this.userIdProvider = userIdProvider;
    this.apiProvider = apiProvider;
    this.fDatabaseProvider = fDatabaseProvider;
  }

  @Override
  public LogRemoteDataStoreImpl get() {
    // Every call resolves all five providers and builds a new store. apiKey, uid and userId are
    // all String, so a swapped order still compiles. Keep this order matching the constructor.
    return newInstance(apiKeyProvider.get(), uidProvider.get(), userIdProvider.get(), apiProvider.get(), fDatabaseProvider.get());
  }

  public static LogRemoteDataStoreImpl_Factory create(Provider2<String> apiKeyProvider,
      Provider2<String> uidProvider, Provider2<String> userIdProvider,
      Provider2<GenieClassAPI> apiProvider, Provider2<FirebaseDatabase> fDatabaseProvider) {
    return new LogRemoteDataStoreImpl_Factory(apiKeyProvider, uidProvider, userIdProvider, apiProvider, fDatabaseProvider);
  }

  public static LogRemoteDataStoreImpl newInstance(String apiKey, String uid, String userId,
      GenieClassAPI api, FirebaseDatabase fDatabase) {
    return new LogRemoteDataStoreImpl(apiKey, uid, userId, api, fDatabase);
  }
}
