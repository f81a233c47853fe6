package com.belritec.android.activity;

import androidx.lifecycle.ViewModelProvider;

/**
 * Fills only vmFactory on the subscription plan activity. The factory is fetched anew on every
 * injection.
 */
public final class SubscriptionPlanActivity_MembersInjector implements f8.a {
  private final lc.a vmFactoryProvider;

  public SubscriptionPlanActivity_MembersInjector(
      lc.a vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static f8.a create(
      lc.a vmFactoryProvider) {
    return new SubscriptionPlanActivity_MembersInjector(vmFactoryProvider);
  }

  public static void injectVmFactory(SubscriptionPlanActivity instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  @Override
  public void injectMembers(Object instance) {
    // A non-matching instance throws ClassCastException before any assignment.
    injectMembers((SubscriptionPlanActivity) instance);
  }

  public void injectMembers(SubscriptionPlanActivity instance) {
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }
}
