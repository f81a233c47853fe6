/*
 * Supplies PerformanceReportViewModelImpl objects to the injection graph. It keeps one repository
 * provider and builds one view model for each get() call.
 */
package com.belritec.android.viewmodel.performanceReport;

import com.belritec.android.repository.performanceReport.PerformanceReportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceReportViewModelImpl_Factory implements Factory {
  private final Provider repoProvider;

  public PerformanceReportViewModelImpl_Factory(Provider repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static PerformanceReportViewModelImpl_Factory create(
      Provider repoProvider) {
    return new PerformanceReportViewModelImpl_Factory(repoProvider);
  }

  public static PerformanceReportViewModelImpl newInstance(PerformanceReportRepository repo) {
    return new PerformanceReportViewModelImpl(repo);
  }

  @Override
  public PerformanceReportViewModelImpl get() {
    // The raw Provider returns Object, so this cast is needed, and a provider bound to another
    // type fails here with ClassCastException.
    return newInstance((PerformanceReportRepository) repoProvider.get());
  }
}
