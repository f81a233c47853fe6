/*
 * Builds PerformanceReportRepositoryImpl instances from two Providers, one for the remote data
 * store and one for the connection helper. create() wraps the providers in a new factory. Each
 * get() call asks both providers for a value, casts each one and hands them to newInstance(),
 * which calls the constructor directly.
 */
package com.belritec.android.repository.performanceReport;

import com.belritec.android.datastore.performanceReport.PerformanceReportRemoteDataStore;
import com.belritec.student.core.util.ConnectionUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceReportRepositoryImpl_Factory
    implements Factory {
  /**
   * Raw Provider whose value get() casts to PerformanceReportRemoteDataStore, so a value of
   * another type fails there with ClassCastException.
   */
  private final Provider remoteDataStoreProvider;

  private final Provider networkUtilProvider;

  public PerformanceReportRepositoryImpl_Factory(
      Provider remoteDataStoreProvider,
      Provider networkUtilProvider) {
    this.remoteDataStoreProvider = remoteDataStoreProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public PerformanceReportRepositoryImpl get() {
    return newInstance((PerformanceReportRemoteDataStore) remoteDataStoreProvider.get(),
        (ConnectionUtil) networkUtilProvider.get());
  }

  public static PerformanceReportRepositoryImpl_Factory create(
      Provider remoteDataStoreProvider,
      Provider networkUtilProvider) {
    return new PerformanceReportRepositoryImpl_Factory(remoteDataStoreProvider, networkUtilProvider);
  }

  public static PerformanceReportRepositoryImpl newInstance(
      PerformanceReportRemoteDataStore remoteDataStore, ConnectionUtil networkUtil) {
    return new PerformanceReportRepositoryImpl(remoteDataStore, networkUtil);
  }
}
