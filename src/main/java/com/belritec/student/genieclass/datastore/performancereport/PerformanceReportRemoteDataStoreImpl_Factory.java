/*
 * Builds PerformanceReportRemoteDataStoreImpl objects for Dagger from a GenieClassAPI provider and
 * two String providers. create() wraps the providers once. Each get() reads all three and hands
 * them to newInstance(), which calls the constructor with the same argument order.
 */
package com.belritec.student.genieclass.datastore.performancereport;

import com.belritec.student.genieclass.retrofit.api.GenieClassAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceReportRemoteDataStoreImpl_Factory implements Factory<PerformanceReportRemoteDataStoreImpl> {
  private final Provider<GenieClassAPI> apiProvider;

  /**
   * apiKey and uid are both String, so their order must match here, in create() and in
   * newInstance(). The compiler cannot catch a swap.
   */
  private final Provider<String> apiKeyProvider;

  private final Provider<String> uidProvider;

  public PerformanceReportRemoteDataStoreImpl_Factory(Provider<GenieClassAPI> apiProvider,
      Provider<String> apiKeyProvider, Provider<String> uidProvider) {
    this.apiProvider = apiProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.uidProvider = uidProvider;
  }

  @Override
  public PerformanceReportRemoteDataStoreImpl get() {
    return newInstance(apiProvider.get(), apiKeyProvider.get(), uidProvider.get());
  }

  public static PerformanceReportRemoteDataStoreImpl_Factory create(
      Provider<GenieClassAPI> apiProvider, Provider<String> apiKeyProvider,
      Provider<String> uidProvider) {
    return new PerformanceReportRemoteDataStoreImpl_Factory(apiProvider, apiKeyProvider, uidProvider);
  }

  public static PerformanceReportRemoteDataStoreImpl newInstance(GenieClassAPI api, String apiKey,
      String uid) {
    return new PerformanceReportRemoteDataStoreImpl(api, apiKey, uid);
  }
}
