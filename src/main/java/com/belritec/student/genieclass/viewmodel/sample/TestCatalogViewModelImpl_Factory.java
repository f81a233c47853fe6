/*
 * Creates TestCatalogViewModelImpl from Providers of subject, subscription and account
 * repositories. The providers are stored untouched until get(). get() resolves each one once per
 * call, casts it and passes it to newInstance, which returns a new view model.
 */
package com.belritec.student.genieclass.viewmodel.sample;

import com.belritec.student.core.repository.account.AccountRepository;
import com.belritec.student.core.repository.subject.SubjectRepository;
import com.belritec.student.core.repository.subscription.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestCatalogViewModelImpl_Factory implements Factory {
  private final Provider subjectRepoProvider;

  private final Provider subscriptionRepoProvider;

  private final Provider accountRepositoryProvider;

  public TestCatalogViewModelImpl_Factory(Provider subjectRepoProvider,
      Provider subscriptionRepoProvider,
      Provider accountRepositoryProvider) {
    this.subjectRepoProvider = subjectRepoProvider;
    this.subscriptionRepoProvider = subscriptionRepoProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public TestCatalogViewModelImpl get() {
    // Each of the three casts throws ClassCastException if its provider is bound to another type,
    // since the raw Provider gives no compile-time check. Providers are queried in the order
    // subject, subscription, account.
    return newInstance((SubjectRepository) subjectRepoProvider.get(), (SubscriptionRepository) subscriptionRepoProvider.get(), (AccountRepository) accountRepositoryProvider.get());
  }

  public static TestCatalogViewModelImpl_Factory create(
      Provider subjectRepoProvider,
      Provider subscriptionRepoProvider,
      Provider accountRepositoryProvider) {
    return new TestCatalogViewModelImpl_Factory(subjectRepoProvider, subscriptionRepoProvider, accountRepositoryProvider);
  }

  /**
   * Lets the view model be built from repositories already at hand. get() depends on this
   * parameter order.
   */
  public static TestCatalogViewModelImpl newInstance(SubjectRepository subjectRepo,
      SubscriptionRepository subscriptionRepo, AccountRepository accountRepository) {
    return new TestCatalogViewModelImpl(subjectRepo, subscriptionRepo, accountRepository);
  }
}
