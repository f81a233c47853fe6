/*
 * Gives a ChangePasswordActivity its ViewModelProvider.Factory by writing the vmFactory field. The
 * generic injectMembers casts and delegates, the typed one reads the stored provider, and
 * injectVmFactory performs the assignment.
 */
package com.belritec.student.core.activity;

import androidx.lifecycle.ViewModelProvider;

public final class ChangePasswordActivity_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider vmFactoryProvider;

  public ChangePasswordActivity_MembersInjector(javax.inject.Provider vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static dagger.MembersInjector create(javax.inject.Provider vmFactoryProvider) {
    return new ChangePasswordActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((ChangePasswordActivity) instance);
  }

  public void injectMembers(ChangePasswordActivity instance) {
    // The provider is asked again on every injection, so each activity instance gets whatever the
    // provider returns at that moment.
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }

  public static void injectVmFactory(ChangePasswordActivity instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
