/*
 * Gives a CreateOrEditExamActivity its vmFactory field from the Dagger Provider held by this
 * injector. injectMembers pulls a ViewModelProvider.Factory from the provider and passes it to
 * injectVmFactory, which assigns it; until then the field keeps its initial value.
 */
package com.belritec.android.activity;

import androidx.lifecycle.ViewModelProvider;

public final class CreateOrEditExamActivity_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider vmFactoryProvider;

  public CreateOrEditExamActivity_MembersInjector(
      javax.inject.Provider vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider vmFactoryProvider) {
    return new CreateOrEditExamActivity_MembersInjector(vmFactoryProvider);
  }

  public static void injectVmFactory(CreateOrEditExamActivity instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((CreateOrEditExamActivity) instance);
  }

  /**
   * The cast to ViewModelProvider.Factory assumes the provider was built for that type; any other
   * type throws ClassCastException.
   */
  public void injectMembers(CreateOrEditExamActivity instance) {
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }
}
