/*
 * Supplies LiveKitChatRepositoryImpl instances for dependency injection from a single provider of
 * the LiveKit chat remote store. On each call, get reads that provider and wraps its value in a
 * new repository.
 */
package com.belritec.student.genieclass.repository.chat;

import com.belritec.student.genieclass.datastore.chat.LiveKitChatRemoteDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveKitChatRepositoryImpl_Factory implements Factory<LiveKitChatRepositoryImpl> {
  private final Provider<LiveKitChatRemoteDataStore> remoteStoreProvider;

  public LiveKitChatRepositoryImpl_Factory(
      Provider<LiveKitChatRemoteDataStore> remoteStoreProvider) {
    this.remoteStoreProvider = remoteStoreProvider;
  }

  @Override
  public LiveKitChatRepositoryImpl get() {
    return newInstance(remoteStoreProvider.get());
  }

  // create only stores the provider and reads nothing until get runs, so building the factory
  // never triggers creation of the store.
  public static LiveKitChatRepositoryImpl_Factory create(
      Provider<LiveKitChatRemoteDataStore> remoteStoreProvider) {
    return new LiveKitChatRepositoryImpl_Factory(remoteStoreProvider);
  }

  public static LiveKitChatRepositoryImpl newInstance(LiveKitChatRemoteDataStore remoteStore) {
    return new LiveKitChatRepositoryImpl(remoteStore);
  }
}
