/*
 * Builds Class2SmartRepositoryImpl instances for dependency injection from a provider of the
 * Class2Smart remote data store and a provider of the connection utility. Each get call reads both
 * providers and constructs a new repository through newInstance, so no repository is cached here.
 */
package com.belritec.student.genieclass.repository.class2smart;

import com.belritec.student.core.util.ConnectionUtil;
import com.belritec.student.genieclass.datastore.class2smart.Class2SmartRemoteDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Class2SmartRepositoryImpl_Factory implements Factory<Class2SmartRepositoryImpl> {
  private final Provider<Class2SmartRemoteDataStore> remoteDataStoreProvider;

  private final Provider<ConnectionUtil> connectionUtilProvider;

  public Class2SmartRepositoryImpl_Factory(
      Provider<Class2SmartRemoteDataStore> remoteDataStoreProvider,
      Provider<ConnectionUtil> connectionUtilProvider) {
    this.remoteDataStoreProvider = remoteDataStoreProvider;
    this.connectionUtilProvider = connectionUtilProvider;
  }

  @Override
  public Class2SmartRepositoryImpl get() {
    // The remote store is fetched before the connection utility, matching the constructor's
    // parameter order.
    return newInstance(remoteDataStoreProvider.get(), connectionUtilProvider.get());
  }

  // Only wraps the two providers; nothing is resolved until get runs.
  public static Class2SmartRepositoryImpl_Factory create(
      Provider<Class2SmartRemoteDataStore> remoteDataStoreProvider,
      Provider<ConnectionUtil> connectionUtilProvider) {
    return new Class2SmartRepositoryImpl_Factory(remoteDataStoreProvider, connectionUtilProvider);
  }

  // Skips the providers when both dependencies are already at hand.
  public static Class2SmartRepositoryImpl newInstance(
      Class2SmartRemoteDataStore remoteDataStore, ConnectionUtil connectionUtil) {
    return new Class2SmartRepositoryImpl(remoteDataStore, connectionUtil);
  }
}
