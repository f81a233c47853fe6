package com.belritec.student.genieclass.repository.trafficlight;

import com.belritec.student.core.util.ConnectionUtil;
import com.belritec.student.genieclass.datastore.trafficlight.TrafficLightRemoteDataStore;

/**
 * Builds a TrafficLightRepositoryImpl, taking the remote data store and the connection util from
 * providers on every get call.
 */
public final class TrafficLightRepositoryImpl_Factory implements app.factory.ScopedProvider {
  private final inject.Provider2 trafficLightRemoteDataStoreProvider;

  private final inject.Provider2 connectionUtilProvider;

  public TrafficLightRepositoryImpl_Factory(inject.Provider2 trafficLightRemoteDataStoreProvider,
      inject.Provider2 connectionUtilProvider) {
    this.trafficLightRemoteDataStoreProvider = trafficLightRemoteDataStoreProvider;
    this.connectionUtilProvider = connectionUtilProvider;
  }

  public static TrafficLightRepositoryImpl_Factory create(
      inject.Provider2 trafficLightRemoteDataStoreProvider, inject.Provider2 connectionUtilProvider) {
    return new TrafficLightRepositoryImpl_Factory(trafficLightRemoteDataStoreProvider, connectionUtilProvider);
  }

  /**
   * The remote data store must come first and the connection util second, matching the repository
   * constructor.
   */
  public static TrafficLightRepositoryImpl newInstance(
      TrafficLightRemoteDataStore trafficLightRemoteDataStore, ConnectionUtil connectionUtil) {
    return new TrafficLightRepositoryImpl(trafficLightRemoteDataStore, connectionUtil);
  }

  @Override
  public TrafficLightRepositoryImpl get() {
    // Both casts throw ClassCastException if a provider is bound to another type; the provider
    // order matches newInstance.
    return newInstance((TrafficLightRemoteDataStore)trafficLightRemoteDataStoreProvider.get(), (ConnectionUtil)connectionUtilProvider.get());
  }
}
