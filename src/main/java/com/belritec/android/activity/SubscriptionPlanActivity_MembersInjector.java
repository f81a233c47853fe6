/*
 * Injects the vmFactory field of a SubscriptionPlanActivity from the Dagger Provider this injector
 * keeps. Each injectMembers call takes a value from the provider, which may or may not be a new
 * factory, and writes it with injectVmFactory.
 */
package com.belritec.android.activity;

import androidx.lifecycle.ViewModelProvider;

public final class SubscriptionPlanActivity_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider vmFactoryProvider;

  public SubscriptionPlanActivity_MembersInjector(
      javax.inject.Provider vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider vmFactoryProvider) {
    return new SubscriptionPlanActivity_MembersInjector(vmFactoryProvider);
  }

  public static void injectVmFactory(SubscriptionPlanActivity instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  /**
   * Only a SubscriptionPlanActivity may be passed, since the argument is cast before delegating.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((SubscriptionPlanActivity) instance);
  }

  public void injectMembers(SubscriptionPlanActivity instance) {
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }
}
