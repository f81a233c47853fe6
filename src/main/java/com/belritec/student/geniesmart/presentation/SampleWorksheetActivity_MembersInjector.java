/*
 * Injects the ViewModelProvider.Factory into SampleWorksheetActivity. injectMembers reads the
 * factory from vmFactoryProvider and delegates to the static injectVmFactory, which writes the
 * activity's vmFactory field directly. The field stays unset until one of these two methods has
 * run, and create() only wraps the provider without calling it.
 */
package com.belritec.student.geniesmart.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SampleWorksheetActivity_MembersInjector implements MembersInjector<SampleWorksheetActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public SampleWorksheetActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<SampleWorksheetActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new SampleWorksheetActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(SampleWorksheetActivity instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(SampleWorksheetActivity instance,
      ViewModelProvider.Factory vmFactory) {
    // Plain field assignment with no null check, so a null vmFactory is stored as-is.
    instance.vmFactory = vmFactory;
  }
}
