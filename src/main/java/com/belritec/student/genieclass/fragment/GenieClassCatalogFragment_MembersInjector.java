package com.belritec.student.genieclass.fragment;

import androidx.lifecycle.ViewModelProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GenieClassCatalogFragment_MembersInjector implements f8.a<GenieClassCatalogFragment> {
  private final lc.a<ViewModelProvider.Factory> vmFactoryProvider;

  public GenieClassCatalogFragment_MembersInjector(lc.a<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static f8.a<GenieClassCatalogFragment> create(
      lc.a<ViewModelProvider.Factory> vmFactoryProvider) {
    return new GenieClassCatalogFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(GenieClassCatalogFragment instance) {
    // Fetches a factory on every call, so injecting the same fragment again overwrites the earlier
    // factory.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(GenieClassCatalogFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
