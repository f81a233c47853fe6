package com.belritec.android.activity;

import androidx.lifecycle.ViewModelProvider;

/**
 * Fills only vmFactory on the main activity; the factory is fetched again on each injection.
 */
public final class NewMainActivity_MembersInjector implements f8.a {
  private final lc.a vmFactoryProvider;

  public NewMainActivity_MembersInjector(lc.a vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static f8.a create(
      lc.a vmFactoryProvider) {
    return new NewMainActivity_MembersInjector(vmFactoryProvider);
  }

  public static void injectVmFactory(NewMainActivity instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  @Override
  public void injectMembers(Object instance) {
    // Any other type throws ClassCastException; nothing is assigned.
    injectMembers((NewMainActivity) instance);
  }

  public void injectMembers(NewMainActivity instance) {
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }
}
