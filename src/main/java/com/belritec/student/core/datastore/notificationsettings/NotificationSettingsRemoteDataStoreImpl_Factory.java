/*
 * Supplies a NotificationSettingsRemoteDataStoreImpl built from the CoreAPI, an API key and a
 * token. The factory holds the three providers and resolves them together in get. It then passes
 * them to newInstance in the same api, key, token order the store constructor takes.
 */
package com.belritec.student.core.datastore.notificationsettings;

import com.belritec.student.core.retrofit.api.CoreAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsRemoteDataStoreImpl_Factory implements Factory<NotificationSettingsRemoteDataStoreImpl> {
  private final Provider<CoreAPI> apiProvider;
  private final Provider<String> apiKeyProvider;
  /**
   * apiKey and token share the type Provider<String>, so only argument order tells them apart. A
   * swapped pair compiles and silently sends the wrong string to the store.
   */
  private final Provider<String> tokenProvider;
  public NotificationSettingsRemoteDataStoreImpl_Factory(Provider<CoreAPI> apiProvider, Provider<String> apiKeyProvider, Provider<String> tokenProvider) {
    this.apiProvider = apiProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.tokenProvider = tokenProvider;
  }

  public static NotificationSettingsRemoteDataStoreImpl_Factory create(Provider<CoreAPI> apiProvider, Provider<String> apiKeyProvider, Provider<String> tokenProvider) {
    return new NotificationSettingsRemoteDataStoreImpl_Factory(apiProvider, apiKeyProvider, tokenProvider);
  }

  /**
   * Direct construction path for callers with resolved values; the two String parameters must stay
   * in key-then-token order.
   */
  public static NotificationSettingsRemoteDataStoreImpl newInstance(CoreAPI api, String apiKey, String token) {
    return new NotificationSettingsRemoteDataStoreImpl(api, apiKey, token);
  }

  @Override
  public NotificationSettingsRemoteDataStoreImpl get() {
    // Each call creates a new store, and the CoreAPI provider is queried before the two strings
    // because arguments are evaluated left to right.
    NotificationSettingsRemoteDataStoreImpl instance = newInstance(apiProvider.get(), apiKeyProvider.get(), tokenProvider.get());
    return instance;
  }
}
