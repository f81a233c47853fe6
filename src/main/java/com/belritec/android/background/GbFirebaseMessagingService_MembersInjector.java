/*
 * Dagger members injector that fills the remoteDataStore field of a GbFirebaseMessagingService
 * that was created elsewhere. injectMembers asks the stored provider for an
 * AppsConfigRemoteDataStore and assigns it through injectRemoteDataStore. The field keeps its
 * default value until this call runs.
 */
package com.belritec.android.background;

import com.belritec.android.datastore.appsconfig.AppsConfigRemoteDataStore;

public final class GbFirebaseMessagingService_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider remoteDataStoreProvider;

  public GbFirebaseMessagingService_MembersInjector(
      javax.inject.Provider remoteDataStoreProvider) {
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider remoteDataStoreProvider) {
    return new GbFirebaseMessagingService_MembersInjector(remoteDataStoreProvider);
  }

  /**
   * Untyped entry point from the MembersInjector interface; any argument that is not a
   * GbFirebaseMessagingService throws ClassCastException here.
   */
  public void injectMembers(Object instance) {
    injectMembers((GbFirebaseMessagingService) instance);
  }

  public void injectMembers(GbFirebaseMessagingService instance) {
    injectRemoteDataStore(instance, (AppsConfigRemoteDataStore) remoteDataStoreProvider.get());
  }

  /**
   * Assigns the field directly, so remoteDataStore must be visible from this package. It can also
   * be called on its own when a store is already built.
   */
  public static void injectRemoteDataStore(GbFirebaseMessagingService instance,
      AppsConfigRemoteDataStore remoteDataStore) {
    instance.remoteDataStore = remoteDataStore;
  }
}
