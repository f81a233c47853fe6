/*
 * Injects a NotificationSettingsActivity by setting its vmFactory field to a
 * ViewModelProvider.Factory. The generic injectMembers casts and delegates to the typed one. The
 * typed one reads the stored provider once and hands the value to the static injectVmFactory.
 */
package com.belritec.student.core.activity;

import androidx.lifecycle.ViewModelProvider;

public final class NotificationSettingsActivity_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider vmFactoryProvider;

  public NotificationSettingsActivity_MembersInjector(javax.inject.Provider vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider vmFactoryProvider) {
    return new NotificationSettingsActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Passing anything other than a NotificationSettingsActivity throws ClassCastException here,
    // and the provider is never read.
    injectMembers((NotificationSettingsActivity) instance);
  }

  public void injectMembers(NotificationSettingsActivity instance) {
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }

  public static void injectVmFactory(NotificationSettingsActivity instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
