/*
 * Fills PrePostQuizActivity's vmFactory field. On each injectMembers call, the stored Provider is
 * asked for a ViewModelProvider.Factory, and injectVmFactory writes that factory into the
 * activity.
 */
package com.belritec.student.genieclass.activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrePostQuizActivity_MembersInjector implements MembersInjector {
  private final Provider vmFactoryProvider;

  public PrePostQuizActivity_MembersInjector(Provider vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector create(Provider vmFactoryProvider) {
    return new PrePostQuizActivity_MembersInjector(vmFactoryProvider);
  }

  public static void injectVmFactory(PrePostQuizActivity instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  /**
   * Required by the untyped MembersInjector interface. It casts the argument to
   * PrePostQuizActivity, so any other object throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((PrePostQuizActivity) instance);
  }

  public void injectMembers(PrePostQuizActivity instance) {
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }
}
