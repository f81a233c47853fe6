/*
 * Sets BadgesActivity.vmFactory when injectMembers is called, through the static injectVmFactory
 * that assigns the field directly. create() only wraps the provider, so the factory is fetched at
 * injection time, not when the injector is built.
 */
package com.belritec.student.geniesmart.presentation.badges;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BadgesActivity_MembersInjector implements MembersInjector<BadgesActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public BadgesActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<BadgesActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new BadgesActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(BadgesActivity instance) {
    // Each injectMembers call asks the provider again, so injecting the same activity twice
    // overwrites vmFactory with the provider's latest value.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(BadgesActivity instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
