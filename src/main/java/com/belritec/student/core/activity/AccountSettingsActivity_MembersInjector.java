/*
 * Injects an AccountSettingsActivity by setting its vmFactory field to a ViewModelProvider.Factory
 * read from the stored provider. The Object overload casts the instance and defers to the typed
 * overload. That overload calls the provider once per injection and then the static setter.
 */
package com.belritec.student.core.activity;

import androidx.lifecycle.ViewModelProvider;

public final class AccountSettingsActivity_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider vmFactoryProvider;

  public AccountSettingsActivity_MembersInjector(javax.inject.Provider vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider vmFactoryProvider) {
    return new AccountSettingsActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((AccountSettingsActivity) instance);
  }

  public void injectMembers(AccountSettingsActivity instance) {
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }

  /**
   * Static, so a factory already in hand can be put into the activity without going through a
   * provider.
   */
  public static void injectVmFactory(AccountSettingsActivity instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
