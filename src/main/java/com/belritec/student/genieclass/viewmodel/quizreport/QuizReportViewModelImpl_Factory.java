/*
 * Creates QuizReportViewModelImpl from one Provider. get() resolves it on each call, and
 * newInstance builds a new view model from the value.
 */
package com.belritec.student.genieclass.viewmodel.quizreport;

import com.belritec.student.genieclass.repository.performancereport.PerformanceReportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizReportViewModelImpl_Factory implements Factory {
  /**
   * Despite the name, get() casts this provider's value to PerformanceReportRepository, so it must
   * supply that type.
   */
  private final Provider prePostRepoProvider;

  public QuizReportViewModelImpl_Factory(
      Provider prePostRepoProvider) {
    this.prePostRepoProvider = prePostRepoProvider;
  }

  @Override
  public QuizReportViewModelImpl get() {
    return newInstance((PerformanceReportRepository) prePostRepoProvider.get());
  }

  public static QuizReportViewModelImpl_Factory create(
      Provider prePostRepoProvider) {
    return new QuizReportViewModelImpl_Factory(prePostRepoProvider);
  }

  public static QuizReportViewModelImpl newInstance(
      PerformanceReportRepository prePostRepo) {
    return new QuizReportViewModelImpl(prePostRepo);
  }
}
