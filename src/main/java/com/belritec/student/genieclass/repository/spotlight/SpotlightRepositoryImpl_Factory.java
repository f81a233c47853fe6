/*
 * Supplies SpotlightRepositoryImpl for dependency injection from a single spotlight remote store
 * provider, building a new repository on each get call.
 */
package com.belritec.student.genieclass.repository.spotlight;

import com.belritec.student.genieclass.datastore.spotlight.SpotlightRemoteDataStore;

public final class SpotlightRepositoryImpl_Factory implements dagger.internal.Factory {
  private final javax.inject.Provider remoteProvider;

  public SpotlightRepositoryImpl_Factory(javax.inject.Provider remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  public static SpotlightRepositoryImpl_Factory create(javax.inject.Provider remoteProvider) {
    return new SpotlightRepositoryImpl_Factory(remoteProvider);
  }

  public static SpotlightRepositoryImpl newInstance(SpotlightRemoteDataStore remote) {
    return new SpotlightRepositoryImpl(remote);
  }

  @Override
  public SpotlightRepositoryImpl get() {
    // The provider is queried on every call, and its raw result is cast to the remote store type.
    return newInstance((SpotlightRemoteDataStore)remoteProvider.get());
  }
}
