/*
 * Builds a SampleMainViewModelImpl from seven dependencies. The factory stores one Provider per
 * dependency, and each get() call takes one value from every provider, casts it to its expected
 * type and passes all seven to newInstance. newInstance forwards them unchanged to the view model
 * constructor. Providers are matched to dependencies only by position, so the parameter order of
 * the constructor, create, newInstance and get must stay aligned.
 */
package com.belritec.student.core.viewmodel.sampleMain;

import com.belritec.student.core.config.TimeManager;
import com.belritec.student.core.database.realm.CoreMasterDao;
import com.belritec.student.core.datastore.account.AccountLocalDataStore;
import com.belritec.student.core.repository.account.AccountRepository;
import com.belritec.student.core.repository.notification.NotificationRepository;
import com.belritec.student.core.repository.subject.SubjectRepository;
import com.belritec.student.core.repository.subscription.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SampleMainViewModelImpl_Factory implements Factory {
  /**
   * Despite its general name, get() casts this provider's value to NotificationRepository, the
   * first constructor argument.
   */
  private final Provider repoProvider;

  private final Provider subjectRepoProvider;

  private final Provider subscriptionRepoProvider;

  /**
   * Supplies the CoreMasterDao that is passed as the fourth argument.
   */
  private final Provider coreMasterProvider;

  private final Provider timeManagerProvider;

  /**
   * Supplies an AccountRepository. It is separate from repoProvider, which feeds the notification
   * repository.
   */
  private final Provider accountRepositoryProvider;

  private final Provider localDataStoreProvider;

  /**
   * Only stores the seven providers; none of them is called until get().
   */
  public SampleMainViewModelImpl_Factory(
      Provider repoProvider, Provider subjectRepoProvider,
      Provider subscriptionRepoProvider, Provider coreMasterProvider,
      Provider timeManagerProvider,
      Provider accountRepositoryProvider,
      Provider localDataStoreProvider) {
    this.repoProvider = repoProvider;
    this.subjectRepoProvider = subjectRepoProvider;
    this.subscriptionRepoProvider = subscriptionRepoProvider;
    this.coreMasterProvider = coreMasterProvider;
    this.timeManagerProvider = timeManagerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.localDataStoreProvider = localDataStoreProvider;
  }

  public static SampleMainViewModelImpl_Factory create(
      Provider repoProvider, Provider subjectRepoProvider,
      Provider subscriptionRepoProvider, Provider coreMasterProvider,
      Provider timeManagerProvider,
      Provider accountRepositoryProvider,
      Provider localDataStoreProvider) {
    return new SampleMainViewModelImpl_Factory(
        repoProvider,
        subjectRepoProvider,
        subscriptionRepoProvider,
        coreMasterProvider,
        timeManagerProvider,
        accountRepositoryProvider,
        localDataStoreProvider);
  }

  public static SampleMainViewModelImpl newInstance(
      NotificationRepository notificationRepo, SubjectRepository subjectRepo,
      SubscriptionRepository subscriptionRepo, CoreMasterDao coreMasterDao,
      TimeManager timeManager, AccountRepository accountRepository,
      AccountLocalDataStore localDataStore) {
    return new SampleMainViewModelImpl(
        notificationRepo,
        subjectRepo,
        subscriptionRepo,
        coreMasterDao,
        timeManager,
        accountRepository,
        localDataStore);
  }

  @Override
  public SampleMainViewModelImpl get() {
    // Each provider is called once per get(), from left to right. A value of the wrong type fails
    // its cast with ClassCastException, and the providers after it are not asked.
    return newInstance(
        (NotificationRepository) repoProvider.get(),
        (SubjectRepository) subjectRepoProvider.get(),
        (SubscriptionRepository) subscriptionRepoProvider.get(),
        (CoreMasterDao) coreMasterProvider.get(),
        (TimeManager) timeManagerProvider.get(),
        (AccountRepository) accountRepositoryProvider.get(),
        (AccountLocalDataStore) localDataStoreProvider.get());
  }
}
