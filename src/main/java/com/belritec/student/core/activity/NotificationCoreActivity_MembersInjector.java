package com.belritec.student.core.activity;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets vmFactory on a NotificationCoreActivity. The factory value is read again on every
 * injection.
 */
public final class NotificationCoreActivity_MembersInjector implements f8.a {
  private final lc.a vmFactoryProvider;

  public NotificationCoreActivity_MembersInjector(lc.a vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static f8.a create(
      lc.a vmFactoryProvider) {
    return new NotificationCoreActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Any object that is not a NotificationCoreActivity throws ClassCastException.
    injectMembers((NotificationCoreActivity) instance);
  }

  public void injectMembers(NotificationCoreActivity instance) {
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }

  public static void injectVmFactory(NotificationCoreActivity instance, ViewModelProvider.Factory vmFactory) {
    // Writes the field directly, replacing any factory set earlier.
    instance.vmFactory = vmFactory;
  }
}
