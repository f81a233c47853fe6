package com.belritec.android.repository.onlineLesson;

import com.belritec.android.datastore.onlineLesson.InClassQuizRemoteDataStore;
import com.belritec.student.core.util.ConnectionUtil;

import app.factory.c_2;

import lc.a;

/**
 * Pairs the quiz remote store with a ConnectionUtil; no local store is passed.
 */
public final class InClassQuizRepositoryImpl_Factory implements c_2 {
  private final a inClassQuizRemoteProvider;

  private final a connectionUtilProvider;

  public InClassQuizRepositoryImpl_Factory(
      a inClassQuizRemoteProvider,
      a connectionUtilProvider) {
    this.inClassQuizRemoteProvider = inClassQuizRemoteProvider;
    this.connectionUtilProvider = connectionUtilProvider;
  }

  @Override
  public InClassQuizRepositoryImpl get() {
    // Both providers are asked on every call, so each repository gets whatever they return at that
    // moment. A wrong type throws a ClassCastException here.
    return newInstance((InClassQuizRemoteDataStore) inClassQuizRemoteProvider.get(), (ConnectionUtil) connectionUtilProvider.get());
  }

  public static InClassQuizRepositoryImpl_Factory create(
      a inClassQuizRemoteProvider,
      a connectionUtilProvider) {
    return new InClassQuizRepositoryImpl_Factory(inClassQuizRemoteProvider, connectionUtilProvider);
  }

  public static InClassQuizRepositoryImpl newInstance(
      InClassQuizRemoteDataStore inClassQuizRemote, ConnectionUtil connectionUtil) {
    return new InClassQuizRepositoryImpl(inClassQuizRemote, connectionUtil);
  }
}
