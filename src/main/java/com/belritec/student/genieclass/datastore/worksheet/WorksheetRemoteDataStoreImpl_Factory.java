/*
 * Builds WorksheetRemoteDataStoreImpl objects for Dagger from a GenieClassAPI provider and two
 * String providers. create() wraps them once. Each get() reads the API, then the key, then the
 * uid, and newInstance() passes them to the constructor in that order.
 */
package com.belritec.student.genieclass.datastore.worksheet;

import com.belritec.student.genieclass.retrofit.api.GenieClassAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorksheetRemoteDataStoreImpl_Factory implements Factory<WorksheetRemoteDataStoreImpl> {
  private final Provider<GenieClassAPI> apiProvider;

  /**
   * apiKey and uid share the String type, so only position separates them. A swap in create() or
   * newInstance() would compile and pass the wrong value.
   */
  private final Provider<String> apiKeyProvider;

  private final Provider<String> uidProvider;

  public WorksheetRemoteDataStoreImpl_Factory(Provider<GenieClassAPI> apiProvider,
      Provider<String> apiKeyProvider, Provider<String> uidProvider) {
    this.apiProvider = apiProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.uidProvider = uidProvider;
  }

  @Override
  public WorksheetRemoteDataStoreImpl get() {
    return newInstance(apiProvider.get(), apiKeyProvider.get(), uidProvider.get());
  }

  public static WorksheetRemoteDataStoreImpl_Factory create(Provider<GenieClassAPI> apiProvider,
      Provider<String> apiKeyProvider, Provider<String> uidProvider) {
    return new WorksheetRemoteDataStoreImpl_Factory(apiProvider, apiKeyProvider, uidProvider);
  }

  public static WorksheetRemoteDataStoreImpl newInstance(GenieClassAPI api, String apiKey,
      String uid) {
    return new WorksheetRemoteDataStoreImpl(api, apiKey, uid);
  }
}
