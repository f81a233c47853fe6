/*
 * Provides an OnBoardingActivity with its ViewModelProvider.Factory by writing the vmFactory
 * field. The Object overload casts and forwards, the typed overload reads the stored provider, and
 * injectVmFactory performs the write.
 */
package com.belritec.student.core.activity;

import androidx.lifecycle.ViewModelProvider;

public final class OnBoardingActivity_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider vmFactoryProvider;

  public OnBoardingActivity_MembersInjector(javax.inject.Provider vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static dagger.MembersInjector create(javax.inject.Provider vmFactoryProvider) {
    return new OnBoardingActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((OnBoardingActivity) instance);
  }

  public void injectMembers(OnBoardingActivity instance) {
    // The provider is queried on each injection, so re-injecting the same activity replaces its
    // factory with a fresh read.
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }

  public static void injectVmFactory(OnBoardingActivity instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
