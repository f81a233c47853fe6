/*
 * Fills QuizReportActivity's vmFactory field for Dagger. Each injectMembers call takes one
 * ViewModelProvider.Factory from the stored Provider and assigns it through injectVmFactory.
 */
package com.belritec.student.genieclass.activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizReportActivity_MembersInjector implements MembersInjector {
  private final Provider vmFactoryProvider;

  public QuizReportActivity_MembersInjector(Provider vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  /**
   * Returns the interface type rather than the concrete injector, since callers only need
   * injectMembers. The provider is not called here.
   */
  public static MembersInjector create(Provider vmFactoryProvider) {
    return new QuizReportActivity_MembersInjector(vmFactoryProvider);
  }

  public static void injectVmFactory(QuizReportActivity instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public void injectMembers(Object instance) {
    injectMembers((QuizReportActivity) instance);
  }

  public void injectMembers(QuizReportActivity instance) {
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }
}
