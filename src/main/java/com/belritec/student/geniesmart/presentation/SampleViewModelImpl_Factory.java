/*
 * Builds SampleViewModelImpl from five dependencies, each held as a Provider so that nothing is
 * resolved until get() runs. get() pulls one value from every provider and hands them to
 * newInstance, which calls the constructor. newInstance can also be called directly when the five
 * arguments are already at hand.
 */
package com.belritec.student.geniesmart.presentation;

import com.belritec.student.core.account.UserSession;
import com.belritec.student.core.repository.account.AccountRepository;
import com.belritec.student.core.repository.subject.SubjectRepository;
import com.belritec.student.core.repository.subscription.SubscriptionRepository;
import com.belritec.student.geniesmart.data.store.local.realm.GSMMasterDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SampleViewModelImpl_Factory implements Factory<SampleViewModelImpl> {
  private final Provider<SubjectRepository> subjectRepoProvider;

  private final Provider<SubscriptionRepository> subscriptionRepoProvider;

  private final Provider<GSMMasterDao> gsmMasterDaoProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * Only stores the providers and calls none of them, so building this factory does not obtain any
   * repository, the DAO or the session.
   */
  public SampleViewModelImpl_Factory(Provider<SubjectRepository> subjectRepoProvider,
      Provider<SubscriptionRepository> subscriptionRepoProvider,
      Provider<GSMMasterDao> gsmMasterDaoProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserSession> userSessionProvider) {
    this.subjectRepoProvider = subjectRepoProvider;
    this.subscriptionRepoProvider = subscriptionRepoProvider;
    this.gsmMasterDaoProvider = gsmMasterDaoProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public SampleViewModelImpl get() {
    // Providers are read in constructor-parameter order (subject repository, subscription
    // repository, GSMMasterDao, account repository, user session), and each call builds a new view
    // model, so this factory keeps no SampleViewModelImpl between calls.
    return newInstance(subjectRepoProvider.get(), subscriptionRepoProvider.get(), gsmMasterDaoProvider.get(), accountRepositoryProvider.get(), userSessionProvider.get());
  }

  public static SampleViewModelImpl_Factory create(
      Provider<SubjectRepository> subjectRepoProvider,
      Provider<SubscriptionRepository> subscriptionRepoProvider,
      Provider<GSMMasterDao> gsmMasterDaoProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserSession> userSessionProvider) {
    return new SampleViewModelImpl_Factory(subjectRepoProvider, subscriptionRepoProvider, gsmMasterDaoProvider, accountRepositoryProvider, userSessionProvider);
  }

  public static SampleViewModelImpl newInstance(SubjectRepository subjectRepo,
      SubscriptionRepository subscriptionRepo, GSMMasterDao gsmMasterDao,
      AccountRepository accountRepository, UserSession userSession) {
    // Arguments pass straight to the constructor in parameter order, with no null checks, unlike
    // the module factories that call checkNotNull.
    return new SampleViewModelImpl(subjectRepo, subscriptionRepo, gsmMasterDao, accountRepository, userSession);
  }
}
