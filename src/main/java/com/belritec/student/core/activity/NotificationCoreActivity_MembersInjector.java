/*
 * Fills the vmFactory field of a NotificationCoreActivity with a ViewModelProvider.Factory taken
 * from the stored provider. Injection passes through the Object overload's cast, then the typed
 * overload's provider read, then the static field assignment.
 */
package com.belritec.student.core.activity;

import androidx.lifecycle.ViewModelProvider;

public final class NotificationCoreActivity_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider vmFactoryProvider;

  public NotificationCoreActivity_MembersInjector(javax.inject.Provider vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider vmFactoryProvider) {
    return new NotificationCoreActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((NotificationCoreActivity) instance);
  }

  public void injectMembers(NotificationCoreActivity instance) {
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }

  public static void injectVmFactory(NotificationCoreActivity instance, ViewModelProvider.Factory vmFactory) {
    // Direct field write: vmFactory must not be private, and it holds its prior value until this
    // runs.
    instance.vmFactory = vmFactory;
  }
}
