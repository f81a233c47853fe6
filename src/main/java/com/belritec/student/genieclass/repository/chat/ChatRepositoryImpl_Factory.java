/*
 * Builds ChatRepositoryImpl instances for dependency injection from four providers: the remote
 * chat data store, the cache chat data store, a FirebaseDatabase and a String user id. Each get
 * call reads all four providers once and passes their values to the constructor through
 * newInstance. Every call therefore returns a new repository bound to whatever user id the
 * provider gives at that moment.
 */
package com.belritec.student.genieclass.repository.chat;

import com.belritec.student.genieclass.datastore.chat.ChatCacheDataStore;
import com.belritec.student.genieclass.datastore.chat.ChatRemoteDataStore;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatRepositoryImpl_Factory implements Factory<ChatRepositoryImpl> {
  private final Provider<ChatRemoteDataStore> remoteDataStoreProvider;

  private final Provider<ChatCacheDataStore> cacheDataStoreProvider;

  private final Provider<FirebaseDatabase> fDatabaseProvider;

  // The user id is read on each get, not once when the factory is built, so a changed value
  // reaches only repositories created afterwards.
  private final Provider<String> userIdProvider;

  public ChatRepositoryImpl_Factory(Provider<ChatRemoteDataStore> remoteDataStoreProvider,
      Provider<ChatCacheDataStore> cacheDataStoreProvider,
      Provider<FirebaseDatabase> fDatabaseProvider, Provider<String> userIdProvider) {
    this.remoteDataStoreProvider = remoteDataStoreProvider;
    this.cacheDataStoreProvider = cacheDataStoreProvider;
    this.fDatabaseProvider = fDatabaseProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public ChatRepositoryImpl get() {
    return newInstance(remoteDataStoreProvider.get(), cacheDataStoreProvider.get(), fDatabaseProvider.get(), userIdProvider.get());
  }

  public static ChatRepositoryImpl_Factory create(
      Provider<ChatRemoteDataStore> remoteDataStoreProvider,
      Provider<ChatCacheDataStore> cacheDataStoreProvider,
      Provider<FirebaseDatabase> fDatabaseProvider, Provider<String> userIdProvider) {
    return new ChatRepositoryImpl_Factory(remoteDataStoreProvider, cacheDataStoreProvider, fDatabaseProvider, userIdProvider);
  }

  // Constructs directly for callers that already hold all four values.
  public static ChatRepositoryImpl newInstance(ChatRemoteDataStore remoteDataStore,
      ChatCacheDataStore cacheDataStore, FirebaseDatabase fDatabase, String userId) {
    return new ChatRepositoryImpl(remoteDataStore, cacheDataStore, fDatabase, userId);
  }
}
