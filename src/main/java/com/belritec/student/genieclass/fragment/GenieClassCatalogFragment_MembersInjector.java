/*
 * When Dagger injects members into an existing GenieClassCatalogFragment, sets the fragment's
 * vmFactory field from a provider.
 */
package com.belritec.student.genieclass.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GenieClassCatalogFragment_MembersInjector implements MembersInjector<GenieClassCatalogFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public GenieClassCatalogFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<GenieClassCatalogFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new GenieClassCatalogFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(GenieClassCatalogFragment instance) {
    // The provider is queried on each injection, so injecting twice can assign a different
    // factory. vmFactory must be accessible from this package for the direct write in
    // injectVmFactory.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  // Static, so a caller that already holds a factory can assign it without a provider.
  public static void injectVmFactory(GenieClassCatalogFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
