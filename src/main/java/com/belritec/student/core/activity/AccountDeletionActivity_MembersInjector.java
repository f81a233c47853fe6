package com.belritec.student.core.activity;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets vmFactory on an AccountDeletionActivity. The factory value is read again on every
 * injection.
 */
public final class AccountDeletionActivity_MembersInjector implements f8.a {
  private final lc.a vmFactoryProvider;

  public AccountDeletionActivity_MembersInjector(lc.a vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static f8.a create(
      lc.a vmFactoryProvider) {
    return new AccountDeletionActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Any object that is not an AccountDeletionActivity throws ClassCastException.
    injectMembers((AccountDeletionActivity) instance);
  }

  public void injectMembers(AccountDeletionActivity instance) {
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }

  public static void injectVmFactory(AccountDeletionActivity instance, ViewModelProvider.Factory vmFactory) {
    // Writes the field directly, replacing any factory set earlier.
    instance.vmFactory = vmFactory;
  }
}
