/*
 * Builds WorksheetViewModelImpl instances for Dagger from eight Providers: two domain
 * repositories, two core repositories, a DateUtil, a TimeManager and two String ids. The
 * constructor and create only store the Providers. get resolves all eight on each call, casts
 * them, and hands them to newInstance, which calls the view model's constructor in the same order.
 * newInstance also serves callers that already hold the dependencies.
 */
package com.belritec.student.geniesmart.presentation.worksheet;

import javax.inject.Provider;
import com.belritec.student.core.config.TimeManager;
import com.belritec.student.core.repository.smart2class.Smart2ClassRepository;
import com.belritec.student.core.repository.subject.SubjectRepository;
import com.belritec.student.geniesmart.domain.repository.StreakRepository;
import com.belritec.student.geniesmart.domain.repository.WorksheetRepository;
import com.belritec.student.geniesmart.util.DateUtil;
import dagger.internal.Factory;

public final class WorksheetViewModelImpl_Factory implements Factory<WorksheetViewModelImpl> {
  private final Provider streakRepoProvider;

  private final Provider worksheetRepoProvider;

  private final Provider subjectRepositoryProvider;

  /**
   * Supplies the Smart2ClassRepository argument, fourth in newInstance and in the view model's
   * constructor.
   */
  private final Provider class2SmartRepoProvider;

  private final Provider dateUtilProvider;

  private final Provider timeManagerProvider;

  /**
   * Both ids are Strings, so swapping mStudentIdProvider and mSubjectIdProvider would compile and
   * pass the wrong id; the student id always comes first.
   */
  private final Provider mStudentIdProvider;

  private final Provider mSubjectIdProvider;

  public WorksheetViewModelImpl_Factory(Provider streakRepoProvider,
      Provider worksheetRepoProvider,
      Provider subjectRepositoryProvider,
      Provider class2SmartRepoProvider,
      Provider dateUtilProvider, Provider timeManagerProvider,
      Provider mStudentIdProvider, Provider mSubjectIdProvider) {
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
      Provider streakRepoProvider,
      Provider worksheetRepoProvider,
      Provider subjectRepositoryProvider,
      Provider class2SmartRepoProvider,
      Provider dateUtilProvider, Provider timeManagerProvider,
      Provider mStudentIdProvider, Provider mSubjectIdProvider) {
    return new WorksheetViewModelImpl_Factory(streakRepoProvider, worksheetRepoProvider, subjectRepositoryProvider, class2SmartRepoProvider, dateUtilProvider, timeManagerProvider, mStudentIdProvider, mSubjectIdProvider);
  }

  public static WorksheetViewModelImpl newInstance(StreakRepository streakRepo,
      WorksheetRepository worksheetRepo, SubjectRepository subjectRepository,
      Smart2ClassRepository class2SmartRepo, DateUtil dateUtil, TimeManager timeManager,
      String mStudentId, String mSubjectId) {
    return new WorksheetViewModelImpl(streakRepo, worksheetRepo, subjectRepository, class2SmartRepo, dateUtil, timeManager, mStudentId, mSubjectId);
  }

  @Override
  public WorksheetViewModelImpl get() {
    // Every Provider is resolved afresh on each call, and all casts run while the arguments are
    // evaluated, so a Provider yielding the wrong type throws ClassCastException before any view
    // model is constructed.
    return newInstance((StreakRepository) streakRepoProvider.get(), (WorksheetRepository) worksheetRepoProvider.get(), (SubjectRepository) subjectRepositoryProvider.get(), (Smart2ClassRepository) class2SmartRepoProvider.get(), (DateUtil) dateUtilProvider.get(), (TimeManager) timeManagerProvider.get(), (String) mStudentIdProvider.get(), (String) mSubjectIdProvider.get());
  }
}
