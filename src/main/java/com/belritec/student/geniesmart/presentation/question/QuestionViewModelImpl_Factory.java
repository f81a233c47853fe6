/*
 * Dagger factory that builds QuestionViewModelImpl from eight providers: four repositories, a
 * DateUtil, and three String ids for student, subject and level. The providers are stored at
 * construction and are not read until get(). get() pulls one value from each provider in
 * constructor order and passes them to newInstance. newInstance can also be called directly with
 * ready values, bypassing the providers.
 */
package com.belritec.student.geniesmart.presentation.question;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.belritec.student.core.repository.subject.SubjectRepository;
import com.belritec.student.geniesmart.domain.repository.QuestionRepository;
import com.belritec.student.geniesmart.domain.repository.TrialSubscriptionRepository;
import com.belritec.student.geniesmart.domain.repository.WorksheetRepository;
import com.belritec.student.geniesmart.util.DateUtil;

public final class QuestionViewModelImpl_Factory implements Factory {
  /**
   * The providers are raw types, so each result is cast inside get(); a provider bound to the
   * wrong type fails there with ClassCastException, not when it is wired.
   */
  private final Provider worksheetRepoProvider;

  private final Provider questionRepoProvider;

  private final Provider subjectRepoProvider;

  private final Provider trialRepoProvider;

  private final Provider dateUtilProvider;

  /**
   * The three id providers all supply plain Strings, in the order student, subject, level.
   * Swapping two of them would still compile but would pass the wrong ids.
   */
  private final Provider mStudentIdProvider;

  private final Provider mSubjectIdProvider;

  private final Provider mLevelIdProvider;

  public QuestionViewModelImpl_Factory(
      Provider worksheetRepoProvider,
      Provider questionRepoProvider,
      Provider subjectRepoProvider,
      Provider trialRepoProvider,
      Provider dateUtilProvider,
      Provider mStudentIdProvider,
      Provider mSubjectIdProvider,
      Provider mLevelIdProvider) {
    this.worksheetRepoProvider = worksheetRepoProvider;
    this.questionRepoProvider = questionRepoProvider;
    this.subjectRepoProvider = subjectRepoProvider;
    this.trialRepoProvider = trialRepoProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.mStudentIdProvider = mStudentIdProvider;
    this.mSubjectIdProvider = mSubjectIdProvider;
    this.mLevelIdProvider = mLevelIdProvider;
  }

  public static QuestionViewModelImpl_Factory create(
      Provider worksheetRepoProvider,
      Provider questionRepoProvider,
      Provider subjectRepoProvider,
      Provider trialRepoProvider,
      Provider dateUtilProvider,
      Provider mStudentIdProvider,
      Provider mSubjectIdProvider,
      Provider mLevelIdProvider) {
    // A static alternative to the constructor with no caching, so each call makes a separate
    // factory.
    return new QuestionViewModelImpl_Factory(worksheetRepoProvider, questionRepoProvider, subjectRepoProvider, trialRepoProvider, dateUtilProvider, mStudentIdProvider, mSubjectIdProvider, mLevelIdProvider);
  }

  public static QuestionViewModelImpl newInstance(WorksheetRepository worksheetRepo,
      QuestionRepository questionRepo, SubjectRepository subjectRepo, TrialSubscriptionRepository trialRepo,
      DateUtil dateUtil, String mStudentId, String mSubjectId, String mLevelId) {
    return new QuestionViewModelImpl(worksheetRepo, questionRepo, subjectRepo, trialRepo, dateUtil, mStudentId, mSubjectId, mLevelId);
  }

  @Override
  public QuestionViewModelImpl get() {
    // Each call reads every provider again and newInstance constructs a new object, so each get()
    // returns a fresh view model; its dependencies are shared only if a provider itself returns a
    // shared instance.
    return newInstance((WorksheetRepository) worksheetRepoProvider.get(),(QuestionRepository) questionRepoProvider.get(),(SubjectRepository) subjectRepoProvider.get(),(TrialSubscriptionRepository) trialRepoProvider.get(),(DateUtil) dateUtilProvider.get(),(String) mStudentIdProvider.get(),(String) mSubjectIdProvider.get(),(String) mLevelIdProvider.get());
  }
}
