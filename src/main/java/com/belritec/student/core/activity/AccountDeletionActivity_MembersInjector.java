/*
 * Fills the vmFactory field of an AccountDeletionActivity with a ViewModelProvider.Factory taken
 * from the stored provider. injectMembers(Object) casts the instance and delegates to the typed
 * overload. That overload reads the provider once per call and hands the value to the static
 * injectVmFactory setter.
 */
package com.belritec.student.core.activity;

import androidx.lifecycle.ViewModelProvider;

public final class AccountDeletionActivity_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider vmFactoryProvider;

  public AccountDeletionActivity_MembersInjector(javax.inject.Provider vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider vmFactoryProvider) {
    return new AccountDeletionActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((AccountDeletionActivity) instance);
  }

  public void injectMembers(AccountDeletionActivity instance) {
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so vmFactory must stay non-private and visible within this
   * package.
   */
  public static void injectVmFactory(AccountDeletionActivity instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
