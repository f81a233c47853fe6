/*
 * Fills the vmFactory field of a SignUpActivity with a ViewModelProvider.Factory. The generic
 * injectMembers casts the instance, and the typed injectMembers reads the stored provider once and
 * passes the value to injectVmFactory.
 */
package com.belritec.student.core.activity;

import androidx.lifecycle.ViewModelProvider;

public final class SignUpActivity_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider vmFactoryProvider;

  public SignUpActivity_MembersInjector(javax.inject.Provider vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static dagger.MembersInjector create(javax.inject.Provider vmFactoryProvider) {
    return new SignUpActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((SignUpActivity) instance);
  }

  public void injectMembers(SignUpActivity instance) {
    // A provider result of another type throws ClassCastException at this cast, leaving vmFactory
    // unchanged.
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }

  public static void injectVmFactory(SignUpActivity instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
