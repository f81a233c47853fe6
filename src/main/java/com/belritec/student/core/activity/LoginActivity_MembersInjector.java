/*
 * Sets the vmFactory field of a LoginActivity from a stored provider of ViewModelProvider.Factory.
 * The Object overload casts to LoginActivity and forwards, and the typed overload reads the
 * provider and calls the static setter.
 */
package com.belritec.student.core.activity;

import androidx.lifecycle.ViewModelProvider;

public final class LoginActivity_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider vmFactoryProvider;

  public LoginActivity_MembersInjector(javax.inject.Provider vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static dagger.MembersInjector create(javax.inject.Provider vmFactoryProvider) {
    return new LoginActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((LoginActivity) instance);
  }

  public void injectMembers(LoginActivity instance) {
    // One provider read per injection; the injector keeps no copy of the factory between calls.
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }

  public static void injectVmFactory(LoginActivity instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
