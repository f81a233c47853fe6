/*
 * Dagger factory for BadgesRepositoryImpl: three providers are stored, and each get() resolves
 * them and passes the results to newInstance(), which calls the constructor.
 */
package com.belritec.android.repository.badges;

import com.belritec.android.datastore.badges.BadgeLocalDataStore;
import com.belritec.android.datastore.badges.BadgesRemoteDataStore;
import com.belritec.student.core.util.ConnectionUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BadgesRepositoryImpl_Factory implements Factory<BadgesRepositoryImpl> {
  /**
   * Unlike ArenaPopupRepositoryImpl_Factory, the local store comes before the remote store here,
   * and that order runs through the constructor, get(), create() and newInstance().
   */
  private final Provider<BadgeLocalDataStore> localDataStoreProvider;

  private final Provider<BadgesRemoteDataStore> remoteDataStoreProvider;

  private final Provider<ConnectionUtil> networkUtilProvider;

  public BadgesRepositoryImpl_Factory(Provider<BadgeLocalDataStore> localDataStoreProvider,
      Provider<BadgesRemoteDataStore> remoteDataStoreProvider,
      Provider<ConnectionUtil> networkUtilProvider) {
    this.localDataStoreProvider = localDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  /**
   * A fresh resolution of all three providers happens on every call, so each get() returns a new
   * repository; any reuse depends on the providers, not on this class.
   */
  @Override
  public BadgesRepositoryImpl get() {
    return newInstance(localDataStoreProvider.get(), remoteDataStoreProvider.get(), networkUtilProvider.get());
  }

  public static BadgesRepositoryImpl_Factory create(
      Provider<BadgeLocalDataStore> localDataStoreProvider,
      Provider<BadgesRemoteDataStore> remoteDataStoreProvider,
      Provider<ConnectionUtil> networkUtilProvider) {
    return new BadgesRepositoryImpl_Factory(localDataStoreProvider, remoteDataStoreProvider, networkUtilProvider);
  }

  /**
   * Direct construction path for callers that already have the local store, remote store and
   * ConnectionUtil, passed in that order.
   */
  public static BadgesRepositoryImpl newInstance(BadgeLocalDataStore localDataStore,
      BadgesRemoteDataStore remoteDataStore, ConnectionUtil networkUtil) {
    return new BadgesRepositoryImpl(localDataStore, remoteDataStore, networkUtil);
  }
}
