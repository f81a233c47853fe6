/*
 * Supplies a Smart2ClassRemoteDataStoreImpl from the CoreAPI and two String values, an API key and
 * a token. get resolves all three providers and forwards them through newInstance to the store
 * constructor.
 */
package com.belritec.student.core.datastore.smart2class;

import com.belritec.student.core.retrofit.api.CoreAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Smart2ClassRemoteDataStoreImpl_Factory implements Factory<Smart2ClassRemoteDataStoreImpl> {
  private final Provider<CoreAPI> apiProvider;
  private final Provider<String> apiKeyProvider;
  /**
   * Shares the type Provider<String> with apiKeyProvider, so the compiler cannot catch the two
   * being passed in swapped order to create or the constructor.
   */
  private final Provider<String> tokenProvider;
  public Smart2ClassRemoteDataStoreImpl_Factory(Provider<CoreAPI> apiProvider, Provider<String> apiKeyProvider, Provider<String> tokenProvider) {
    this.apiProvider = apiProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.tokenProvider = tokenProvider;
  }

  public static Smart2ClassRemoteDataStoreImpl_Factory create(Provider<CoreAPI> apiProvider, Provider<String> apiKeyProvider, Provider<String> tokenProvider) {
    return new Smart2ClassRemoteDataStoreImpl_Factory(apiProvider, apiKeyProvider, tokenProvider);
  }

  public static Smart2ClassRemoteDataStoreImpl newInstance(CoreAPI api, String apiKey, String token) {
    return new Smart2ClassRemoteDataStoreImpl(api, apiKey, token);
  }

  @Override
  public Smart2ClassRemoteDataStoreImpl get() {
    // A new store is built on each call, and a provider exception stops construction before the
    // store exists.
    Smart2ClassRemoteDataStoreImpl instance = newInstance(apiProvider.get(), apiKeyProvider.get(), tokenProvider.get());
    return instance;
  }
}
