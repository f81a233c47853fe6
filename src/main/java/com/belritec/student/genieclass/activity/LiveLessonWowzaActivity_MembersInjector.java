/*
 * Fills LiveLessonWowzaActivity's vmFactory field for Dagger. The injector holds a Provider of
 * ViewModelProvider.Factory, and on each injectMembers call it takes one factory from it and
 * assigns it through injectVmFactory.
 */
package com.belritec.student.genieclass.activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveLessonWowzaActivity_MembersInjector implements MembersInjector {
  private final Provider vmFactoryProvider;

  public LiveLessonWowzaActivity_MembersInjector(Provider vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector create(Provider vmFactoryProvider) {
    return new LiveLessonWowzaActivity_MembersInjector(vmFactoryProvider);
  }

  public static void injectVmFactory(LiveLessonWowzaActivity instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public void injectMembers(Object instance) {
    injectMembers((LiveLessonWowzaActivity) instance);
  }

  /**
   * The factory is fetched before the assignment, so if the provider throws, the activity's field
   * is left unchanged.
   */
  public void injectMembers(LiveLessonWowzaActivity instance) {
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }
}
