/*
 * Builds QuestionRepositoryImpl objects for Dagger from eight providers: remote question and hint
 * stores, a local question store, local subject and subscription stores, connection and date
 * utilities, and a RequestCreator. The constructor or create keeps the providers, and they are not
 * read until get runs. get pulls one value from each provider and passes them to newInstance,
 * which calls the repository constructor with the same argument order. newInstance can also be
 * called directly with ready values.
 */
package com.belritec.student.geniesmart.data.repository;

import com.belritec.student.core.datastore.subject.SubjectLocalDataStore;
import com.belritec.student.core.datastore.subscription.SubscriptionLocalDataStore;
import com.belritec.student.core.util.ConnectionUtil;
import com.belritec.student.geniesmart.data.store.local.QuestionLocalDataStore;
import com.belritec.student.geniesmart.data.store.remote.HintRemoteDataStore;
import com.belritec.student.geniesmart.data.store.remote.QuestionRemoteDataStore;
import com.belritec.student.geniesmart.util.DateUtil;
import com.belritec.student.geniesmart.util.RequestCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionRepositoryImpl_Factory implements Factory {
  /**
   * Raw Provider type: the value is cast to QuestionRemoteDataStore in get, so a wrong binding
   * throws ClassCastException only then.
   */
  private final Provider remoteProvider;

  private final Provider hintRemoteProvider;

  private final Provider localProvider;

  private final Provider subjectLocalProvider;

  private final Provider subscriptionLocalProvider;

  private final Provider connectionUtilProvider;

  private final Provider dateUtilProvider;

  private final Provider requestCreatorProvider;

  /**
   * Arguments are positional only. Swapping two providers compiles, because all are raw Providers,
   * and then fails at the matching cast in get.
   */
  public QuestionRepositoryImpl_Factory(Provider remoteProvider,
      Provider hintRemoteProvider, Provider localProvider,
      Provider subjectLocalProvider, Provider subscriptionLocalProvider,
      Provider connectionUtilProvider, Provider dateUtilProvider,
      Provider requestCreatorProvider) {
    this.remoteProvider = remoteProvider;
    this.hintRemoteProvider = hintRemoteProvider;
    this.localProvider = localProvider;
    this.subjectLocalProvider = subjectLocalProvider;
    this.subscriptionLocalProvider = subscriptionLocalProvider;
    this.connectionUtilProvider = connectionUtilProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.requestCreatorProvider = requestCreatorProvider;
  }

  /**
   * Has the same effect as the constructor; no provider is read here.
   */
  public static QuestionRepositoryImpl_Factory create(Provider remoteProvider,
      Provider hintRemoteProvider, Provider localProvider,
      Provider subjectLocalProvider, Provider subscriptionLocalProvider,
      Provider connectionUtilProvider, Provider dateUtilProvider,
      Provider requestCreatorProvider) {
    return new QuestionRepositoryImpl_Factory(remoteProvider, hintRemoteProvider, localProvider, subjectLocalProvider, subscriptionLocalProvider, connectionUtilProvider, dateUtilProvider, requestCreatorProvider);
  }

  public static QuestionRepositoryImpl newInstance(QuestionRemoteDataStore remote,
      HintRemoteDataStore hintRemote, QuestionLocalDataStore local,
      SubjectLocalDataStore subjectLocal, SubscriptionLocalDataStore subscriptionLocal,
      ConnectionUtil connectionUtil, DateUtil dateUtil, RequestCreator requestCreator) {
    return new QuestionRepositoryImpl(remote, hintRemote, local, subjectLocal, subscriptionLocal, connectionUtil, dateUtil, requestCreator);
  }

  @Override
  public QuestionRepositoryImpl get() {
    // Providers are read once per call, left to right, and a new repository is returned each time.
    // A null from any provider passes its cast unchanged.
    return newInstance((QuestionRemoteDataStore) remoteProvider.get(), (HintRemoteDataStore) hintRemoteProvider.get(), (QuestionLocalDataStore) localProvider.get(), (SubjectLocalDataStore) subjectLocalProvider.get(), (SubscriptionLocalDataStore) subscriptionLocalProvider.get(), (ConnectionUtil) connectionUtilProvider.get(), (DateUtil) dateUtilProvider.get(), (RequestCreator) requestCreatorProvider.get());
  }
}
