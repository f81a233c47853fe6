/*
 * Populates the vmFactory field of an EditContactInfoActivity with a ViewModelProvider.Factory.
 * The Object overload casts and forwards to the typed overload, which reads the stored provider
 * once per call and stores the result through the static injectVmFactory.
 */
package com.belritec.student.core.activity;

import androidx.lifecycle.ViewModelProvider;

public final class EditContactInfoActivity_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider vmFactoryProvider;

  public EditContactInfoActivity_MembersInjector(javax.inject.Provider vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider vmFactoryProvider) {
    return new EditContactInfoActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((EditContactInfoActivity) instance);
  }

  public void injectMembers(EditContactInfoActivity instance) {
    // Casting the provider's Object result to ViewModelProvider.Factory throws ClassCastException
    // if the binding yields another type.
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }

  public static void injectVmFactory(EditContactInfoActivity instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
