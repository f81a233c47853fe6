/*
 * Supplies a SubjectRemoteDataStoreImpl from a CoreAPI, an API key and a uid. The constructor and
 * create capture the three providers, get resolves them, and newInstance passes them to the store
 * constructor in the same order.
 */
package com.belritec.student.core.datastore.subject;

import com.belritec.student.core.retrofit.api.CoreAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectRemoteDataStoreImpl_Factory implements Factory<SubjectRemoteDataStoreImpl> {
  private final Provider<CoreAPI> coreAPIProvider;
  private final Provider<String> apiKeyProvider;
  /**
   * apiKey and uid are both Provider<String> and are told apart only by position. Swapping them
   * still compiles but hands the key to the uid parameter.
   */
  private final Provider<String> uidProvider;
  public SubjectRemoteDataStoreImpl_Factory(Provider<CoreAPI> coreAPIProvider, Provider<String> apiKeyProvider, Provider<String> uidProvider) {
    this.coreAPIProvider = coreAPIProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.uidProvider = uidProvider;
  }

  public static SubjectRemoteDataStoreImpl_Factory create(Provider<CoreAPI> coreAPIProvider, Provider<String> apiKeyProvider, Provider<String> uidProvider) {
    return new SubjectRemoteDataStoreImpl_Factory(coreAPIProvider, apiKeyProvider, uidProvider);
  }

  /**
   * Usable without the providers, for example when a caller already holds the api, the key and the
   * uid.
   */
  public static SubjectRemoteDataStoreImpl newInstance(CoreAPI coreAPI, String apiKey, String uid) {
    return new SubjectRemoteDataStoreImpl(coreAPI, apiKey, uid);
  }

  @Override
  public SubjectRemoteDataStoreImpl get() {
    // Resolving happens per call, so each get yields a new store whose key and uid are whatever
    // the providers return at that moment.
    SubjectRemoteDataStoreImpl instance = newInstance(coreAPIProvider.get(), apiKeyProvider.get(), uidProvider.get());
    return instance;
  }
}
