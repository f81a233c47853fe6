/*
 * Creates ChatOlRepositoryImpl objects from a remote chat store, a cache store, a user id string
 * and a FirebaseDatabase, each taken from its own provider. get fetches all four in turn and
 * passes them to newInstance, which invokes the repository constructor. create and the constructor
 * just keep the providers.
 */
package com.belritec.android.repository.onlineLesson;

import com.belritec.android.datastore.onlineLesson.ChatOlCacheDataStore;
import com.belritec.android.datastore.onlineLesson.ChatOlRemoteDataStore;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatOlRepositoryImpl_Factory implements Factory {
  private final Provider remoteDataStoreProvider;

  private final Provider cacheDataStoreProvider;

  /**
   * Must yield a String. The value is read once per get, so a repository built earlier keeps the
   * user id it received even if the provider later returns another one.
   */
  private final Provider userIdProvider;

  private final Provider fDatabaseProvider;

  public ChatOlRepositoryImpl_Factory(Provider remoteDataStoreProvider,
      Provider cacheDataStoreProvider,
      Provider userIdProvider,
      Provider fDatabaseProvider) {
    this.remoteDataStoreProvider = remoteDataStoreProvider;
    this.cacheDataStoreProvider = cacheDataStoreProvider;
    this.userIdProvider = userIdProvider;
    this.fDatabaseProvider = fDatabaseProvider;
  }

  @Override
  public ChatOlRepositoryImpl get() {
    return newInstance((ChatOlRemoteDataStore) remoteDataStoreProvider.get(), (ChatOlCacheDataStore) cacheDataStoreProvider.get(), (String) userIdProvider.get(), (FirebaseDatabase) fDatabaseProvider.get());
  }

  public static ChatOlRepositoryImpl_Factory create(
      Provider remoteDataStoreProvider,
      Provider cacheDataStoreProvider,
      Provider userIdProvider,
      Provider fDatabaseProvider) {
    return new ChatOlRepositoryImpl_Factory(remoteDataStoreProvider, cacheDataStoreProvider, userIdProvider, fDatabaseProvider);
  }

  /**
   * userId is passed through as a plain String with no check in this factory, so a null or empty
   * id reaches the repository as is.
   */
  public static ChatOlRepositoryImpl newInstance(ChatOlRemoteDataStore remoteDataStore,
      ChatOlCacheDataStore cacheDataStore, String userId, FirebaseDatabase fDatabase) {
    return new ChatOlRepositoryImpl(remoteDataStore, cacheDataStore, userId, fDatabase);
  }
}
