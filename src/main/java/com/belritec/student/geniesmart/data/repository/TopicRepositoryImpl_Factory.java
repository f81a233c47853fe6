/*
 * Builds TopicRepositoryImpl objects for Dagger from five providers: a connection utility, a
 * remote topic store, a local subscription store, a date utility and a String. The constructor and
 * create only store the providers. get reads each provider once and passes the values to
 * newInstance, which calls the repository constructor in the same order.
 */
package com.belritec.student.geniesmart.data.repository;

import com.belritec.student.core.datastore.subscription.SubscriptionLocalDataStore;
import com.belritec.student.core.util.ConnectionUtil;
import com.belritec.student.geniesmart.data.store.remote.TopicRemoteDataStore;
import com.belritec.student.geniesmart.util.DateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicRepositoryImpl_Factory implements Factory {
  /**
   * These are raw Provider fields, so the casts in get are the only type check. A mismatched
   * binding fails with ClassCastException when get runs.
   */
  private final Provider connectionUtilProvider;

  private final Provider remoteProvider;

  private final Provider subscriptionLocalDataStoreProvider;

  private final Provider dateUtilProvider;

  private final Provider levelIdProvider;

  public TopicRepositoryImpl_Factory(Provider connectionUtilProvider,
      Provider remoteProvider, Provider subscriptionLocalDataStoreProvider,
      Provider dateUtilProvider, Provider levelIdProvider) {
    this.connectionUtilProvider = connectionUtilProvider;
    this.remoteProvider = remoteProvider;
    this.subscriptionLocalDataStoreProvider = subscriptionLocalDataStoreProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.levelIdProvider = levelIdProvider;
  }

  public static TopicRepositoryImpl_Factory create(Provider connectionUtilProvider,
      Provider remoteProvider, Provider subscriptionLocalDataStoreProvider,
      Provider dateUtilProvider, Provider levelIdProvider) {
    return new TopicRepositoryImpl_Factory(connectionUtilProvider, remoteProvider, subscriptionLocalDataStoreProvider, dateUtilProvider, levelIdProvider);
  }

  public static TopicRepositoryImpl newInstance(ConnectionUtil connectionUtil,
      TopicRemoteDataStore remote, SubscriptionLocalDataStore subscriptionLocalDataStore,
      DateUtil dateUtil, String levelId) {
    return new TopicRepositoryImpl(connectionUtil, remote, subscriptionLocalDataStore, dateUtil, levelId);
  }

  @Override
  public TopicRepositoryImpl get() {
    // Each call reads every provider once, left to right, and builds a new repository. The last
    // provider is cast to String, so it must yield a String or null.
    return newInstance((ConnectionUtil) connectionUtilProvider.get(), (TopicRemoteDataStore) remoteProvider.get(), (SubscriptionLocalDataStore) subscriptionLocalDataStoreProvider.get(), (DateUtil) dateUtilProvider.get(), (String) levelIdProvider.get());
  }
}
