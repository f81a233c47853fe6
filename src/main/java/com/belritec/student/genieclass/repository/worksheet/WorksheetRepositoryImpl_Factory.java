/*
 * Supplies WorksheetRepositoryImpl for dependency injection from a worksheet remote store provider
 * and a connection utility provider. Each get call resolves both and builds a new repository
 * through newInstance.
 */
package com.belritec.student.genieclass.repository.worksheet;

import com.belritec.student.core.util.ConnectionUtil;
import com.belritec.student.genieclass.datastore.worksheet.WorksheetRemoteDataStore;

public final class WorksheetRepositoryImpl_Factory implements dagger.internal.Factory {
  private final javax.inject.Provider remoteDataStoreProvider;

  /**
   * Despite its name, this provider must yield a ConnectionUtil, because get casts its result to
   * that type.
   */
  private final javax.inject.Provider networkUtilProvider;

  public WorksheetRepositoryImpl_Factory(javax.inject.Provider remoteDataStoreProvider,
      javax.inject.Provider networkUtilProvider) {
    this.remoteDataStoreProvider = remoteDataStoreProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  public static WorksheetRepositoryImpl_Factory create(javax.inject.Provider remoteDataStoreProvider,
      javax.inject.Provider networkUtilProvider) {
    return new WorksheetRepositoryImpl_Factory(remoteDataStoreProvider, networkUtilProvider);
  }

  public static WorksheetRepositoryImpl newInstance(WorksheetRemoteDataStore remoteDataStore,
      ConnectionUtil networkUtil) {
    return new WorksheetRepositoryImpl(remoteDataStore, networkUtil);
  }

  @Override
  public WorksheetRepositoryImpl get() {
    // The remote store is resolved before the connection utility, because Java evaluates arguments
    // left to right.
    return newInstance((WorksheetRemoteDataStore)remoteDataStoreProvider.get(), (ConnectionUtil)networkUtilProvider.get());
  }
}
