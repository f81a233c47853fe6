/*
 * Builds a LogoutRepositoryImpl from four injected providers. The constructor stores the
 * providers, and get pulls one value from each and hands the four to newInstance, which calls the
 * repository constructor. create is a static shortcut for the constructor, and newInstance can be
 * called directly when the dependencies are already at hand. get keeps no cached result, so each
 * call yields a new repository object.
 */
package com.belritec.android.repository.logout;

import com.belritec.android.database.AppDatabase;
import com.belritec.android.datastore.logout.LogoutLocalDataStore;
import com.belritec.android.datastore.logout.LogoutRemoteDataStore;
import com.belritec.student.core.util.ConnectionUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutRepositoryImpl_Factory implements Factory {
  private final Provider remoteDataStoreProvider;

  private final Provider localDataStoreProvider;

  private final Provider appDatabaseProvider;

  private final Provider networkUtilProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs. A null
   * provider is not rejected here and only fails later, in get.
   */
  public LogoutRepositoryImpl_Factory(Provider remoteDataStoreProvider,
      Provider localDataStoreProvider,
      Provider appDatabaseProvider,
      Provider networkUtilProvider) {
    this.remoteDataStoreProvider = remoteDataStoreProvider;
    this.localDataStoreProvider = localDataStoreProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public LogoutRepositoryImpl get() {
    // Every call queries the providers left to right. A provider that returns another type fails
    // here with Provider ClassCastException, not when the factory is built.
    return newInstance((LogoutRemoteDataStore) remoteDataStoreProvider.get(), (LogoutLocalDataStore) localDataStoreProvider.get(), (AppDatabase) appDatabaseProvider.get(), (ConnectionUtil) networkUtilProvider.get());
  }

  public static LogoutRepositoryImpl_Factory create(
      Provider remoteDataStoreProvider,
      Provider localDataStoreProvider,
      Provider appDatabaseProvider,
      Provider networkUtilProvider) {
    return new LogoutRepositoryImpl_Factory(remoteDataStoreProvider, localDataStoreProvider, appDatabaseProvider, networkUtilProvider);
  }

  public static LogoutRepositoryImpl newInstance(LogoutRemoteDataStore remoteDataStore, LogoutLocalDataStore localDataStore, AppDatabase appDatabase, ConnectionUtil networkUtil) {
    return new LogoutRepositoryImpl(remoteDataStore, localDataStore, appDatabase, networkUtil);
  }
}
