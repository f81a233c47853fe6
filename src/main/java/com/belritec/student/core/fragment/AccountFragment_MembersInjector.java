/*
 * Injects a ViewModelProvider.Factory into AccountFragment by assigning its vmFactory field. The
 * generic injectMembers casts the instance and delegates to the typed overload. That overload
 * reads the provider on each injection, then calls the static setter.
 */
package com.belritec.student.core.fragment;

import androidx.lifecycle.ViewModelProvider;

public final class AccountFragment_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider vmFactoryProvider;

  public AccountFragment_MembersInjector(javax.inject.Provider vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static dagger.MembersInjector create(javax.inject.Provider vmFactoryProvider) {
    return new AccountFragment_MembersInjector(vmFactoryProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((AccountFragment) instance);
  }

  public void injectMembers(AccountFragment instance) {
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }

  public static void injectVmFactory(AccountFragment instance, ViewModelProvider.Factory vmFactory) {
    // The field is assigned directly, so it must be visible to this package. Later injections
    // overwrite the earlier value.
    instance.vmFactory = vmFactory;
  }
}
