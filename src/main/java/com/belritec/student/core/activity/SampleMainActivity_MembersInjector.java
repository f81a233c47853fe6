/*
 * Sets the vmFactory field of a SampleMainActivity to a ViewModelProvider.Factory from the stored
 * provider. The Object overload casts and delegates, and the typed overload reads the provider and
 * calls the static setter.
 */
package com.belritec.student.core.activity;

import androidx.lifecycle.ViewModelProvider;

public final class SampleMainActivity_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider vmFactoryProvider;

  public SampleMainActivity_MembersInjector(javax.inject.Provider vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static dagger.MembersInjector create(javax.inject.Provider vmFactoryProvider) {
    return new SampleMainActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((SampleMainActivity) instance);
  }

  public void injectMembers(SampleMainActivity instance) {
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }

  /**
   * Static, so a factory in hand can be assigned without building an injector or a provider.
   */
  public static void injectVmFactory(SampleMainActivity instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
