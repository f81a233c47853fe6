/*
 * Dagger factory for ArenaPopupRepositoryImpl: it keeps three providers, and each get() resolves
 * them in turn and passes the results to newInstance(), which calls the constructor directly.
 */
package com.belritec.android.repository.arenapopup;

import com.belritec.android.datastore.arenapopup.ArenaPopupLocalDataStore;
import com.belritec.android.datastore.arenapopup.ArenaPopupRemoteDataStore;
import com.belritec.student.core.util.ConnectionUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArenaPopupRepositoryImpl_Factory implements Factory<ArenaPopupRepositoryImpl> {
  /**
   * Providers are kept rather than resolved values, so each dependency is looked up when get()
   * runs, not when the factory is created.
   */
  private final Provider<ArenaPopupRemoteDataStore> arenaRemoteDataStoreProvider;

  private final Provider<ArenaPopupLocalDataStore> arenaLocalDataStoreProvider;

  private final Provider<ConnectionUtil> networkUtilProvider;

  public ArenaPopupRepositoryImpl_Factory(
      Provider<ArenaPopupRemoteDataStore> arenaRemoteDataStoreProvider,
      Provider<ArenaPopupLocalDataStore> arenaLocalDataStoreProvider,
      Provider<ConnectionUtil> networkUtilProvider) {
    this.arenaRemoteDataStoreProvider = arenaRemoteDataStoreProvider;
    this.arenaLocalDataStoreProvider = arenaLocalDataStoreProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  /**
   * Each call asks all three providers and builds a new repository, remote store first, then local
   * store, then ConnectionUtil, matching the constructor's order; the three types differ, so a
   * swap would fail to compile.
   */
  @Override
  public ArenaPopupRepositoryImpl get() {
    return newInstance(arenaRemoteDataStoreProvider.get(), arenaLocalDataStoreProvider.get(), networkUtilProvider.get());
  }

  /**
   * Static creator used to wire the factory; it only stores the providers and requests nothing
   * from them yet.
   */
  public static ArenaPopupRepositoryImpl_Factory create(
      Provider<ArenaPopupRemoteDataStore> arenaRemoteDataStoreProvider,
      Provider<ArenaPopupLocalDataStore> arenaLocalDataStoreProvider,
      Provider<ConnectionUtil> networkUtilProvider) {
    return new ArenaPopupRepositoryImpl_Factory(arenaRemoteDataStoreProvider, arenaLocalDataStoreProvider, networkUtilProvider);
  }

  /**
   * Builds the repository from values already in hand, skipping the providers.
   */
  public static ArenaPopupRepositoryImpl newInstance(
      ArenaPopupRemoteDataStore arenaRemoteDataStore, ArenaPopupLocalDataStore arenaLocalDataStore,
      ConnectionUtil networkUtil) {
    return new ArenaPopupRepositoryImpl(arenaRemoteDataStore, arenaLocalDataStore, networkUtil);
  }
}
