/*
 * Builds GCFeedbackRepositoryImpl from a local store, a remote store and a CoroutineDispatcher.
 * get reads the three providers in that order and passes their values to newInstance. create and
 * the constructor only record the providers.
 */
package com.belritec.android.repository.onlineLesson;

import com.belritec.android.datastore.onlineLesson.GCFeedbackLocalDataStore;
import com.belritec.android.datastore.onlineLesson.GCFeedbackRemoteDataStore;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class GCFeedbackRepositoryImpl_Factory implements Factory {
  private final Provider localStoreProvider;

  private final Provider remoteStoreProvider;

  /**
   * Must supply a kotlinx CoroutineDispatcher. The factory does not pick one itself, so the
   * dispatcher choice is left to the binding behind this provider.
   */
  private final Provider ioDispatcherProvider;

  public GCFeedbackRepositoryImpl_Factory(Provider localStoreProvider,
      Provider remoteStoreProvider,
      Provider ioDispatcherProvider) {
    this.localStoreProvider = localStoreProvider;
    this.remoteStoreProvider = remoteStoreProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GCFeedbackRepositoryImpl get() {
    return newInstance((GCFeedbackLocalDataStore) localStoreProvider.get(), (GCFeedbackRemoteDataStore) remoteStoreProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  public static GCFeedbackRepositoryImpl_Factory create(
      Provider localStoreProvider,
      Provider remoteStoreProvider,
      Provider ioDispatcherProvider) {
    return new GCFeedbackRepositoryImpl_Factory(localStoreProvider, remoteStoreProvider, ioDispatcherProvider);
  }

  /**
   * Lets a caller pass its own dispatcher directly, bypassing the providers.
   */
  public static GCFeedbackRepositoryImpl newInstance(GCFeedbackLocalDataStore localStore,
      GCFeedbackRemoteDataStore remoteStore, CoroutineDispatcher ioDispatcher) {
    return new GCFeedbackRepositoryImpl(localStore, remoteStore, ioDispatcher);
  }
}
