/*
 * Sets the vmFactory field of GenieClassPageTestActivity. injectMembers asks the stored Provider
 * for a ViewModelProvider.Factory and assigns it through the static injectVmFactory, which can
 * also be called directly with any factory.
 */
package com.belritec.student.genieclass.activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenieClassPageTestActivity_MembersInjector implements MembersInjector {
  private final Provider vmFactoryProvider;

  public GenieClassPageTestActivity_MembersInjector(Provider vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector create(Provider vmFactoryProvider) {
    return new GenieClassPageTestActivity_MembersInjector(vmFactoryProvider);
  }

  public static void injectVmFactory(GenieClassPageTestActivity instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public void injectMembers(Object instance) {
    injectMembers((GenieClassPageTestActivity) instance);
  }

  public void injectMembers(GenieClassPageTestActivity instance) {
    // The provider is asked on every injection, so whether repeated calls store the same factory
    // depends on the binding's scope.
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }
}
