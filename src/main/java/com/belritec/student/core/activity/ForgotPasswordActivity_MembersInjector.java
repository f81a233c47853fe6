/*
 * Assigns a ViewModelProvider.Factory to the vmFactory field of a ForgotPasswordActivity. The
 * stored provider is read in the typed injectMembers, and the value is written by the static
 * injectVmFactory. The Object overload only casts and delegates.
 */
package com.belritec.student.core.activity;

import androidx.lifecycle.ViewModelProvider;

public final class ForgotPasswordActivity_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider vmFactoryProvider;

  public ForgotPasswordActivity_MembersInjector(javax.inject.Provider vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static dagger.MembersInjector create(javax.inject.Provider vmFactoryProvider) {
    return new ForgotPasswordActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((ForgotPasswordActivity) instance);
  }

  public void injectMembers(ForgotPasswordActivity instance) {
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }

  /**
   * Usable on its own to set the field from an existing factory, bypassing the provider.
   */
  public static void injectVmFactory(ForgotPasswordActivity instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
