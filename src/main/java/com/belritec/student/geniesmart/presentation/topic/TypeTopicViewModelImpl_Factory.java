/*
 * Builds TypeTopicViewModelImpl instances for Dagger from six Providers: three repositories and
 * three String ids. The constructor and create only store the Providers, and nothing is resolved
 * until get asks each one for a value and passes the results to newInstance in a fixed order.
 * newInstance can also be called directly when the dependencies are already in hand.
 */
package com.belritec.student.geniesmart.presentation.topic;

import javax.inject.Provider;
import com.belritec.student.core.repository.subject.SubjectRepository;
import com.belritec.student.core.repository.subscription.SubscriptionRepository;
import com.belritec.student.geniesmart.domain.repository.TopicRepository;
import dagger.internal.Factory;

public final class TypeTopicViewModelImpl_Factory implements Factory<TypeTopicViewModelImpl> {
  private final Provider repoProvider;

  private final Provider subjectRepositoryProvider;

  private final Provider subRepositoryProvider;

  /**
   * All three id Providers become String after the cast, so their order (student, then subject,
   * then level) is the only thing that keeps them apart; swapping two still compiles.
   */
  private final Provider mStudentIdProvider;

  private final Provider mSubjectIdProvider;

  private final Provider mLevelIdProvider;

  public TypeTopicViewModelImpl_Factory(Provider repoProvider,
      Provider subjectRepositoryProvider,
      Provider subRepositoryProvider,
      Provider mStudentIdProvider, Provider mSubjectIdProvider,
      Provider mLevelIdProvider) {
    this.repoProvider = repoProvider;
    this.subjectRepositoryProvider = subjectRepositoryProvider;
    this.subRepositoryProvider = subRepositoryProvider;
    this.mStudentIdProvider = mStudentIdProvider;
    this.mSubjectIdProvider = mSubjectIdProvider;
    this.mLevelIdProvider = mLevelIdProvider;
  }

  public static TypeTopicViewModelImpl_Factory create(Provider repoProvider,
      Provider subjectRepositoryProvider,
      Provider subRepositoryProvider,
      Provider mStudentIdProvider, Provider mSubjectIdProvider,
      Provider mLevelIdProvider) {
    return new TypeTopicViewModelImpl_Factory(repoProvider, subjectRepositoryProvider, subRepositoryProvider, mStudentIdProvider, mSubjectIdProvider, mLevelIdProvider);
  }

  public static TypeTopicViewModelImpl newInstance(TopicRepository repo,
      SubjectRepository subjectRepository, SubscriptionRepository subRepository, String mStudentId,
      String mSubjectId, String mLevelId) {
    return new TypeTopicViewModelImpl(repo, subjectRepository, subRepository, mStudentId, mSubjectId, mLevelId);
  }

  @Override
  public TypeTopicViewModelImpl get() {
    // Each call resolves every Provider again, so whether repeated calls share the same
    // repositories depends on how each Provider is scoped; a wrong value type throws
    // ClassCastException before the view model is built.
    return newInstance((TopicRepository) repoProvider.get(), (SubjectRepository) subjectRepositoryProvider.get(), (SubscriptionRepository) subRepositoryProvider.get(), (String) mStudentIdProvider.get(), (String) mSubjectIdProvider.get(), (String) mLevelIdProvider.get());
  }
}
