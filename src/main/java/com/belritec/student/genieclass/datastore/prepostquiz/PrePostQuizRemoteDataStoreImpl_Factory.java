/*
 * Builds PrePostQuizRemoteDataStoreImpl objects for Dagger. create() stores providers for the API
 * key, the uid and the GenieClassAPI. Each get() reads them and calls newInstance(), which
 * forwards them to the constructor.
 */
package com.belritec.student.genieclass.datastore.prepostquiz;

import com.belritec.student.genieclass.retrofit.api.GenieClassAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrePostQuizRemoteDataStoreImpl_Factory implements Factory<PrePostQuizRemoteDataStoreImpl> {
  /**
   * Unlike the worksheet and performance report factories, this one takes the String providers
   * first and the API last. Arguments must follow this class's own order.
   */
  private final Provider<String> apiKeyProvider;

  private final Provider<String> uidProvider;

  private final Provider<GenieClassAPI> apiProvider;

  public PrePostQuizRemoteDataStoreImpl_Factory(Provider<String> apiKeyProvider,
      Provider<String> uidProvider, Provider<GenieClassAPI> apiProvider) {
    this.apiKeyProvider = apiKeyProvider;
    this.uidProvider = uidProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PrePostQuizRemoteDataStoreImpl get() {
    // Each call reads every provider anew, so each store receives the values current when it is
    // constructed.
    return newInstance(apiKeyProvider.get(), uidProvider.get(), apiProvider.get());
  }

  public static PrePostQuizRemoteDataStoreImpl_Factory create(Provider<String> apiKeyProvider,
      Provider<String> uidProvider, Provider<GenieClassAPI> apiProvider) {
    return new PrePostQuizRemoteDataStoreImpl_Factory(apiKeyProvider, uidProvider, apiProvider);
  }

  public static PrePostQuizRemoteDataStoreImpl newInstance(String apiKey, String uid,
      GenieClassAPI api) {
    return new PrePostQuizRemoteDataStoreImpl(apiKey, uid, api);
  }
}
