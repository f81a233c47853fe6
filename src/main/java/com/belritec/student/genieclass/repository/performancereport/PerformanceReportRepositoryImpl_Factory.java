/*
 * Supplies PerformanceReportRepositoryImpl for dependency injection from a performance-report
 * remote store provider and a connection utility provider. create just wraps the providers, and
 * get resolves them and passes the values to newInstance, which calls the constructor.
 */
package com.belritec.student.genieclass.repository.performancereport;

import com.belritec.student.core.util.ConnectionUtil;
import com.belritec.student.genieclass.datastore.performancereport.PerformanceReportRemoteDataStore;

public final class PerformanceReportRepositoryImpl_Factory implements dagger.internal.Factory {
  private final javax.inject.Provider remoteDataStoreProvider;

  private final javax.inject.Provider connectionUtilProvider;

  public PerformanceReportRepositoryImpl_Factory(javax.inject.Provider remoteDataStoreProvider,
      javax.inject.Provider connectionUtilProvider) {
    this.remoteDataStoreProvider = remoteDataStoreProvider;
    this.connectionUtilProvider = connectionUtilProvider;
  }

  public static PerformanceReportRepositoryImpl_Factory create(
      javax.inject.Provider remoteDataStoreProvider, javax.inject.Provider connectionUtilProvider) {
    return new PerformanceReportRepositoryImpl_Factory(remoteDataStoreProvider, connectionUtilProvider);
  }

  /**
   * Here the remote store precedes the connection utility, the reverse of the log and pre/post
   * quiz factories. Check the argument order against this constructor when editing.
   */
  public static PerformanceReportRepositoryImpl newInstance(
      PerformanceReportRemoteDataStore remoteDataStore, ConnectionUtil connectionUtil) {
    return new PerformanceReportRepositoryImpl(remoteDataStore, connectionUtil);
  }

  @Override
  public PerformanceReportRepositoryImpl get() {
    // Each call queries both providers and returns a new repository. A provider of the wrong type
    // throws ClassCastException at its cast.
    return newInstance((PerformanceReportRemoteDataStore)remoteDataStoreProvider.get(), (ConnectionUtil)connectionUtilProvider.get());
  }
}
