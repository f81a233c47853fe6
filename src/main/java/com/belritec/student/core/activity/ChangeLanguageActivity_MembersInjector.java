/*
 * Sets the vmFactory field of a ChangeLanguageActivity from a stored provider of
 * ViewModelProvider.Factory. The typed injectMembers reads the provider once and passes the value
 * to the static setter.
 */
package com.belritec.student.core.activity;

import androidx.lifecycle.ViewModelProvider;

public final class ChangeLanguageActivity_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider vmFactoryProvider;

  public ChangeLanguageActivity_MembersInjector(javax.inject.Provider vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static dagger.MembersInjector create(javax.inject.Provider vmFactoryProvider) {
    return new ChangeLanguageActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Any object that is not a ChangeLanguageActivity throws ClassCastException here, before the
    // provider is read.
    injectMembers((ChangeLanguageActivity) instance);
  }

  public void injectMembers(ChangeLanguageActivity instance) {
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }

  public static void injectVmFactory(ChangeLanguageActivity instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
