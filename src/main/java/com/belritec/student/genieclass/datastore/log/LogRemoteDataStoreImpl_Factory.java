/*
 * Builds LogRemoteDataStoreImpl objects for Dagger from five providers: three String values, the
 * GenieClassAPI and a FirebaseDatabase. create() wraps the providers once. Each get() pulls a
 * fresh value from every provider and passes them all to newInstance(), which calls the
 * constructor.
 */
package com.belritec.student.genieclass.datastore.log;

import com.belritec.student.genieclass.retrofit.api.GenieClassAPI;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogRemoteDataStoreImpl_Factory implements Factory<LogRemoteDataStoreImpl> {
  /**
   * The three String providers share one type, so only their position in the constructor and in
   * create() tells them apart. Swapping two of them still compiles but feeds the wrong value.
   */
  private final Provider<String> apiKeyProvider;

  private final Provider<String> uidProvider;

  private final Provider<String> userIdProvider;

  private final Provider<GenieClassAPI> apiProvider;

  private final Provider<FirebaseDatabase> fDatabaseProvider;

  public LogRemoteDataStoreImpl_Factory(Provider<String> apiKeyProvider,
      Provider<String> uidProvider, Provider<String> userIdProvider,
      Provider<GenieClassAPI> apiProvider, Provider<FirebaseDatabase> fDatabaseProvider) {
    this.apiKeyProvider = apiKeyProvider;
    this.uidProvider = uidProvider;
    this.userIdProvider = userIdProvider;
    this.apiProvider = apiProvider;
    this.fDatabaseProvider = fDatabaseProvider;
  }

  @Override
  public LogRemoteDataStoreImpl get() {
    // Providers are read in argument order (apiKey, uid, userId, api, fDatabase), matching the
    // constructor. If any provider throws, construction stops before the store exists.
    return newInstance(apiKeyProvider.get(), uidProvider.get(), userIdProvider.get(), apiProvider.get(), fDatabaseProvider.get());
  }

  public static LogRemoteDataStoreImpl_Factory create(Provider<String> apiKeyProvider,
      Provider<String> uidProvider, Provider<String> userIdProvider,
      Provider<GenieClassAPI> apiProvider, Provider<FirebaseDatabase> fDatabaseProvider) {
    return new LogRemoteDataStoreImpl_Factory(apiKeyProvider, uidProvider, userIdProvider, apiProvider, fDatabaseProvider);
  }

  public static LogRemoteDataStoreImpl newInstance(String apiKey, String uid, String userId,
      GenieClassAPI api, FirebaseDatabase fDatabase) {
    return new LogRemoteDataStoreImpl(apiKey, uid, userId, api, fDatabase);
  }
}
