/*
 * Supplies NotificationSettingRepositoryImpl instances from three providers: a local store, a
 * remote store and a ConnectionUtil. The constructor and create keep the providers, and get reads
 * each once in that order. get forwards the results to newInstance, which calls the repository
 * constructor.
 */
package com.belritec.android.repository.notificationsetting;

import com.belritec.android.datastore.notificationsetting.NotificationSettingLocalDataStore;
import com.belritec.android.datastore.notificationsetting.NotificationSettingRemoteDataStore;
import com.belritec.student.core.util.ConnectionUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingRepositoryImpl_Factory implements Factory {
  private final Provider localDataStoreProvider;

  private final Provider remoteDataStoreProvider;

  private final Provider networkUtilProvider;

  /**
   * The order here is local, remote, network, unlike the logout factory, which takes the remote
   * store first. Callers of the constructor or create must follow this order.
   */
  public NotificationSettingRepositoryImpl_Factory(
      Provider localDataStoreProvider,
      Provider remoteDataStoreProvider,
      Provider networkUtilProvider) {
    this.localDataStoreProvider = localDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  /**
   * Each call builds a new repository; whether the stores themselves are shared depends on what
   * the providers return.
   */
  @Override
  public NotificationSettingRepositoryImpl get() {
    return newInstance((NotificationSettingLocalDataStore) localDataStoreProvider.get(), (NotificationSettingRemoteDataStore) remoteDataStoreProvider.get(), (ConnectionUtil) networkUtilProvider.get());
  }

  public static NotificationSettingRepositoryImpl_Factory create(
      Provider localDataStoreProvider,
      Provider remoteDataStoreProvider,
      Provider networkUtilProvider) {
    return new NotificationSettingRepositoryImpl_Factory(localDataStoreProvider, remoteDataStoreProvider, networkUtilProvider);
  }

  public static NotificationSettingRepositoryImpl newInstance(
      NotificationSettingLocalDataStore localDataStore,
      NotificationSettingRemoteDataStore remoteDataStore, ConnectionUtil networkUtil) {
    return new NotificationSettingRepositoryImpl(localDataStore, remoteDataStore, networkUtil);
  }
}
