/*
 * Sets the vmFactory field of a SubscriptionSubjectsActivity to a ViewModelProvider.Factory from a
 * Dagger Provider. The constructor and create only store the provider; injectMembers fetches the
 * factory and assigns it through injectVmFactory.
 */
package com.belritec.android.activity;

import androidx.lifecycle.ViewModelProvider;

public final class SubscriptionSubjectsActivity_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider vmFactoryProvider;

  public SubscriptionSubjectsActivity_MembersInjector(
      javax.inject.Provider vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider vmFactoryProvider) {
    return new SubscriptionSubjectsActivity_MembersInjector(vmFactoryProvider);
  }

  public static void injectVmFactory(SubscriptionSubjectsActivity instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((SubscriptionSubjectsActivity) instance);
  }

  /**
   * Each call queries the provider again, and repeated calls overwrite the field with the latest
   * result.
   */
  public void injectMembers(SubscriptionSubjectsActivity instance) {
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }
}
