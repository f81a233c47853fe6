package com.belritec.student.geniesmart.presentation.worksheet;

import com.belritec.student.core.config.TimeManager;
import com.belritec.student.core.repository.smart2class.Smart2ClassRepository;
import com.belritec.student.core.repository.subject.SubjectRepository;
import com.belritec.student.geniesmart.domain.repository.StreakRepository;
import com.belritec.student.geniesmart.domain.repository.WorksheetRepository;
import com.belritec.student.geniesmart.util.DateUtil;
import dagger.internal.Factory;

/**
 * Builds a WorksheetViewModelImpl from eight providers. Nothing is cached, so every get() asks
 * each provider again.
 */
public final class WorksheetViewModelImpl_Factory implements Factory<WorksheetViewModelImpl> {
  private final lc.a streakRepoProvider;

  private final lc.a worksheetRepoProvider;

  private final lc.a subjectRepositoryProvider;

  private final lc.a class2SmartRepoProvider;

  private final lc.a dateUtilProvider;

  private final lc.a timeManagerProvider;

  private final lc.a mStudentIdProvider;

  private final lc.a mSubjectIdProvider;

  public WorksheetViewModelImpl_Factory(lc.a streakRepoProvider,
      lc.a worksheetRepoProvider,
      lc.a subjectRepositoryProvider,
      lc.a class2SmartRepoProvider,
      lc.a dateUtilProvider, lc.a timeManagerProvider,
      lc.a mStudentIdProvider, lc.a mSubjectIdProvider) {
    this.streakRepoProvider = streakRepoProvider;
    this.worksheetRepoProvider = worksheetRepoProvider;
    this.subjectRepositoryProvider = subjectRepositoryProvider;
    this.class2SmartRepoProvider = class2SmartRepoProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.timeManagerProvider = timeManagerProvider;
    this.mStudentIdProvider = mStudentIdProvider;
    this.mSubjectIdProvider = mSubjectIdProvider;
  }

  public static WorksheetViewModelImpl_Factory create(
      lc.a streakRepoProvider,
      lc.a worksheetRepoProvider,
      lc.a subjectRepositoryProvider,
      lc.a class2SmartRepoProvider,
      lc.a dateUtilProvider, lc.a timeManagerProvider,
      lc.a mStudentIdProvider, lc.a mSubjectIdProvider) {
    return new WorksheetViewModelImpl_Factory(streakRepoProvider, worksheetRepoProvider, subjectRepositoryProvider, class2SmartRepoProvider, dateUtilProvider, timeManagerProvider, mStudentIdProvider, mSubjectIdProvider);
  }

  /**
   * Parameter order must match the WorksheetViewModelImpl constructor. mStudentId and mSubjectId
   * are both String, so swapping them compiles and passes the wrong ids. create() takes eight
   * parameters of one type, so its order is checked only by the casts in get().
   */
  public static WorksheetViewModelImpl newInstance(StreakRepository streakRepo,
      WorksheetRepository worksheetRepo, SubjectRepository subjectRepository,
      Smart2ClassRepository class2SmartRepo, DateUtil dateUtil, TimeManager timeManager,
      String mStudentId, String mSubjectId) {
    return new WorksheetViewModelImpl(streakRepo, worksheetRepo, subjectRepository, class2SmartRepo, dateUtil, timeManager, mStudentId, mSubjectId);
  }

  @Override
  public WorksheetViewModelImpl get() {
    // Providers are asked left to right in constructor order. A provider that returns the wrong
    // type throws ClassCastException here at runtime, and null values pass through without any
    // check.
    return newInstance((StreakRepository) streakRepoProvider.get(), (WorksheetRepository) worksheetRepoProvider.get(), (SubjectRepository) subjectRepositoryProvider.get(), (Smart2ClassRepository) class2SmartRepoProvider.get(), (DateUtil) dateUtilProvider.get(), (TimeManager) timeManagerProvider.get(), (String) mStudentIdProvider.get(), (String) mSubjectIdProvider.get());
  }
}
