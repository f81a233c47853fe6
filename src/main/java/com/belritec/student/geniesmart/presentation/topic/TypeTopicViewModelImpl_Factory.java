package com.belritec.student.geniesmart.presentation.topic;

import com.belritec.student.core.repository.subject.SubjectRepository;
import com.belritec.student.core.repository.subscription.SubscriptionRepository;
import com.belritec.student.geniesmart.domain.repository.TopicRepository;
import dagger.internal.Factory;

/**
 * Builds a TypeTopicViewModelImpl from six providers. Nothing is cached, so every get() asks each
 * provider again.
 */
public final class TypeTopicViewModelImpl_Factory implements Factory<TypeTopicViewModelImpl> {
  private final lc.a repoProvider;

  private final lc.a subjectRepositoryProvider;

  private final lc.a subRepositoryProvider;

  private final lc.a mStudentIdProvider;

  private final lc.a mSubjectIdProvider;

  private final lc.a mLevelIdProvider;

  public TypeTopicViewModelImpl_Factory(lc.a repoProvider,
      lc.a subjectRepositoryProvider,
      lc.a subRepositoryProvider,
      lc.a mStudentIdProvider, lc.a mSubjectIdProvider,
      lc.a mLevelIdProvider) {
    this.repoProvider = repoProvider;
    this.subjectRepositoryProvider = subjectRepositoryProvider;
    this.subRepositoryProvider = subRepositoryProvider;
    this.mStudentIdProvider = mStudentIdProvider;
    this.mSubjectIdProvider = mSubjectIdProvider;
    this.mLevelIdProvider = mLevelIdProvider;
  }

  public static TypeTopicViewModelImpl_Factory create(lc.a repoProvider,
      lc.a subjectRepositoryProvider,
      lc.a subRepositoryProvider,
      lc.a mStudentIdProvider, lc.a mSubjectIdProvider,
      lc.a mLevelIdProvider) {
    return new TypeTopicViewModelImpl_Factory(repoProvider, subjectRepositoryProvider, subRepositoryProvider, mStudentIdProvider, mSubjectIdProvider, mLevelIdProvider);
  }

  /**
   * Argument order must match the TypeTopicViewModelImpl constructor. The three ids are all
   * String, so swapping mStudentId, mSubjectId or mLevelId still compiles but passes the wrong
   * ids.
   */
  public static TypeTopicViewModelImpl newInstance(TopicRepository repo,
      SubjectRepository subjectRepository, SubscriptionRepository subRepository, String mStudentId,
      String mSubjectId, String mLevelId) {
    return new TypeTopicViewModelImpl(repo, subjectRepository, subRepository, mStudentId, mSubjectId, mLevelId);
  }

  @Override
  public TypeTopicViewModelImpl get() {
    // Each provider result is cast to the constructor type, so a wrong type fails here at runtime
    // with ClassCastException. Null ids pass the casts unchecked.
    return newInstance((TopicRepository) repoProvider.get(), (SubjectRepository) subjectRepositoryProvider.get(), (SubscriptionRepository) subRepositoryProvider.get(), (String) mStudentIdProvider.get(), (String) mSubjectIdProvider.get(), (String) mLevelIdProvider.get());
  }
}
