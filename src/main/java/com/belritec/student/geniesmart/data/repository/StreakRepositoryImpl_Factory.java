/*
 * Builds StreakRepositoryImpl objects for Dagger from four providers: a connection utility, remote
 * and local streak stores and a SyncSession. The constructor and create only keep the providers.
 * get reads each provider once and hands the values to newInstance, which calls the repository
 * constructor.
 */
package com.belritec.student.geniesmart.data.repository;

import com.belritec.student.core.database.sharedpreferences.SyncSession;
import com.belritec.student.core.util.ConnectionUtil;
import com.belritec.student.geniesmart.data.store.local.StreakLocalDataStore;
import com.belritec.student.geniesmart.data.store.remote.StreakRemoteDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreakRepositoryImpl_Factory implements Factory {
  /**
   * These are raw Provider fields, so their types are enforced only by the casts in get, where a
   * mismatched binding throws ClassCastException.
   */
  private final Provider connectionUtilProvider;

  private final Provider remoteDataStoreProvider;

  private final Provider localDataStoreProvider;

  private final Provider syncSessionProvider;

  public StreakRepositoryImpl_Factory(Provider connectionUtilProvider,
      Provider remoteDataStoreProvider, Provider localDataStoreProvider,
      Provider syncSessionProvider) {
    this.connectionUtilProvider = connectionUtilProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
    this.localDataStoreProvider = localDataStoreProvider;
    this.syncSessionProvider = syncSessionProvider;
  }

  public static StreakRepositoryImpl_Factory create(Provider connectionUtilProvider,
      Provider remoteDataStoreProvider, Provider localDataStoreProvider,
      Provider syncSessionProvider) {
    return new StreakRepositoryImpl_Factory(connectionUtilProvider, remoteDataStoreProvider, localDataStoreProvider, syncSessionProvider);
  }

  public static StreakRepositoryImpl newInstance(ConnectionUtil connectionUtil,
      StreakRemoteDataStore remoteDataStore, StreakLocalDataStore localDataStore,
      SyncSession syncSession) {
    return new StreakRepositoryImpl(connectionUtil, remoteDataStore, localDataStore, syncSession);
  }

  @Override
  public StreakRepositoryImpl get() {
    // Arguments are evaluated left to right, so the connection provider is read first and the sync
    // session provider last. Each call returns a new repository.
    return newInstance((ConnectionUtil) connectionUtilProvider.get(), (StreakRemoteDataStore) remoteDataStoreProvider.get(), (StreakLocalDataStore) localDataStoreProvider.get(), (SyncSession) syncSessionProvider.get());
  }
}
