/*
 * Fills ShowMoreCatalogActivity's vmFactory field for Dagger. The stored Provider is asked for a
 * ViewModelProvider.Factory on each injectMembers call, and injectVmFactory assigns it to the
 * activity.
 */
package com.belritec.student.genieclass.activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowMoreCatalogActivity_MembersInjector implements MembersInjector {
  private final Provider vmFactoryProvider;

  public ShowMoreCatalogActivity_MembersInjector(Provider vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector create(Provider vmFactoryProvider) {
    return new ShowMoreCatalogActivity_MembersInjector(vmFactoryProvider);
  }

  public static void injectVmFactory(ShowMoreCatalogActivity instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public void injectMembers(Object instance) {
    injectMembers((ShowMoreCatalogActivity) instance);
  }

  /**
   * The provider is called once per injection, and a value that is not a ViewModelProvider.Factory
   * fails the cast before the field is touched.
   */
  public void injectMembers(ShowMoreCatalogActivity instance) {
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }
}
