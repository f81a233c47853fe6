/*
 * Produces GCLogAttendanceRepositoryImpl objects. get pulls the remote store and then the
 * dispatcher from their providers and hands both to newInstance, which calls the repository
 * constructor. create mirrors the constructor, and neither of them calls the providers.
 */
package com.belritec.android.repository.onlineLesson;

import com.belritec.android.datastore.onlineLesson.GCLogAttendanceRemoteDataStore;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

/**
 * Takes only a remote store and Provider dispatcher; no local store is passed to this repository.
 */
public final class GCLogAttendanceRepositoryImpl_Factory implements Factory {
  private final Provider remoteProvider;

  private final Provider ioDispatcherProvider;

  public GCLogAttendanceRepositoryImpl_Factory(Provider remoteProvider,
      Provider ioDispatcherProvider) {
    this.remoteProvider = remoteProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * A value of the wrong type from either provider fails at the cast here. If the remote provider
   * throws, the dispatcher provider is not called.
   */
  @Override
  public GCLogAttendanceRepositoryImpl get() {
    return newInstance((GCLogAttendanceRemoteDataStore) remoteProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  public static GCLogAttendanceRepositoryImpl_Factory create(
      Provider remoteProvider,
      Provider ioDispatcherProvider) {
    return new GCLogAttendanceRepositoryImpl_Factory(remoteProvider, ioDispatcherProvider);
  }

  public static GCLogAttendanceRepositoryImpl newInstance(GCLogAttendanceRemoteDataStore remote,
      CoroutineDispatcher ioDispatcher) {
    return new GCLogAttendanceRepositoryImpl(remote, ioDispatcher);
  }
}
