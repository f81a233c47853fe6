/*
 * Supplies the vmFactory field of WorksheetFragment for Dagger: injectMembers takes one
 * ViewModelProvider.Factory from the stored Provider and assigns it through the static
 * injectVmFactory, so the field is set only once injection has run.
 */
package com.belritec.student.geniesmart.presentation.worksheet;

import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class WorksheetFragment_MembersInjector implements MembersInjector<WorksheetFragment> {
  private final Provider vmFactoryProvider;

  public WorksheetFragment_MembersInjector(Provider vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<WorksheetFragment> create(Provider vmFactoryProvider) {
    return new WorksheetFragment_MembersInjector(vmFactoryProvider);
  }

  public static void injectVmFactory(WorksheetFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  @Override
  public void injectMembers(WorksheetFragment instance) {
    // The untyped Provider's value is cast here, so a value of the wrong type throws
    // ClassCastException.
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }
}
