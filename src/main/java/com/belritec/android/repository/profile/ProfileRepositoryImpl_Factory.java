/*
 * Builds ProfileRepositoryImpl instances from four Providers: the profile local and remote data
 * stores, the master local data store and the connection helper. Each get() pulls one value from
 * every provider, casts it to the matching constructor parameter type and passes the four values
 * to newInstance(), which calls the constructor. The factory holds only the providers and keeps no
 * repository it has created.
 */
package com.belritec.android.repository.profile;

import com.belritec.android.datastore.master.MasterLocalDataStore;
import com.belritec.android.datastore.profile.ProfileLocalDataStore;
import com.belritec.android.datastore.profile.ProfileRemoteDataStore;
import com.belritec.student.core.util.ConnectionUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepositoryImpl_Factory implements Factory {
  private final Provider localDataStoreProvider;

  private final Provider remoteDataStoreProvider;

  private final Provider masterLocalDataStoreProvider;

  private final Provider networkUtilProvider;

  public ProfileRepositoryImpl_Factory(Provider localDataStoreProvider,
      Provider remoteDataStoreProvider,
      Provider masterLocalDataStoreProvider,
      Provider networkUtilProvider) {
    this.localDataStoreProvider = localDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
    this.masterLocalDataStoreProvider = masterLocalDataStoreProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    // Java evaluates these arguments left to right, so the providers are read in constructor
    // order. A provider whose value has the wrong type makes its cast throw ClassCastException
    // before any repository is built.
    return newInstance((ProfileLocalDataStore) localDataStoreProvider.get(), (ProfileRemoteDataStore) remoteDataStoreProvider.get(), (MasterLocalDataStore) masterLocalDataStoreProvider.get(), (ConnectionUtil) networkUtilProvider.get());
  }

  public static ProfileRepositoryImpl_Factory create(
      Provider localDataStoreProvider,
      Provider remoteDataStoreProvider,
      Provider masterLocalDataStoreProvider,
      Provider networkUtilProvider) {
    return new ProfileRepositoryImpl_Factory(localDataStoreProvider, remoteDataStoreProvider, masterLocalDataStoreProvider, networkUtilProvider);
  }

  public static ProfileRepositoryImpl newInstance(ProfileLocalDataStore localDataStore,
      ProfileRemoteDataStore remoteDataStore, MasterLocalDataStore masterLocalDataStore,
      ConnectionUtil networkUtil) {
    return new ProfileRepositoryImpl(localDataStore, remoteDataStore, masterLocalDataStore, networkUtil);
  }
}
