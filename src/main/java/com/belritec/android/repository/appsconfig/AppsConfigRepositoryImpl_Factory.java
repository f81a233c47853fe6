/*
 * Dagger factory for AppsConfigRepositoryImpl: create() stores two providers, and each get() takes
 * an AppsConfigRemoteDataStore and a ConnectionUtil from them and hands both to newInstance().
 */
package com.belritec.android.repository.appsconfig;

import com.belritec.android.datastore.appsconfig.AppsConfigRemoteDataStore;
import com.belritec.student.core.util.ConnectionUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsConfigRepositoryImpl_Factory implements Factory<AppsConfigRepositoryImpl> {
  private final Provider<AppsConfigRemoteDataStore> appsConfigRemoteDataStoreProvider;

  private final Provider<ConnectionUtil> networkUtilProvider;

  public AppsConfigRepositoryImpl_Factory(
      Provider<AppsConfigRemoteDataStore> appsConfigRemoteDataStoreProvider,
      Provider<ConnectionUtil> networkUtilProvider) {
    this.appsConfigRemoteDataStoreProvider = appsConfigRemoteDataStoreProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  /**
   * The providers are asked on every call, not when the factory is built, and newInstance() always
   * calls the constructor, so this factory caches nothing and each get() returns a new repository.
   */
  @Override
  public AppsConfigRepositoryImpl get() {
    return newInstance(appsConfigRemoteDataStoreProvider.get(), networkUtilProvider.get());
  }

  public static AppsConfigRepositoryImpl_Factory create(
      Provider<AppsConfigRemoteDataStore> appsConfigRemoteDataStoreProvider,
      Provider<ConnectionUtil> networkUtilProvider) {
    return new AppsConfigRepositoryImpl_Factory(appsConfigRemoteDataStoreProvider, networkUtilProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both dependencies; the
   * arguments go to the constructor in the same order.
   */
  public static AppsConfigRepositoryImpl newInstance(
      AppsConfigRemoteDataStore appsConfigRemoteDataStore,
      ConnectionUtil networkUtil) {
    return new AppsConfigRepositoryImpl(appsConfigRemoteDataStore, networkUtil);
  }
}
