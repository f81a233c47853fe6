/*
 * Injects a ViewModelProvider.Factory into the vmFactory field of a NewMainActivity. The Dagger
 * Provider passed to the constructor or to create is asked for a factory whenever injectMembers
 * runs, and injectVmFactory performs the assignment.
 */
package com.belritec.android.activity;

import androidx.lifecycle.ViewModelProvider;

public final class NewMainActivity_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider vmFactoryProvider;

  public NewMainActivity_MembersInjector(javax.inject.Provider vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider vmFactoryProvider) {
    return new NewMainActivity_MembersInjector(vmFactoryProvider);
  }

  public static void injectVmFactory(NewMainActivity instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  /**
   * Casting here means only a NewMainActivity may be passed; any other type throws
   * ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((NewMainActivity) instance);
  }

  public void injectMembers(NewMainActivity instance) {
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }
}
