package com.belritec.student.core.datastore.notification;

import com.belritec.student.core.retrofit.api.CoreAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRemoteDataStoreImpl_Factory implements Factory<NotificationRemoteDataStoreImpl> {
  private final Provider<CoreAPI> apiProvider;
  private final Provider<String> apiKeyProvider;
  /**
   * apiKey and uid are both Provider<String> and are matched only by position. Swapping them in
   * create or the constructor still compiles, but passes the key as the uid.
   */
  private final Provider<String> uidProvider;
  public NotificationRemoteDataStoreImpl_Factory(Provider<CoreAPI> apiProvider, Provider<String> apiKeyProvider, Provider<String> uidProvider) {
    this.apiProvider = apiProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.uidProvider = uidProvider;
  }

  public static NotificationRemoteDataStoreImpl_Factory create(Provider<CoreAPI> apiProvider, Provider<String> apiKeyProvider, Provider<String> uidProvider) {
    return new NotificationRemoteDataStoreImpl_Factory(apiProvider, apiKeyProvider, uidProvider);
  }

  public static NotificationRemoteDataStoreImpl newInstance(CoreAPI api, String apiKey, String uid) {
    return new NotificationRemoteDataStoreImpl(api, apiKey, uid);
  }

  @Override
  public NotificationRemoteDataStoreImpl get() {
    // Each call fetches all three values and builds a new store; no instance is kept.
    NotificationRemoteDataStoreImpl instance = newInstance(apiProvider.get(), apiKeyProvider.get(), uidProvider.get());
    return instance;
  }
}
