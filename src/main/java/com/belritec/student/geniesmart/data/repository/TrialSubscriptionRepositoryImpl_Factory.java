/*
 * Builds TrialSubscriptionRepositoryImpl objects for Dagger from a remote source provider and a
 * DateUtil provider. get reads both on every call and passes them to newInstance, which calls the
 * constructor, so each call yields a new repository.
 */
package com.belritec.student.geniesmart.data.repository;

import com.belritec.student.geniesmart.data.store.remote.TrialSubscriptionRemote;
import com.belritec.student.geniesmart.util.DateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrialSubscriptionRepositoryImpl_Factory implements Factory {
  private final Provider remoteProvider;

  private final Provider dateUtilProvider;

  public TrialSubscriptionRepositoryImpl_Factory(Provider remoteProvider,
      Provider dateUtilProvider) {
    this.remoteProvider = remoteProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  public static TrialSubscriptionRepositoryImpl_Factory create(Provider remoteProvider,
      Provider dateUtilProvider) {
    return new TrialSubscriptionRepositoryImpl_Factory(remoteProvider, dateUtilProvider);
  }

  public static TrialSubscriptionRepositoryImpl newInstance(TrialSubscriptionRemote remote,
      DateUtil dateUtil) {
    return new TrialSubscriptionRepositoryImpl(remote, dateUtil);
  }

  @Override
  public TrialSubscriptionRepositoryImpl get() {
    // The casts are the only type check on the raw providers, so a wrong binding throws
    // ClassCastException here.
    return newInstance((TrialSubscriptionRemote) remoteProvider.get(), (DateUtil) dateUtilProvider.get());
  }
}
