package com.belritec.android.activity;

import androidx.lifecycle.ViewModelProvider;

/**
 * Fills only vmFactory on the subjects activity; the factory is fetched again on each injection.
 */
public final class SubscriptionSubjectsActivity_MembersInjector implements f8.a {
  private final lc.a vmFactoryProvider;

  public SubscriptionSubjectsActivity_MembersInjector(
      lc.a vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static f8.a create(
      lc.a vmFactoryProvider) {
    return new SubscriptionSubjectsActivity_MembersInjector(vmFactoryProvider);
  }

  public static void injectVmFactory(SubscriptionSubjectsActivity instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  @Override
  public void injectMembers(Object instance) {
    // Any other type throws ClassCastException; nothing is assigned.
    injectMembers((SubscriptionSubjectsActivity) instance);
  }

  public void injectMembers(SubscriptionSubjectsActivity instance) {
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }
}
