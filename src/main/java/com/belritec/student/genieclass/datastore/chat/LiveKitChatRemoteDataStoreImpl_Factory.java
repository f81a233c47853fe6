/*
 * Supplies LiveKitChatRemoteDataStoreImpl to Dagger from two API client providers, a StreamAPI and
 * a UsersAPI. create stores the providers, and get() resolves both, casts them and builds a new
 * store through newInstance.
 */
package com.belritec.student.genieclass.datastore.chat;

import com.belritec.student.genieclass.retrofit.api.StreamAPI;
import com.belritec.student.genieclass.retrofit.api.UsersAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveKitChatRemoteDataStoreImpl_Factory implements Factory {
  private final Provider apiProvider;

  private final Provider usersAPIProvider;

  public LiveKitChatRemoteDataStoreImpl_Factory(Provider apiProvider,
      Provider usersAPIProvider) {
    this.apiProvider = apiProvider;
    this.usersAPIProvider = usersAPIProvider;
  }

  @Override
  public LiveKitChatRemoteDataStoreImpl get() {
    // The two values have distinct types, so a provider bound to the wrong API fails here with
    // ClassCastException.
    return newInstance((StreamAPI) apiProvider.get(), (UsersAPI) usersAPIProvider.get());
  }

  public static LiveKitChatRemoteDataStoreImpl_Factory create(Provider apiProvider,
      Provider usersAPIProvider) {
    return new LiveKitChatRemoteDataStoreImpl_Factory(apiProvider, usersAPIProvider);
  }

  public static LiveKitChatRemoteDataStoreImpl newInstance(StreamAPI api,
      UsersAPI usersAPI) {
    return new LiveKitChatRemoteDataStoreImpl(api, usersAPI);
  }
}
