package com.belritec.student.core.activity;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets vmFactory on an OnBoardingActivity. The factory value is read again on every injection.
 */
public final class OnBoardingActivity_MembersInjector implements f8.a {
  private final lc.a vmFactoryProvider;

  public OnBoardingActivity_MembersInjector(lc.a vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static f8.a create(lc.a vmFactoryProvider) {
    return new OnBoardingActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Any object that is not an OnBoardingActivity throws ClassCastException.
    injectMembers((OnBoardingActivity) instance);
  }

  public void injectMembers(OnBoardingActivity instance) {
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }

  public static void injectVmFactory(OnBoardingActivity instance, ViewModelProvider.Factory vmFactory) {
    // Writes the field directly, replacing any factory set earlier.
    instance.vmFactory = vmFactory;
  }
}
