/*
 * Creates PrePostQuizViewModelImpl instances from eight Providers: four repositories, a
 * LiveLessonUtils helper, the Application and two String ids. The providers are only stored at
 * construction. get() resolves each one, casts it, and hands the values to newInstance, which
 * constructs a new view model on every call.
 */
package com.belritec.student.genieclass.viewmodel.prepostquiz;

import android.app.Application;

import com.belritec.student.genieclass.repository.catalog.GenieClassCatalogRepository;
import com.belritec.student.genieclass.repository.feedback.LiveLessonFeedbackRepository;
import com.belritec.student.genieclass.repository.performancereport.PerformanceReportRepository;
import com.belritec.student.genieclass.repository.prepostquiz.PrePostQuizRepository;
import com.belritec.student.genieclass.utils.LiveLessonUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrePostQuizViewModelImpl_Factory implements Factory {
  private final Provider prePostRepoProvider;

  private final Provider genieClassRepoProvider;

  /**
   * Despite its name, get() casts this provider's value to PerformanceReportRepository, so it must
   * be bound to that type.
   */
  private final Provider progressReportRepoProvider;

  private final Provider feedbackRepoProvider;

  private final Provider liveLessonUtilsProvider;

  private final Provider appProvider;

  /**
   * userId comes before uid here, the reverse of the live lesson factory. Both are String, so a
   * swap would compile and silently pass the wrong id.
   */
  private final Provider userIdProvider;

  private final Provider uidProvider;

  public PrePostQuizViewModelImpl_Factory(Provider prePostRepoProvider,
      Provider genieClassRepoProvider,
      Provider progressReportRepoProvider,
      Provider feedbackRepoProvider,
      Provider liveLessonUtilsProvider, Provider appProvider,
      Provider userIdProvider, Provider uidProvider) {
    this.prePostRepoProvider = prePostRepoProvider;
    this.genieClassRepoProvider = genieClassRepoProvider;
    this.progressReportRepoProvider = progressReportRepoProvider;
    this.feedbackRepoProvider = feedbackRepoProvider;
    this.liveLessonUtilsProvider = liveLessonUtilsProvider;
    this.appProvider = appProvider;
    this.userIdProvider = userIdProvider;
    this.uidProvider = uidProvider;
  }

  @Override
  public PrePostQuizViewModelImpl get() {
    // Each call queries every provider once, left to right. An unexpected type from any provider
    // ends in a ClassCastException at this line.
    return newInstance((PrePostQuizRepository) prePostRepoProvider.get(), (GenieClassCatalogRepository) genieClassRepoProvider.get(), (PerformanceReportRepository) progressReportRepoProvider.get(), (LiveLessonFeedbackRepository) feedbackRepoProvider.get(), (LiveLessonUtils) liveLessonUtilsProvider.get(), (Application) appProvider.get(), (String) userIdProvider.get(), (String) uidProvider.get());
  }

  public static PrePostQuizViewModelImpl_Factory create(
      Provider prePostRepoProvider,
      Provider genieClassRepoProvider,
      Provider progressReportRepoProvider,
      Provider feedbackRepoProvider,
      Provider liveLessonUtilsProvider, Provider appProvider,
      Provider userIdProvider, Provider uidProvider) {
    return new PrePostQuizViewModelImpl_Factory(prePostRepoProvider, genieClassRepoProvider, progressReportRepoProvider, feedbackRepoProvider, liveLessonUtilsProvider, appProvider, userIdProvider, uidProvider);
  }

  /**
   * Builds the view model directly from resolved values. Its parameter order is what get() relies
   * on.
   */
  public static PrePostQuizViewModelImpl newInstance(PrePostQuizRepository prePostRepo,
      GenieClassCatalogRepository genieClassRepo,
      PerformanceReportRepository progressReportRepo,
      LiveLessonFeedbackRepository feedbackRepo, LiveLessonUtils liveLessonUtils,
      Application app, String userId, String uid) {
    return new PrePostQuizViewModelImpl(prePostRepo, genieClassRepo, progressReportRepo, feedbackRepo, liveLessonUtils, app, userId, uid);
  }
}
