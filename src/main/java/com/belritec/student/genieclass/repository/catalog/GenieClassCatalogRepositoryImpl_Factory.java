/*
 * Builds GenieClassCatalogRepositoryImpl instances for dependency injection. It holds providers
 * for the remote data store and the connection utility. Each get call takes one value from each
 * provider and passes them to the constructor through newInstance, so every call yields a new
 * repository.
 */
package com.belritec.student.genieclass.repository.catalog;

import com.belritec.student.core.util.ConnectionUtil;
import com.belritec.student.genieclass.datastore.catalog.GenieClassCatalogRemoteDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GenieClassCatalogRepositoryImpl_Factory implements Factory<GenieClassCatalogRepositoryImpl> {
  private final Provider<GenieClassCatalogRemoteDataStore> remoteDataStoreProvider;

  private final Provider<ConnectionUtil> networkUtilProvider;

  public GenieClassCatalogRepositoryImpl_Factory(
      Provider<GenieClassCatalogRemoteDataStore> remoteDataStoreProvider,
      Provider<ConnectionUtil> networkUtilProvider) {
    this.remoteDataStoreProvider = remoteDataStoreProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public GenieClassCatalogRepositoryImpl get() {
    // Arguments are pulled in constructor order, remote store first, so the providers run in that
    // order on every call.
    return newInstance(remoteDataStoreProvider.get(), networkUtilProvider.get());
  }

  public static GenieClassCatalogRepositoryImpl_Factory create(
      Provider<GenieClassCatalogRemoteDataStore> remoteDataStoreProvider,
      Provider<ConnectionUtil> networkUtilProvider) {
    return new GenieClassCatalogRepositoryImpl_Factory(remoteDataStoreProvider, networkUtilProvider);
  }

  // Skips the providers for callers that already hold both dependencies.
  public static GenieClassCatalogRepositoryImpl newInstance(
      GenieClassCatalogRemoteDataStore remoteDataStore, ConnectionUtil networkUtil) {
    return new GenieClassCatalogRepositoryImpl(remoteDataStore, networkUtil);
  }
}
