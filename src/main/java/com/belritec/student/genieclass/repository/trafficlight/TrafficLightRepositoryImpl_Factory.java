/*
 * Supplies TrafficLightRepositoryImpl for dependency injection from a traffic-light remote store
 * provider and a connection utility provider. create only wraps the providers, and get resolves
 * both on each call and passes them to newInstance, which runs the constructor.
 */
package com.belritec.student.genieclass.repository.trafficlight;

import com.belritec.student.core.util.ConnectionUtil;
import com.belritec.student.genieclass.datastore.trafficlight.TrafficLightRemoteDataStore;

public final class TrafficLightRepositoryImpl_Factory implements dagger.internal.Factory {
  private final javax.inject.Provider trafficLightRemoteDataStoreProvider;

  private final javax.inject.Provider connectionUtilProvider;

  public TrafficLightRepositoryImpl_Factory(javax.inject.Provider trafficLightRemoteDataStoreProvider,
      javax.inject.Provider connectionUtilProvider) {
    this.trafficLightRemoteDataStoreProvider = trafficLightRemoteDataStoreProvider;
    this.connectionUtilProvider = connectionUtilProvider;
  }

  public static TrafficLightRepositoryImpl_Factory create(
      javax.inject.Provider trafficLightRemoteDataStoreProvider, javax.inject.Provider connectionUtilProvider) {
    return new TrafficLightRepositoryImpl_Factory(trafficLightRemoteDataStoreProvider, connectionUtilProvider);
  }

  /**
   * Builds the repository from already-resolved dependencies, with the remote store first and then
   * the connection utility, matching the constructor.
   */
  public static TrafficLightRepositoryImpl newInstance(
      TrafficLightRemoteDataStore trafficLightRemoteDataStore, ConnectionUtil connectionUtil) {
    return new TrafficLightRepositoryImpl(trafficLightRemoteDataStore, connectionUtil);
  }

  @Override
  public TrafficLightRepositoryImpl get() {
    // Java evaluates these arguments left to right, so the remote store provider is read before
    // the connection utility provider. A provider of the wrong type fails at its cast.
    return newInstance((TrafficLightRemoteDataStore)trafficLightRemoteDataStoreProvider.get(), (ConnectionUtil)connectionUtilProvider.get());
  }
}
