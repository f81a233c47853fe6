package com.belritec.android.repository.onlineLesson;

import com.belritec.android.datastore.onlineLesson.GCLogAttendanceRemoteDataStore;

import app.factory.c_2;

import kotlinx.coroutines.CoroutineDispatcher;

import lc.a;

/**
 * Takes only a remote store and a dispatcher; no local store is passed to this repository.
 */
public final class GCLogAttendanceRepositoryImpl_Factory implements c_2 {
  private final a remoteProvider;

  private final a ioDispatcherProvider;

  public GCLogAttendanceRepositoryImpl_Factory(a remoteProvider,
      a ioDispatcherProvider) {
    this.remoteProvider = remoteProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GCLogAttendanceRepositoryImpl get() {
    // The remote provider is queried before the dispatcher provider, and each call returns a new
    // repository.
    return newInstance((GCLogAttendanceRemoteDataStore) remoteProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  public static GCLogAttendanceRepositoryImpl_Factory create(
      a remoteProvider,
      a ioDispatcherProvider) {
    return new GCLogAttendanceRepositoryImpl_Factory(remoteProvider, ioDispatcherProvider);
  }

  public static GCLogAttendanceRepositoryImpl newInstance(GCLogAttendanceRemoteDataStore remote,
      CoroutineDispatcher ioDispatcher) {
    return new GCLogAttendanceRepositoryImpl(remote, ioDispatcher);
  }
}
