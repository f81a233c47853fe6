/*
 * Sets the vmFactory field of an ExamResultActivity from a Dagger Provider captured at
 * construction. Every injectMembers call asks the provider for a ViewModelProvider.Factory and
 * stores it through injectVmFactory.
 */
package com.belritec.android.activity;

import androidx.lifecycle.ViewModelProvider;

public final class ExamResultActivity_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider vmFactoryProvider;

  public ExamResultActivity_MembersInjector(
      javax.inject.Provider vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider vmFactoryProvider) {
    return new ExamResultActivity_MembersInjector(vmFactoryProvider);
  }

  public static void injectVmFactory(ExamResultActivity instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  /**
   * Casting here means only an ExamResultActivity may be passed; any other type throws
   * ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((ExamResultActivity) instance);
  }

  public void injectMembers(ExamResultActivity instance) {
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }
}
