/*
 * Fills GDriveLessonPlayerActivity's vmFactory field for Dagger. Given a Provider of
 * ViewModelProvider.Factory, injectMembers takes a factory from it and writes it into the activity
 * through injectVmFactory.
 */
package com.belritec.student.genieclass.activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GDriveLessonPlayerActivity_MembersInjector implements MembersInjector {
  private final Provider vmFactoryProvider;

  public GDriveLessonPlayerActivity_MembersInjector(Provider vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector create(Provider vmFactoryProvider) {
    return new GDriveLessonPlayerActivity_MembersInjector(vmFactoryProvider);
  }

  public static void injectVmFactory(GDriveLessonPlayerActivity instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  /**
   * Untyped entry point required by the MembersInjector interface. Passing anything other than a
   * GDriveLessonPlayerActivity throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((GDriveLessonPlayerActivity) instance);
  }

  public void injectMembers(GDriveLessonPlayerActivity instance) {
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }
}
