/*
 * Supplies InClassQuizRepositoryImpl objects: get reads the quiz remote store and then the
 * ConnectionUtil from their providers and passes both to newInstance. The constructor and create
 * store the providers unchanged, so nothing is resolved until the first get.
 */
package com.belritec.android.repository.onlineLesson;

import com.belritec.android.datastore.onlineLesson.InClassQuizRemoteDataStore;
import com.belritec.student.core.util.ConnectionUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Pairs the quiz remote store with Provider ConnectionUtil; no local store is passed.
 */
public final class InClassQuizRepositoryImpl_Factory implements Factory {
  private final Provider inClassQuizRemoteProvider;

  private final Provider connectionUtilProvider;

  /**
   * There are no null checks: a null provider is accepted here and only causes a
   * NullPointerException when get calls it.
   */
  public InClassQuizRepositoryImpl_Factory(
      Provider inClassQuizRemoteProvider,
      Provider connectionUtilProvider) {
    this.inClassQuizRemoteProvider = inClassQuizRemoteProvider;
    this.connectionUtilProvider = connectionUtilProvider;
  }

  @Override
  public InClassQuizRepositoryImpl get() {
    return newInstance((InClassQuizRemoteDataStore) inClassQuizRemoteProvider.get(), (ConnectionUtil) connectionUtilProvider.get());
  }

  public static InClassQuizRepositoryImpl_Factory create(
      Provider inClassQuizRemoteProvider,
      Provider connectionUtilProvider) {
    return new InClassQuizRepositoryImpl_Factory(inClassQuizRemoteProvider, connectionUtilProvider);
  }

  public static InClassQuizRepositoryImpl newInstance(
      InClassQuizRemoteDataStore inClassQuizRemote, ConnectionUtil connectionUtil) {
    return new InClassQuizRepositoryImpl(inClassQuizRemote, connectionUtil);
  }
}
