/*
 * Supplies SubscriptionSubjectsViewModelImpl objects to the injection graph from two providers,
 * one for the subscription repository and one for the account repository. Each get() call reads
 * the subscription provider first and the account provider second. It then passes both to
 * newInstance, which calls the constructor with them in that order.
 */
package com.belritec.android.viewmodel.subject;

import com.belritec.student.core.repository.account.AccountRepository;
import com.belritec.student.core.repository.subscription.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionSubjectsViewModelImpl_Factory implements Factory {
  private final Provider subscriptionRepoProvider;

  private final Provider accountRepoProvider;

  public SubscriptionSubjectsViewModelImpl_Factory(
      Provider subscriptionRepoProvider,
      Provider accountRepoProvider) {
    this.subscriptionRepoProvider = subscriptionRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
  }

  public static SubscriptionSubjectsViewModelImpl_Factory create(
      Provider subscriptionRepoProvider,
      Provider accountRepoProvider) {
    return new SubscriptionSubjectsViewModelImpl_Factory(subscriptionRepoProvider, accountRepoProvider);
  }

  public static SubscriptionSubjectsViewModelImpl newInstance(
      SubscriptionRepository subscriptionRepository, AccountRepository accountRepository) {
    return new SubscriptionSubjectsViewModelImpl(subscriptionRepository, accountRepository);
  }

  @Override
  public SubscriptionSubjectsViewModelImpl get() {
    // The casts turn the raw Provider results into the two repository types and throw
    // ClassCastException on a mismatch.
    return newInstance((SubscriptionRepository) subscriptionRepoProvider.get(),
        (AccountRepository) accountRepoProvider.get());
  }
}
