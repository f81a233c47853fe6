package com.belritec.student.core.activity;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets vmFactory on a LoginActivity. The factory value is read again on every injection.
 */
public final class LoginActivity_MembersInjector implements f8.a {
  private final lc.a vmFactoryProvider;

  public LoginActivity_MembersInjector(lc.a vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static f8.a create(lc.a vmFactoryProvider) {
    return new LoginActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Any object that is not a LoginActivity throws ClassCastException.
    injectMembers((LoginActivity) instance);
  }

  public void injectMembers(LoginActivity instance) {
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }

  public static void injectVmFactory(LoginActivity instance, ViewModelProvider.Factory vmFactory) {
    // Writes the field directly, replacing any factory set earlier.
    instance.vmFactory = vmFactory;
  }
}
