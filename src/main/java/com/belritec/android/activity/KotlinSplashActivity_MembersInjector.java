/*
 * Sets the remoteDataStore field of a KotlinSplashActivity to an AppsConfigRemoteDataStore
 * obtained from a Dagger Provider. The provider is kept from construction and queried on each
 * injectMembers call, and its result is assigned through injectRemoteDataStore. The injected value
 * here is a data store, not a view model factory.
 */
package com.belritec.android.activity;

import com.belritec.android.datastore.appsconfig.AppsConfigRemoteDataStore;

public final class KotlinSplashActivity_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider remoteDataStoreProvider;

  public KotlinSplashActivity_MembersInjector(
      javax.inject.Provider remoteDataStoreProvider) {
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider remoteDataStoreProvider) {
    return new KotlinSplashActivity_MembersInjector(remoteDataStoreProvider);
  }

  public static void injectRemoteDataStore(KotlinSplashActivity instance,
      AppsConfigRemoteDataStore remoteDataStore) {
    instance.remoteDataStore = remoteDataStore;
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((KotlinSplashActivity) instance);
  }

  /**
   * A provider yielding anything other than an AppsConfigRemoteDataStore makes the cast throw
   * ClassCastException.
   */
  public void injectMembers(KotlinSplashActivity instance) {
    injectRemoteDataStore(instance, (AppsConfigRemoteDataStore) remoteDataStoreProvider.get());
  }
}
